/*
 * Holds reload options read from JSON: a description, the list of ReloadAmountDto entries, and an
 * initial bonus with its expiry flag. Every field is nullable, so an absent key becomes null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReloadInfoDto(
    @Json(name = "Description")
    val description: String?,
    @Json(name = "ReloadAmounts")
    val amounts: List<ReloadAmountDto>?,
    @Json(name = "InitialBonusAmount")
    val initialBonusAmount: Double?,
    @Json(name = "InitialBonusExpires")
    val initialBonusExpires: Boolean?
)
