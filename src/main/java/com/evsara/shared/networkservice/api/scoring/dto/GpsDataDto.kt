/*
 * Holds one named point record with an id, a type code, a name, latitude, longitude and an
 * UpdatedAt value. All six fields are nullable, so missing JSON keys simply leave them null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GpsDataDto(
        @param:Json(name = "Id")
        val id: Int?,
        @param:Json(name = "Type")
        val type: Int?,
        @param:Json(name = "Name")
        val name: String?,
        @param:Json(name = "Latitude")
        val latitude: Double?,
        @param:Json(name = "Longitude")
        val longitude: Double?,
        @param:Json(name = "UpdatedAt")
        val updatedAt: Long?
)
