/*
 * Holds the fields of a deep-link payload read from JSON. Each property maps to a capitalised JSON
 * key through @Json, and every field is nullable, so any key may be missing.
 */
package com.evsara.shared.presentation.ui.app.deeplink.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Note that the JSON key "Guid" fills buddyGuid. The other keys match their property names.
 */
@JsonClass(generateAdapter = true)
data class BranchRawData(
    @Json(name = "UrlType")
    val urlType: Int?,
    @Json(name = "Code")
    val code: String?,
    @Json(name = "ResetPasswordId")
    val resetPasswordId: String?,
    @Json(name = "EmailAddress")
    val emailAddress: String?,
    @Json(name = "FeedItemId")
    val feedItemId: Int?,
    @Json(name = "MarketingLinkType")
    val marketingLinkType: Int?,
    @Json(name = "BuddyId")
    val buddyId: Int?,
    @Json(name = "Guid")
    val buddyGuid: String?,
    @Json(name = "ReservationId")
    val reservationId: Int?,
    @Json(name = "FacilityId")
    val facilityId: Int?
)
