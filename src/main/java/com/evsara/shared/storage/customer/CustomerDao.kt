/*
 * Room access to the customer table: a one-shot read, a Flow that re-emits on table changes, and a
 * bulk delete, extending BaseDao.
 */
package com.evsara.shared.storage.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.customer.CustomerEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerDao : BaseDao<CustomerEntity> {

    /**
     * Null when the table is empty.
     */
    @Transaction
    @Query("select * from CustomerEntity limit 1")
    suspend fun getCustomer(): CustomerEntity?

    @Transaction
    @Query("select * from CustomerEntity limit 1")
    fun observeCustomer(): Flow<CustomerEntity?>

    @Query("delete from CustomerEntity")
    suspend fun deleteAll()
}
