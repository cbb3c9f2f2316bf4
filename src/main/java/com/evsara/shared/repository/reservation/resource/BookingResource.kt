/*
 * Handles the details of a single booking, chosen by the id given at construction, using the same
 * NetworkBoundResource pattern as the booking list. The details data source fetches by id. The DTO
 * becomes a BookingDetailsEntity through JsonConverter, and stored entities become BookingDetails
 * with the host timezone. Unlike the list resource it has no @Inject constructor, so each booking
 * id needs its own instance.
 */
package com.evsara.shared.repository.reservation.resource

import app.booking.BookingDetails
import app.booking3.BookingDetailsEntity
import booking.mappers.toBookingDetails
import booking.mappers.toBookingDetailsData
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.repository.common.utils.NetworkBoundResource
import com.evsara.shared.repository.reservation.cache.BookingDetailsDataSource
import com.evsara.shared.storage.reservation.BookingDetailsDao
import host.HostEntityContextProvider

class BookingResource(
    private val id: Int,
    private val bookingDetailsDataSource: BookingDetailsDataSource,
    private val bookingDetailsDao: BookingDetailsDao,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val dateUtils: DateHelper,
    private val serializerUtils: JsonConverter
) : NetworkBoundResource<BookingDetailsDto, BookingDetailsEntity, BookingDetails>() {
    override suspend fun loadLocal(): BookingDetailsEntity? = bookingDetailsDao.getBookingDetailsById(id)

    /**
     * The return type is nullable here, unlike the list resource; the id and forceReload are both
     * forwarded to the details cache.
     */
    override suspend fun fetchRemote(forceReload: Boolean): BookingDetailsDto? =
        bookingDetailsDataSource.getData(id, forceReload)

    override suspend fun mapLocalToOutput(data: BookingDetailsEntity): BookingDetails {
        val timezone = hostEntityContextProvider.getTimezone()
        return data.toBookingDetails(dateUtils, timezone, serializerUtils)
    }

    override suspend fun mapRemoteToLocal(data: BookingDetailsDto): BookingDetailsEntity {
        return data.toBookingDetailsData(serializerUtils)
    }

    override suspend fun saveCallResult(data: BookingDetailsEntity) {
        // The row is only inserted, with no prior delete, so saved details of other bookings stay
        // in the table.
        bookingDetailsDao.insert(data)
    }
}
