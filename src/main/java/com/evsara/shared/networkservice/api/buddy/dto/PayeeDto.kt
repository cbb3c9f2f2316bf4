/*
 * Holds one payee entry read from JSON, mapping capitalised wire keys such as PayeeId and
 * CustomerGuid to Kotlin properties; every property is nullable, so a missing key leaves null.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayeeDto(
    @Json(name = "PayeeId")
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
