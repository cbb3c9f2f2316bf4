/*
 * Exposes the balance table through the AppSettingsRepository interface and hands every operation
 * to one injected BrasaVioBalanceDao. Reads come either as a one-shot suspend lookup or as a Flow
 * that emits one nullable balance row, so callers can react to changes.
 */
package app.brasavio.repository

import com.evsara.golfapp.storage.brasavio.BrasaVioBalanceDao
import brasavio.entity.BrasaVioBalanceEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import brasavio.repository.AppSettingsRepository

/**
 * Each method passes straight through to BrasaVioBalanceDao and adds no caching or error handling.
 * DAO exceptions reach the caller.
 */
class BrasaVioBalanceRepositoryImpl @Inject constructor(
    private val brasaVioBalanceDao: BrasaVioBalanceDao,
) : AppSettingsRepository {
    override suspend fun updateAll(obj: List<BrasaVioBalanceEntity>) {
        return brasaVioBalanceDao.updateAll(obj)
    }

    /**
     * Empties the whole table through the DAO's deleteAll, whereas the list-taking deleteAll below
     * removes only the given rows through deleteMany.
     */
    override suspend fun clear() {
        return brasaVioBalanceDao.deleteAll()
    }

    override suspend fun insertAll(obj: List<BrasaVioBalanceEntity>): List<Long> {
        return brasaVioBalanceDao.insertAll(obj)
    }

    override suspend fun delete(obj: BrasaVioBalanceEntity) {
        return brasaVioBalanceDao.delete(obj)
    }

    override suspend fun insert(obj: BrasaVioBalanceEntity): Long {
        return brasaVioBalanceDao.insert(obj)
    }

    override suspend fun update(obj: BrasaVioBalanceEntity) {
        return brasaVioBalanceDao.update(obj)
    }

    /**
     * Emits a single nullable entity rather than a list, so collectors must handle null.
     */
    override fun observeBalances(): Flow<BrasaVioBalanceEntity?> {
        return brasaVioBalanceDao.observeBalance()
    }

    override suspend fun getBalance(): BrasaVioBalanceEntity? {
        return brasaVioBalanceDao.getBalance()
    }

    override suspend fun deleteAll(obj: List<BrasaVioBalanceEntity>) {
        brasaVioBalanceDao.deleteMany(obj)
    }
}
