/*
 * Room access to rounds: all rows, newest teeDateTime first, either once or as a Flow; one round
 * by id, also either way; and deletes of one round or of all.
 */
package com.evsara.shared.storage.scoring

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.scoring.model.RoundEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface RoundDao : BaseDao<RoundEntity> {

    /**
     * The order follows SQLite's comparison of the stored teeDateTime values.
     */
    @Transaction
    @Query("select * from RoundEntity order by teeDateTime desc")
    suspend fun getAllRounds(): List<RoundEntity>?

    @Transaction
    @Query("select * from RoundEntity order by teeDateTime desc")
    fun observeAllRounds(): Flow<List<RoundEntity>>

    /**
     * Emits null once the row is gone, for example after deleteRoundById with the same id.
     */
    @Transaction
    @Query("select * from RoundEntity where id like :id limit 1")
    fun observeRoundById(id: Int): Flow<RoundEntity?>

    @Transaction
    @Query("select * from RoundEntity where id like :id limit 1")
    suspend fun getRoundById(id: Int): RoundEntity?

    @Query("delete from RoundEntity where id like :id")
    suspend fun deleteRoundById(id: Int)

    @Query("delete from RoundEntity")
    suspend fun deleteAll()
}
