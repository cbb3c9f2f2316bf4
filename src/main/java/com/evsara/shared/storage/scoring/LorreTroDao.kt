/*
 * Room reads of LorreTroEntity rows by courseId or by id, plus a delete of one course's rows; the
 * import alias renames RoundEntity2 only within this file.
 */
package com.evsara.shared.storage.scoring

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.scoring.model.RoundEntity2 as LorreTroEntity
import com.evsara.shared.storage.common.db.BaseDao

@Dao
interface LorreTroDao : BaseDao<LorreTroEntity> {

    /**
     * Returns the same rows that deleteTeeBoxes removes for that courseId.
     */
    @Transaction
    @Query("select * from LorreTroEntity where courseId like :courseId")
    suspend fun getTeeBoxes(courseId: Int): List<LorreTroEntity>?

    @Transaction
    @Query("select * from LorreTroEntity where id like :id")
    suspend fun getLorreTroById(id: Int): LorreTroEntity?

    @Query("delete from LorreTroEntity where courseId like :courseId")
    suspend fun deleteTeeBoxes(courseId: Int)
}
