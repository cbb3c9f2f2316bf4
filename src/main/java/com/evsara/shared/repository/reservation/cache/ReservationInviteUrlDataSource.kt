/*
 * Loads the invite URL for a reservation id from ReservationApi, built on CacheDataSourcesByKey
 * with CachePolicy.SHORT and DateHelper so results are kept per id.
 */
package com.evsara.shared.repository.reservation.cache

import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.reservation.dto.GetReservationInviteUrlRequestDto
import com.evsara.shared.networkservice.api.reservation.dto.ReservationInviteUrlDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSourcesByKey
import com.evsara.shared.repository.common.cache.CachePolicy
import app.network.reservation.ReservationApi
import javax.inject.Inject

/**
 * Reservation invite URL Data Source
 */
class ReservationInviteUrlDataSource @Inject constructor(
    private val reservationService: ReservationApi,
    dateUtils: DateHelper
) : CacheDataSourcesByKey<Int, ReservationInviteUrlDto?>(dateUtils, CachePolicy.SHORT) {

    /**
     * The id is wrapped in GetReservationInviteUrlRequestDto, and process() may yield null, which
     * the nullable value type allows.
     */
    override suspend fun requestData(key: Int): ReservationInviteUrlDto? =
        reservationService.getReservationInviteUrl(
            GetReservationInviteUrlRequestDto(key)
        ).process()

}
