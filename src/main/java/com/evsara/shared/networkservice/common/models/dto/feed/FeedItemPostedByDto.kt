package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Poster information
 * @param name poster name
 * @param imageUrl poster profile image
 * @param customerId poster customer id
 * @param facilityId poster facility id
 * @param aggId poster agg id
 * @param feedId poster feed id
 * @param username poster username
 */
@JsonClass(generateAdapter = true)
data class FeedItemPostedByDto(
    @Json(name = "Name")
    val name: String?,
    @Json(name = "ImageUrl")
    val imageUrl: String?,
    @Json(name = "CustomerId")
    val customerId: String?,
    @Json(name = "FacilityId")
    val facilityId: Int?,
    @Json(name = "AggId")
    val aggId: Int?,
    @Json(name = "FeedId")
    val feedId: Int?,
    @Json(name = "Username")
    val username: String?
)
