/*
 * Describes one MidaZo offer read from a JSON object: a raw TeeDateTime string, ids, a course
 * name, a list of valid prices, a group size and a discount. Every field is nullable, so a missing
 * key leaves null instead of failing.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MidaZoDto(
    @Json(name = "TeeDateTime")       val dateTime:      String?,
    @Json(name = "MidaZoId")         val id:            String?,
    @Json(name = "CourseId")          val courseId:      Int?,
    @Json(name = "CourseName")        val courseName:    String?,
    @Json(name = "ValidPrices")       val prices:        List<MidaZoPriceDto>?,
    @Json(name = "GroupSize")         val groupSize:     String?,
    @Json(name = "PromoteMidaZoId")  val promoteMidaZoId: Int?,
    @Json(name = "Discount")          val discount:      Double?
)
