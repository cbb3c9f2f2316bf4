/*
 * Describes the rounds response body: a round list, tee boxes and yards info, each nullable, so an
 * absent JSON key yields null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerRoundsDto(
    @Json(name = "CustomerRounds") val rounds: List<CustomerRoundDto>?,
    @Json(name = "Teeboxes") val teeBoxes: List<LorreTroDto>?,
    @Json(name = "YardsInfo") val yardsInfo: YardsInfoDto?,
)
