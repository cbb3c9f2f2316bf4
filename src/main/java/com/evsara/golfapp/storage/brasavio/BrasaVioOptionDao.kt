/*
 * Room DAO that loads all option rows in one query and clears the table; writes come from BaseDao.
 */
package com.evsara.golfapp.storage.brasavio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import brasavio.entity.BrasaVioOptionEntity

@Dao
interface BrasaVioOptionDao : BaseDao<BrasaVioOptionEntity> {

    /**
     * Returns an empty list when no options are stored.
     */
    @Transaction
    @Query("select * from BrasaVioOptionEntity")
    suspend fun getAllOptions(): List<BrasaVioOptionEntity>

    @Query("delete from BrasaVioOptionEntity")
    suspend fun deleteAll()

}
