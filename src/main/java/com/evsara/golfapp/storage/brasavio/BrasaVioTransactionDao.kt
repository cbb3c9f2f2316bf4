/*
 * Room DAO over the transaction table that runs one select either once as a list or as a Flow,
 * plus a table-wide delete; writes come from BaseDao.
 */
package com.evsara.golfapp.storage.brasavio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import brasavio.entity.BrasaVioTransactionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BrasaVioTransactionDao : BaseDao<BrasaVioTransactionEntity> {

    @Transaction
    @Query("select * from BrasaVioTransactionEntity")
    suspend fun getAllTransactions(): List<BrasaVioTransactionEntity>

    /**
     * Emits the whole list again whenever the table changes, including after deleteAll.
     */
    @Transaction
    @Query("select * from BrasaVioTransactionEntity")
    fun observeTransactions(): Flow<List<BrasaVioTransactionEntity>>

    @Query("delete from BrasaVioTransactionEntity")
    suspend fun deleteAll()

}
