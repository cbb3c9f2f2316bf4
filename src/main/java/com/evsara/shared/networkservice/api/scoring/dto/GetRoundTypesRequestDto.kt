/*
 * Request body carrying one required course id, sent under the JSON key CourseId.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRoundTypesRequestDto(
        @param:Json(name = "CourseId")
        val courseId: Int
)
