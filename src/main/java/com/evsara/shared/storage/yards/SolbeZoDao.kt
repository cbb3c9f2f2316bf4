/*
 * Room DAO for SolbeZoItemEntity that adds two calls on top of BaseDao: a suspend delete that
 * empties the table and a suspend read of every row.
 */
package com.evsara.shared.storage.yards

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import app.data.entity.SolbeZoItemEntity

@Dao
interface SolbeZoDao : BaseDao<SolbeZoItemEntity> {


    @Query("delete from SolbeZoItemEntity")
    suspend fun deleteAllHistoryItems()

    @Transaction
    @Query("select * from SolbeZoItemEntity")
    suspend fun getAllHistoryItems(): List<SolbeZoItemEntity>
}
