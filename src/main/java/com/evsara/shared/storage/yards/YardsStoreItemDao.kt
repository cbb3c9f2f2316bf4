/*
 * Room DAO for YardsStoreItemEntity that extends BaseDao with a suspend call that deletes every
 * row and a suspend call that returns all rows within a transaction.
 */
package com.evsara.shared.storage.yards

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import app.data.entity.YardsStoreItemEntity

@Dao
interface YardsStoreItemDao : BaseDao<YardsStoreItemEntity> {

    @Query("delete from YardsStoreItemEntity")
    suspend fun deleteAllStoreItems()

    @Transaction
    @Query("select * from YardsStoreItemEntity")
    suspend fun getAllStoreItems(): List<YardsStoreItemEntity>
}
