package com.evsara.shared.storage.common.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

/**
 * Generic interface for basic Data Access Object (DAO) operations.
 *
 * Implementers of this interface provide common insertion, update, and deletion
 * operations for a specific entity type [T] using the Room persistence library.
 * Transactions are utilized for complex operations like 'insertAll' and 'updateAll'
 * to ensure atomicity.
 *
 * @param T The entity type that these DAO operations will act upon.
 *
 * **Layer Context:**
 * Part of the Data Layer.
 */
interface BaseDao<in T> {

  /**
   * Inserts a single record into the database. If the record already exists, it is ignored.
   *
   * @param record The single entity instance to be inserted.
   * @return The row ID of the newly inserted item, or -1 if the item was ignored.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  @Transaction
  suspend fun insert(record: T): Long

  /**
   * Inserts a list of records into the database within a single transaction.
   *
   * @param records The collection of entity instances to be inserted.
   * @return A list of row IDs corresponding to the newly inserted items.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  @Transaction
  suspend fun insertAll(records: List<T>): List<Long>

  /**
   * Deletes the given entity instance from the database.
   *
   * @param record The entity instance to be removed.
   */
  @Delete
  suspend fun delete(record: T)

  /**
   * Deletes a collection of entity instances from the database.
   *
   * @param records The collection of entity instances to be removed.
   */
  @Delete
  suspend fun deleteMany(records: List<T>)

  /**
   * Updates the given entity instance in the database.
   *
   * @param record The entity instance containing the updated data.
   */
  @Update
  @Transaction
  suspend fun update(record: T)

  /**
   * Updates a collection of entity instances in the database.
   * This operation is wrapped in a transaction to ensure all updates are applied atomically.
   *
   * @param records The collection of entity instances containing the updated data.
   */
  @Transaction
  @Update
  suspend fun updateAll(records: List<T>)
}
