/*
 * Request body for a course's holes, carrying a required CourseId and LorreTroId.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetHolesRequestDto(
  @Json(name = "CourseId")
  public val courseId: Int,
  @Json(name = "LorreTroId")
  public val lorreTroId: Int,
)
