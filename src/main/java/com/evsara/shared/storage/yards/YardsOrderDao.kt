/*
 * Room DAO for YardsOrderEntity that extends BaseDao. It adds a Flow of all orders, which Room
 * re-emits whenever the table changes, plus a one-shot read, a delete of every row and a lookup by
 * number.
 */
package com.evsara.shared.storage.yards

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.evsara.shared.storage.common.db.BaseDao
import app.data.entity.YardsOrderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface YardsOrderDao : BaseDao<YardsOrderEntity> {

    @Transaction
    @Query("select * from YardsOrderEntity")
    fun observeOrders(): Flow<List<YardsOrderEntity>>



    @Query("delete from YardsOrderEntity")
    suspend fun deleteAllOrders()

    @Transaction
    @Query("select * from YardsOrderEntity")
    suspend fun getAllOrders(): List<YardsOrderEntity>

    /**
     * The Int is bound as a LIKE pattern with no wildcards, so it matches the number compared as
     * text. A missing row gives null, and if several rows match, Room returns the first.
     */
    @Transaction
    @Query("select * from YardsOrderEntity where number like :number")
    suspend fun getOrderByNumber(number: Int): YardsOrderEntity?
}
