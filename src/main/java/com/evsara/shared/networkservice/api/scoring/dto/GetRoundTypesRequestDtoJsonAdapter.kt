/*
 * Reads and writes GetRoundTypesRequestDto as a JSON object holding one integer under CourseId.
 * fromJson scans the object once, keeps the last CourseId it sees, skips any other key, then
 * builds the DTO; toJson emits just that one key.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetRoundTypesRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetRoundTypesRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CourseId")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "courseId")
  
  override fun fromJson(reader: JsonReader): GetRoundTypesRequestDto {
    var courseId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for CourseId and -1 for any other key, so extra fields never break
      // parsing.
      when (reader.selectName(options)) {
        0 -> courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
            "CourseId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetRoundTypesRequestDto(
        courseId = courseId ?: throw Util.missingProperty("courseId", "CourseId", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: GetRoundTypesRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CourseId")
    intAdapter.toJson(writer, value_.courseId)
    writer.endObject()
  }
  
  /**
   * Capacity 45 equals the finished length: 21 for the prefix, 23 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetRoundTypesRequestDto").append(')') }
}
