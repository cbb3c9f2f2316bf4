/*
 * Request body with buddy id, guid, new-customer flag and user date. Its properties map to
 * capitalised JSON keys.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class AcceptBuddyInviteRequestDto(
    @Json(name = "BuddyId")
    val buddyId: Int,
    @Json(name = "Guid")
    val guid: String,
    @Json(name = "IsNewCustomer")
    val isNewCustomer: Boolean,
    @Json(name = "UserDate")
    val userDate: String
)
