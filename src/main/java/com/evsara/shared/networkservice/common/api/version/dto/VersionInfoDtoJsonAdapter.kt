/*
 * Reads and writes VersionInfoDto as a JSON object by streaming through a JsonReader or
 * JsonWriter. Keys are matched against a fixed options table. Each recognised value is decoded
 * with one shared nullable-Int adapter, and any other key is skipped. Writing always emits both
 * keys in the same order, nulls included.
 */
package com.evsara.shared.networkservice.common.api.version.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VersionInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionInfoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AndroidMinVersion", "AndroidOptionalVersion")

  private val minimumAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minimum")

  override fun fromJson(reader: JsonReader): VersionInfoDto {
    var minimum: Int? = null
    var optional: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the key in options: 0 for the first name, 1 for the second,
      // and -1 for any other name. A key missing from the input leaves its field null.
      when (reader.selectName(options)) {
        0 -> minimum = minimumAdapter.fromJson(reader)
        1 -> optional = minimumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VersionInfoDto(
        minimum = minimum,
        optional = optional
    )
  }

  /**
   * A null top-level value is rejected here; callers that need nulls must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: VersionInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AndroidMinVersion")
    minimumAdapter.toJson(writer, value_.minimum)
    writer.name("AndroidOptionalVersion")
    minimumAdapter.toJson(writer, value_.optional)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("VersionInfoDto").append(')')
  }
}
