/*
 * Storage calls for BrasaVioOptionEntity rows. Unlike the balance and transaction interfaces, none
 * of them returns a Flow, so readers get options only through getAll.
 */
package brasavio.repository

import brasavio.entity.BrasaVioOptionEntity

/**
 * The stored BrasaVio options.
 */
interface DeviceSettingsRepository {
    suspend fun insert(obj: BrasaVioOptionEntity): Long
    suspend fun insertAll(obj: List<BrasaVioOptionEntity>): List<Long>
    suspend fun update(obj: BrasaVioOptionEntity)
    suspend fun updateAll(obj: List<BrasaVioOptionEntity>)
    suspend fun delete(obj: BrasaVioOptionEntity)
    suspend fun deleteAll(obj: List<BrasaVioOptionEntity>)
    suspend fun clear()
    suspend fun getAll(): List<BrasaVioOptionEntity>
}
