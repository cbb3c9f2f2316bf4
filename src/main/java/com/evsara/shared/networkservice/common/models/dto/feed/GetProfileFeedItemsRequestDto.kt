/*
 * Request body for a profile's feed items: a nullable id, a customer key sent as CustomerGuid, a
 * required type and count, and an optional search date.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProfileFeedItemsRequestDto(
    @Json(name = "Id")
    val id: Int?,
    @Json(name = "CustomerGuid")
    val customerId: String?,
    @Json(name = "Type")
    val type: Int,
    @Json(name = "SearchDate")
    val searchDate: String?,
    @Json(name = "Count")
    val count: Int
)
