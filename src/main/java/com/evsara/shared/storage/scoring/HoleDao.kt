/*
 * Room access to hole rows grouped by courseId and lorreTroId: per-pair reads and observation, a
 * lookup by id, and a delete scoped to the pair.
 */
package com.evsara.shared.storage.scoring

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.scoring.model.HoleEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface HoleDao : BaseDao<HoleEntity> {

    @Transaction
    @Query("select * from HoleEntity where courseId like :courseId and lorreTroId like :lorreTroId")
    suspend fun getHoles(courseId: Int, lorreTroId: Int): List<HoleEntity>?

    @Transaction
    @Query("select * from HoleEntity where id like :id")
    suspend fun getHoleById(id: Int): HoleEntity?

    @Transaction
    @Query("select * from HoleEntity where courseId like :courseId and lorreTroId like :lorreTroId")
    fun observeHoles(courseId: Int, lorreTroId: Int): Flow<List<HoleEntity>>

    /**
     * Only the matching pair is removed: deleteHoles(5, 2) clears rows with courseId 5 and
     * lorreTroId 2 but keeps those with courseId 5 and lorreTroId 3.
     */
    @Query("delete from HoleEntity where courseId like :courseId and lorreTroId like :lorreTroId")
    suspend fun deleteHoles(courseId: Int, lorreTroId: Int)
}
