/*
 * Request body for accepting a reservation invite; every property except FacilityId is non-null,
 * so its adapter rejects JSON that omits or nulls any of them.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptReservationInviteRequestDto(
    @Json(name = "BuddyId") val buddyId: Int,
    @Json(name = "Guid") val guid: String,
    @Json(name = "IsNewCustomer") val isNewCustomer: Boolean,
    @Json(name = "UserDate") val userDate: String,
    @Json(name = "ReservationId") val reservationId: Int,
    @Json(name = "FacilityId") val facilityId: Int?,
)
