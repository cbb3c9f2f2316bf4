/*
 * Converts GetTeeBoxesRequestDto to and from a JSON object whose only field is the CourseId
 * integer. Parsing tolerates unknown keys and rejects an object without a usable CourseId; writing
 * always produces that single key.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetTeeBoxesRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetTeeBoxesRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CourseId")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "courseId")
  
  override fun fromJson(reader: JsonReader): GetTeeBoxesRequestDto {
    var courseId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // An absent CourseId fails here with missingProperty, while a present but null one already
    // failed above with unexpectedNull, so the error shows which case occurred.
    return GetTeeBoxesRequestDto(
        courseId = courseId ?: throw Util.missingProperty("courseId", "CourseId", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: GetTeeBoxesRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CourseId")
    intAdapter.toJson(writer, value_.courseId)
    writer.endObject()
  }
  
  /**
   * Capacity 43 is the exact result length: a 21-character prefix, a 21-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetTeeBoxesRequestDto").append(')') }
}
