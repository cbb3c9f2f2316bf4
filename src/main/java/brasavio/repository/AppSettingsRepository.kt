/*
 * Storage calls for BrasaVioBalanceEntity rows: inserts return one Long per row, and the rest
 * change or remove rows.
 */
package brasavio.repository

import brasavio.entity.BrasaVioBalanceEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored BrasaVio balance rows.
 */
interface AppSettingsRepository {
    suspend fun insert(obj: BrasaVioBalanceEntity): Long
    suspend fun insertAll(obj: List<BrasaVioBalanceEntity>): List<Long>
    suspend fun update(obj: BrasaVioBalanceEntity)
    suspend fun updateAll(obj: List<BrasaVioBalanceEntity>)
    suspend fun delete(obj: BrasaVioBalanceEntity)
    suspend fun deleteAll(obj: List<BrasaVioBalanceEntity>)
    suspend fun clear()
    /**
     * Emits one balance or null, not a list, despite the plural name.
     */
    fun observeBalances(): Flow<BrasaVioBalanceEntity?>
    suspend fun getBalance(): BrasaVioBalanceEntity?
}
