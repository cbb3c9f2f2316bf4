/*
 * Pairs the customer record under ProfileData with the round statistics under RoundStats; either
 * is null when its key is missing.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDataDto(
    @Json(name = "ProfileData")
    val profileData: CustomerDto?,
    @Json(name = "RoundStats")
    val roundStats: RoundStatsDto?,
)
