/*
 * Room reads of all bookings, either observed as a Flow or read once, plus a bulk delete.
 */
package com.evsara.shared.storage.reservation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.booking3.BookingEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingDao : BaseDao<BookingEntity> {

    @Transaction
    @Query("select * from BookingEntity")
    fun observeAllBookings(): Flow<List<BookingEntity>>

    /**
     * For a List return type, Room gives an empty list rather than null when there are no rows.
     */
    @Transaction
    @Query("select * from BookingEntity")
    suspend fun getAllBookings(): List<BookingEntity>?

    @Query("delete from BookingEntity")
    suspend fun deleteAll()
}
