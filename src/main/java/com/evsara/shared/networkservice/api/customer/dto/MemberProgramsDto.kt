/*
 * Holds the MemberPrograms JSON array as a nullable list, which stays null when the key is absent.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberProgramsDto(
    @Json(name = "MemberPrograms") val memberPrograms: List<MemberProgramDto>?
)
