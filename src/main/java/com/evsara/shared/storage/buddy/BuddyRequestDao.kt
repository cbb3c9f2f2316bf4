package com.evsara.shared.storage.buddy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.entity.BuddyRequestEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object interface for the [BuddyRequestEntity].
 *
 * **Description:**
 * This interface defines the database operations available for the BuddyRequest feature.
 * It provides asynchronous access to create, retrieve, update, delete, and observe
 * records in the 'BuddyRequestEntity' table within the Room database.
 *
 * **Layer Context:**
 * Part of the Data Layer.
 */
@Dao
interface BuddyRequestDao : BaseDao<BuddyRequestEntity> {

  /**
   * Observes all buddy Requests in the table as a continuous stream (Flow).
   * @return A [Flow] emitting the list of all [BuddyRequestEntity] objects.
   */
  @Query("select * from BuddyRequestEntity")
  @Transaction
  fun observeAll(): Flow<List<BuddyRequestEntity>>

  /**
   * Retrieves a single Buddy Request by their unique ID.
   * @param id The ID of the Buddy Request to retrieve.
   * @return The [BuddyRequestEntity] if found, otherwise null.
   */
  @Query("select * from BuddyRequestEntity where id like :id limit 1")
  @Transaction
  suspend fun findById(id: Int): BuddyRequestEntity?

  /**
   * Retrieves all Buddy Requests from the table.
   * @return A list of all [BuddyRequestEntity] objects.
   */
  @Query("select * from BuddyRequestEntity")
  @Transaction
  suspend fun getAll(): List<BuddyRequestEntity>

  /**
   * Deletes all Buddy Requests from the table.
   */
  @Query("delete from BuddyRequestEntity")
  suspend fun deleteAll()

  /**
   * Deletes a Buddy Request by their unique ID.
   * @param id The ID of the Buddy Request to delete.
   */
  @Query("delete from BuddyRequestEntity where id like :id")
  suspend fun deleteById(id: Int)
}
