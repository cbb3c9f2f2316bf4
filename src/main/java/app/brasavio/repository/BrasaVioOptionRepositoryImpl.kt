/*
 * Adapts BrasaVioOptionDao to the DeviceSettingsRepository interface, so callers work with option
 * entities without touching the DAO. Unlike the balance and transaction repositories, it offers no
 * observable stream, and getAll is a one-shot read.
 */
package app.brasavio.repository

import com.evsara.golfapp.storage.brasavio.BrasaVioOptionDao
import brasavio.entity.BrasaVioOptionEntity
import javax.inject.Inject
import brasavio.repository.DeviceSettingsRepository

/**
 * This is a thin pass-through to BrasaVioOptionDao. Every call suspends except where the DAO
 * itself does not.
 */
class BrasaVioOptionRepositoryImpl @Inject constructor(
    private val brasaVioOptionDao: BrasaVioOptionDao,
) : DeviceSettingsRepository {
    override suspend fun updateAll(obj: List<BrasaVioOptionEntity>) {
        brasaVioOptionDao.updateAll(obj)
    }

    /**
     * Wipes every option row through deleteAll, while the list-taking deleteAll below maps to
     * deleteMany and removes only the given rows.
     */
    override suspend fun clear() {
        brasaVioOptionDao.deleteAll()
    }

    override suspend fun insertAll(obj: List<BrasaVioOptionEntity>): List<Long> {
        return brasaVioOptionDao.insertAll(obj)
    }

    override suspend fun delete(obj: BrasaVioOptionEntity) {
        return brasaVioOptionDao.delete(obj)
    }

    override suspend fun insert(obj: BrasaVioOptionEntity): Long {
        return brasaVioOptionDao.insert(obj)
    }

    override suspend fun update(obj: BrasaVioOptionEntity) {
        brasaVioOptionDao.update(obj)
    }

    /**
     * Delegates to getAllOptions and returns its list as is.
     */
    override suspend fun getAll(): List<BrasaVioOptionEntity> {
        return brasaVioOptionDao.getAllOptions()
    }

    override suspend fun deleteAll(obj: List<BrasaVioOptionEntity>) {
        brasaVioOptionDao.deleteMany(obj)
    }
}
