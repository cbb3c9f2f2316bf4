/*
 * Room DAO for YardsEventEntity that extends BaseDao with a suspend delete of every row and a
 * suspend read of all rows inside a transaction.
 */
package com.evsara.shared.storage.yards

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import app.data.entity.YardsEventEntity

@Dao
interface YardsEventDao : BaseDao<YardsEventEntity> {


    @Query("delete from YardsEventEntity")
    suspend fun deleteAllEvents()

    @Transaction
    @Query("select * from YardsEventEntity")
    suspend fun getAllEvents(): List<YardsEventEntity>
}
