/*
 * Room read of the round types that belong to one course.
 */
package com.evsara.shared.storage.scoring

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.scoring.model.RoundTypeEntity
import com.evsara.shared.storage.common.db.BaseDao

@Dao
interface RoundTypeDao : BaseDao<RoundTypeEntity> {

    /**
     * Empty list, not null, when the course has none.
     */
    @Transaction
    @Query("select * from RoundTypeEntity where courseId like :courseId")
    suspend fun getRoundTypes(courseId: Int): List<RoundTypeEntity>?
}
