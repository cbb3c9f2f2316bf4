/*
 * Room access to the stored payment source, treated as a single row: suspend and Flow reads plus a
 * bulk delete.
 */
package com.evsara.shared.storage.payment

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.payment3.PaymentSourceEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentSourceDao : BaseDao<PaymentSourceEntity> {

    /**
     * Null when no row exists; if several rows exist, which one is returned is unspecified.
     */
    @Transaction
    @Query("select * from PaymentSourceEntity limit 1")
    suspend fun getPaymentSource(): PaymentSourceEntity?

    @Transaction
    @Query("select * from PaymentSourceEntity limit 1")
    fun observePaymentSource(): Flow<PaymentSourceEntity?>

    @Query("delete from PaymentSourceEntity")
    suspend fun deleteAll()
}
