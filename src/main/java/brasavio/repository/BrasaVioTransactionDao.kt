/*
 * Storage calls for BrasaVioTransactionEntity rows, with one Long returned per inserted row.
 */
package brasavio.repository

import brasavio.entity.BrasaVioTransactionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored BrasaVio transactions.
 */
interface BrasaVioTransactionDao {
    suspend fun insert(obj: BrasaVioTransactionEntity): Long
    suspend fun insertAll(obj: List<BrasaVioTransactionEntity>): List<Long>
    suspend fun update(obj: BrasaVioTransactionEntity)
    suspend fun updateAll(obj: List<BrasaVioTransactionEntity>)
    suspend fun delete(obj: BrasaVioTransactionEntity)
    suspend fun deleteAll(obj: List<BrasaVioTransactionEntity>)
    suspend fun clear()
    /**
     * observeAll returns a Flow to collect, while getAll suspends for a single list.
     */
    fun observeAll(): Flow<List<BrasaVioTransactionEntity>>
    suspend fun getAll(): List<BrasaVioTransactionEntity>
}
