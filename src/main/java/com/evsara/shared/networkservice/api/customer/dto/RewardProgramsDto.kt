/*
 * Holds the list of reward programs carried under the JSON key Programs; the list may be null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.reservation.dto.BookingRewardProgramDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardProgramsDto(
    @Json(name = "Programs") val programs: List<BookingRewardProgramDto>?,
)
