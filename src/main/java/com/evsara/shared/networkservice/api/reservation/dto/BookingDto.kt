package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a booking with any subset of keys still parses. The key
 * "MidaZoTeeDateTime" maps to `dateTime`.
 */
@JsonClass(generateAdapter = true)
data class BookingDto(
  @Json(name = "Id")
  val id: Int?,
  @Json(name = "MidaZoTeeDateTime")
  val dateTime: String?,
/**
 * Maps the json field "NumberOfPlayers"
 */
  @Json(name = "NumberOfPlayers")
  val numberOfPlayers: Int?,
/**
 * Maps the json field "TotalAmount"
 */
  @Json(name = "TotalAmount")
  val totalAmount: Double?,
/**
 * Maps the json field "FacilityId"
 */
  @Json(name = "FacilityId")
  val facilityId: Int?,
  @Json(name = "FacilityName")
  val facilityName: String?,
  @Json(name = "CourseId")
  val courseId: Int?,
  @Json(name = "CourseName")
  val courseName: String?,
/**
 * Maps the json field "IsCancelled"
 */
  @Json(name = "IsCancelled")
  val isCancelled: Boolean?
)
