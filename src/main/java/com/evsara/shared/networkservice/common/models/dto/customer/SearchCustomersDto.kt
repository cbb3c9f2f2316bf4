/*
 * Wraps a customer search result: the matched customers plus yard information, both nullable so a
 * missing key leaves them null.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCustomersDto(
    @Json(name = "Customers")
    val customers: List<CustomerDto>?,
    @Json(name = "YardsInfo")
    val yardsInfo: YardsInfoDto?
)
