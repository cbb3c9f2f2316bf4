/*
 * Room DAO that reads the balance table as a single row, either streamed or once, and clears it;
 * writes come from BaseDao.
 */
package com.evsara.golfapp.storage.brasavio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import brasavio.entity.BrasaVioBalanceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BrasaVioBalanceDao: BaseDao<BrasaVioBalanceEntity> {

    /**
     * With limit 1 an empty table gives null, and the Flow emits again whenever the table changes.
     */
    @Transaction
    @Query("select * from BrasaVioBalanceEntity limit 1")
    fun observeBalance(): Flow<BrasaVioBalanceEntity?>

    @Transaction
    @Query("select * from BrasaVioBalanceEntity limit 1")
    suspend fun getBalance(): BrasaVioBalanceEntity?

    @Query("delete from BrasaVioBalanceEntity")
    suspend fun deleteAll()

}
