/*
 * Room lookups of one customer profile by id or by guid, plus a bulk delete.
 */
package com.evsara.shared.storage.customer

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.customer.CustomerProfileEntity
import com.evsara.shared.storage.common.db.BaseDao

@Dao
interface CustomerProfileDao : BaseDao<CustomerProfileEntity> {

    /**
     * Both lookups use LIKE without wildcards, which matches equal values; for guid, SQLite
     * ignores ASCII letter case when comparing.
     */
    @Transaction
    @Query("select * from CustomerProfileEntity where id like :id limit 1")
    suspend fun getProfileById(id: Int): CustomerProfileEntity?

    @Transaction
    @Query("select * from CustomerProfileEntity where guid like :guid limit 1")
    suspend fun getProfileByGuid(guid: String): CustomerProfileEntity?

    @Query("delete from CustomerProfileEntity")
    suspend fun deleteAll()
}
