/*
 * Converts GetWeeklyStreakRequestDto to and from a JSON object whose single member is "UserDate".
 * fromJson walks the object's members, keeps the "UserDate" string and skips all others. It builds
 * the DTO only after endObject, so a missing or null value fails. toJson always writes the one
 * member.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWeeklyStreakRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetWeeklyStreakRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserDate")
  /**
   * The string adapter is fetched from moshi once here and reused for every read and write.
   */
  private val userDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userDate")
  
  override fun fromJson(reader: JsonReader): GetWeeklyStreakRequestDto {
    reader.beginObject()
    var userDate: String? = null
    while (reader.hasNext()) {
      // selectName returns 0 for "UserDate" and -1 for any other name, and a repeated "UserDate"
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          userDate = userDateAdapter.fromJson(reader)
          if (userDate == null) {
            throw Util.unexpectedNull("userDate", "UserDate", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so an input such as {} is fully consumed before the failure is
    // raised.
    if (userDate == null) {
      throw Util.missingProperty("userDate", "UserDate", reader)
    }
    return GetWeeklyStreakRequestDto(
        userDate = userDate
        )
  }
  
  override fun toJson(writer: JsonWriter, value_: GetWeeklyStreakRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserDate")
    userDateAdapter.toJson(writer, value_.userDate)
    writer.endObject()
  }
  
  /**
   * 47 is the length of the finished string: 21 characters of "GeneratedJsonAdapter(", 25 of the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetWeeklyStreakRequestDto").append(')')
    }
}
