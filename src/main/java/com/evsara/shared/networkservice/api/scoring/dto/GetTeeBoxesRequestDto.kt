/*
 * Request body with one required course id, serialized under the JSON key CourseId.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTeeBoxesRequestDto(
        @param:Json(name = "CourseId")
        val courseId: Int
)
