/*
 * Wraps the storage-layer BrasaVioTransactionDao behind the interface of the same name from
 * brasavio.repository, which this class implements. The constructor uses the fully qualified name
 * because both types share the simple name. Writes, deletes and one-shot reads suspend, while
 * observeAll returns a Flow of the full transaction list.
 */
package app.brasavio.repository

import brasavio.entity.BrasaVioTransactionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import brasavio.repository.BrasaVioTransactionDao

class BrasaVioTransactionRepositoryImpl @Inject constructor(
    private val brasaVioTransactionDao: com.evsara.golfapp.storage.brasavio.BrasaVioTransactionDao
) : BrasaVioTransactionDao {
    override suspend fun updateAll(obj: List<BrasaVioTransactionEntity>) {
        return brasaVioTransactionDao.updateAll(obj)
    }

    /**
     * Empties the table through deleteAll, while the list-taking deleteAll below goes to
     * deleteMany instead.
     */
    override suspend fun clear() {
        return brasaVioTransactionDao.deleteAll()
    }

    override suspend fun insertAll(obj: List<BrasaVioTransactionEntity>): List<Long> {
        return brasaVioTransactionDao.insertAll(obj)
    }

    override suspend fun delete(obj: BrasaVioTransactionEntity) {
        brasaVioTransactionDao.delete(obj)
    }

    override suspend fun insert(obj: BrasaVioTransactionEntity): Long {
        return brasaVioTransactionDao.insert(obj)
    }

    override suspend fun update(obj: BrasaVioTransactionEntity) {
        return brasaVioTransactionDao.update(obj)
    }

    override suspend fun deleteAll(obj: List<BrasaVioTransactionEntity>) {
        return brasaVioTransactionDao.deleteMany(obj)
    }

    /**
     * Not suspending: the DAO's Flow is returned directly, and the caller collects it.
     */
    override fun observeAll(): Flow<List<BrasaVioTransactionEntity>> {
        return brasaVioTransactionDao.observeTransactions()
    }

    override suspend fun getAll(): List<BrasaVioTransactionEntity> {
        return brasaVioTransactionDao.getAllTransactions()
    }
}
