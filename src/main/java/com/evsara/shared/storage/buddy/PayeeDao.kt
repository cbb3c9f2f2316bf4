package com.evsara.shared.storage.buddy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.entity.PayeeEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object interface for the [PayeeEntity].
 *
 * **Description:**
 * This interface defines the database operations available for the Payee feature.
 * It provides asynchronous access to create, retrieve, update, delete, and observe
 * records in the 'PayeeEntity' table within the Room database.
 *
 * **Layer Context:**
 * Part of the Data Layer.
 */
@Dao
interface PayeeDao : BaseDao<PayeeEntity> {

  /**
   * Observes all payees in the table as a continuous stream (Flow).
   * @return A [Flow] emitting the list of all [PayeeEntity] objects.
   */
  @Query("select * from PayeeEntity")
  @Transaction
  fun observeAll(): Flow<List<PayeeEntity>>

  /**
   * Retrieves a single payee by their unique ID.
   * @param id The ID of the payee to retrieve.
   * @return The [PayeeEntity] if found, otherwise null.
   */
  @Query("select * from PayeeEntity where id like :id limit 1")
  @Transaction
  suspend fun findById(id: Int): PayeeEntity?

  /**
   * Retrieves all payees from the table.
   * @return A list of all [PayeeEntity] objects.
   */
  @Query("select * from PayeeEntity")
  @Transaction
  suspend fun getAll(): List<PayeeEntity>

  /**
   * Deletes all payees from the table.
   */
  @Query("delete from PayeeEntity")
  suspend fun deleteAll()

  /**
   * Deletes a payee by their unique ID.
   * @param id The ID of the payee to delete.
   */
  @Query("delete from PayeeEntity where id like :id")
  suspend fun deleteById(id: Int)
}
