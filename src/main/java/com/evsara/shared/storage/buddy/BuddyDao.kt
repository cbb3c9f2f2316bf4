package com.evsara.shared.storage.buddy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.entity.BuddyEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object interface for the [BuddyEntity].
 *
 * **Description:**
 * This interface defines the database operations available for the Buddy feature.
 * It provides asynchronous access to create, retrieve, update, delete, and observe
 * records in the 'BuddyEntity' table within the Room database.
 *
 * **Layer Context:**
 * Part of the Data Layer.
 */
@Dao
interface BuddyDao : BaseDao<BuddyEntity> {

  /**
   * Observes all buddies in the table as a continuous stream (Flow).
   * @return A [Flow] emitting the list of all [BuddyEntity] objects.
   */
  @Query("select * from BuddyEntity")
  @Transaction
  fun observeAll(): Flow<List<BuddyEntity>>

  /**
   * Retrieves a single buddy by their unique ID.
   * @param id The ID of the buddy to retrieve.
   * @return The [BuddyEntity] if found, otherwise null.
   */
  @Query("select * from BuddyEntity where id like :id limit 1")
  @Transaction
  suspend fun findById(id: Int): BuddyEntity?

  /**
   * Retrieves all buddies from the table.
   * @return A list of all [BuddyEntity] objects.
   */
  @Query("select * from BuddyEntity")
  @Transaction
  suspend fun getAll(): List<BuddyEntity>

  /**
   * Deletes all buddies from the table.
   */
  @Query("delete from BuddyEntity")
  suspend fun deleteAll()

  /**
   * Deletes a buddy by their unique ID.
   * @param id The ID of the buddy to delete.
   */
  @Query("delete from BuddyEntity where id like :id")
  suspend fun deleteById(id: Int)
}
