/*
 * Moshi adapter for the YardEventsDto envelope, which has a single YardEvents key. The
 * parameterized list adapter is resolved from the Moshi instance, so array elements are parsed by
 * whatever adapter Moshi holds for EldeNexDto. fromJson reads only that key, skips every other key
 * and returns a wrapper whose list is null when the key is missing or null. toJson writes the list
 * back under the same name.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JSON adapter for [YardEventsDto].
 */
class YardEventsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<YardEventsDto>() {

  /**
   * Index 0 in this list is the YardEvents branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "YardEvents"
  )

  /**
   * Elements are parsed through the EldeNexDto adapter that Moshi resolves for that type.
   */
  private val listOfNullableEventAdapter: JsonAdapter<List<EldeNexDto>?> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, EldeNexDto::class.java),
      emptySet(),
      "yardEvents"
    )

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("YardEventsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): YardEventsDto {
    reader.beginObject()

    var yardEvents: List<EldeNexDto>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // A JSON null for YardEvents yields a null list rather than an empty one. A repeated key
        // keeps the last array.
        0 -> yardEvents = listOfNullableEventAdapter.fromJson(reader)
      }
    }

    reader.endObject()

    return YardEventsDto(yardEvents = yardEvents)
  }

  override fun toJson(writer: JsonWriter, value_: YardEventsDto?) {
    // Non-null input is required here; null values need a nullSafe wrapper.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("YardEvents"); listOfNullableEventAdapter.toJson(writer, value_.yardEvents)
    writer.endObject()
  }
}
