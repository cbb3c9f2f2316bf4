/*
 * Holds one customer record as read from or written to JSON; every field is nullable, so an absent
 * or null key still yields an object, and each @Json name gives the exact key.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDto(
    @Json(name = "CustomerDataId")
    val id: Int?,
    @Json(name = "FirstName")
    val firstName: String?,
    @Json(name = "LastName")
    val lastName: String?,
    @Json(name = "Username")
    val username: String?,
    @Json(name = "CustomerGuid")
    val guid: String?,
    @Json(name = "ProfilePicture")
    val profilePictureUrl: String?,
    @Json(name = "Status")
    val status: Int?,
    @Json(name = "EmailAddress")
    val email: String?
)
