/*
 * Converts the get-holes request to and from a two-key JSON object, with CourseId and LorreTroId
 * both required. One Int adapter serves both fields. fromJson fails on a null value as soon as it
 * is read, but on a missing key only after the whole object is consumed. toJson writes both keys
 * in fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetHolesRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetHolesRequestDto>() {
  /**
   * Index 0 maps to courseId and index 1 to lorreTroId in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CourseId", "LorreTroId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "courseId")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): GetHolesRequestDto {
    var courseId: Int? = null
    var lorreTroId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For input {"CourseId":null,"LorreTroId":3} this throws here, before LorreTroId is even
          // reached.
          courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "CourseId",
              reader)
        }
        1 -> {
          lorreTroId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorreTroId", "LorreTroId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // courseId is checked before lorreTroId, so when both are absent the error names courseId.
    return GetHolesRequestDto(
        courseId = courseId ?: throw Util.missingProperty("courseId", "CourseId", reader),
        lorreTroId = lorreTroId ?: throw Util.missingProperty("lorreTroId", "LorreTroId", reader)
    )
  }

  @Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, dto: GetHolesRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CourseId")
    intAdapter.toJson(writer, dto.courseId)
    writer.name("LorreTroId")
    intAdapter.toJson(writer, dto.lorreTroId)
    writer.endObject()
  }

  /**
   * 40 = 21 prefix characters + 18 for GetHolesRequestDto + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetHolesRequestDto").append(')') }
}
