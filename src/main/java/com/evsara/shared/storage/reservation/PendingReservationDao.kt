/*
 * Room access to a single pending reservation row, observed as a Flow or read once, plus a bulk
 * delete.
 */
package com.evsara.shared.storage.reservation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.booking3.PendingReservationEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface PendingReservationDao : BaseDao<PendingReservationEntity> {

    /**
     * The Flow emits null while the table is empty and re-emits after each change, including
     * deleteAll.
     */
    @Transaction
    @Query("select * from PendingReservationEntity limit 1")
    fun observePendingReservation(): Flow<PendingReservationEntity?>

    @Transaction
    @Query("select * from PendingReservationEntity limit 1")
    suspend fun getPendingReservation(): PendingReservationEntity?

    @Query("delete from PendingReservationEntity")
    suspend fun deleteAll()
}
