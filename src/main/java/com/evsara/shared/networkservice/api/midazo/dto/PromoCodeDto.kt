/*
 * Carries one element of the PromoCodes array. @Json maps each nullable property to its JSON key,
 * and generateAdapter makes Moshi use PromoCodeDtoJsonAdapter.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeDto(
    @Json(name = "Id") val id: Int?,
    @Json(name = "IsDisplayable") val isDisplayable: Boolean?,
    @Json(name = "Code") val code: String?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Description") val description: String?,
)
