/*
 * Loads booking details for a reservation id from ReservationApi, using CacheDataSourcesByKey with
 * CachePolicy.SHORT and DateHelper to hold results per key.
 */
package com.evsara.shared.repository.reservation.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsDto
import com.evsara.shared.networkservice.api.reservation.dto.BookingDetailsRequestDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import app.network.reservation.ReservationApi
import javax.inject.Inject

/**
 * Fetch Booking Details
 */
class BookingDetailsDataSource @Inject constructor(
    private val reservationService: ReservationApi,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<Int, BookingDetailsDto?>(dateUtils, CachePolicy.SHORT) {

    /**
     * The key is wrapped in BookingDetailsRequestDto, and a null from process() is allowed by the
     * nullable value type.
     */
    override suspend fun requestData(key: Int): BookingDetailsDto? =
        reservationService.getBookingDetails(BookingDetailsRequestDto(key)).process()

}
