/*
 * Provides the full list of bookings by pairing the bookings DAO with a cached reservations API
 * call. It fills the three NetworkBoundResource types: the network DTO, the stored entity list,
 * and the domain Booking list. Remote data is mapped to entities and saved. Stored entities are
 * then mapped to output using the host's timezone.
 */
package com.evsara.shared.repository.reservation.resource

import app.booking.Booking
import app.booking3.BookingEntity
import app.network.reservation.ReservationApi
import booking.mappers.toBookingRecord
import booking.mappers.toBookingSummary
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.reservation.dto.BookingsDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.storage.reservation.BookingDao
import host.HostEntityContextProvider
import javax.inject.Inject

class BookingListResource @Inject constructor(
    private val reservationsDataSource: CacheDataSource<BookingsDto>,
    private val reservationService: ReservationApi,
    private val bookingDao: BookingDao,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper
) : NetworkBoundResource<BookingsDto, List<BookingEntity>, List<Booking>>() {
    override suspend fun loadLocal(): List<BookingEntity>? = bookingDao.getAllBookings()
    override suspend fun fetchRemote(forceReload: Boolean): BookingsDto {
        // forceReload is forwarded to the cache data source together with a lambda that calls
        // getBookings and passes the response through process().
        return reservationsDataSource.getData({
            reservationService.getBookings().process()
        }, forceReload)
    }

    override suspend fun mapLocalToOutput(data: List<BookingEntity>): List<Booking> {
        return data.map {
            // getTimezone is called inside map, so it runs once for each booking.
            it.toBookingSummary(
                dateUtils,
                hostEntityContextProvider.getTimezone()
            )
        }
    }

    override suspend fun mapRemoteToLocal(data: BookingsDto): List<BookingEntity> {
        // A null bookings field yields an empty list rather than null, so saving it leaves the
        // table empty.
        return data.bookings?.map { it.toBookingRecord() } ?: emptyList()
    }

    override suspend fun saveCallResult(data: List<BookingEntity>) {
        // Deleting before inserting makes the table hold exactly the latest fetched list, so
        // bookings missing from the response are removed rather than left stale.
        bookingDao.deleteAll()
        bookingDao.insertAll(data)
    }
}
