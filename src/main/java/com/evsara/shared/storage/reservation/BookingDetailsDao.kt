package com.evsara.shared.storage.reservation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.booking3.BookingDetailsEntity
import com.evsara.shared.storage.common.db.BaseDao
import kotlinx.coroutines.flow.Flow

/**
 * Details are keyed by booking id; the observed Flow emits null while no row matches.
 */
@Dao
interface BookingDetailsDao : BaseDao<BookingDetailsEntity> {

    @Transaction
    @Query("select * from BookingDetailsEntity where id like :id limit 1")
    suspend fun getBookingDetailsById(id: Int): BookingDetailsEntity?

    @Transaction
    @Query("select * from BookingDetailsEntity where id like :id limit 1")
    fun observeBookingDetailsById(id: Int): Flow<BookingDetailsEntity?>

    /**
     * Clears details for all bookings, not just one.
     */
    @Query("delete from BookingDetailsEntity")
    suspend fun deleteAll()
}
