/*
 * Converts GiveawayCountDto to and from a JSON object with the keys Count and SinceLastVisitCount,
 * reading both through one nullable Int adapter taken from Moshi at construction. Reading keeps
 * absent keys null, lets a repeated key overwrite the earlier value and skips unknown keys.
 * Writing emits both names in order and throws on a null top-level value.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiveawayCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiveawayCountDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Count", "SinceLastVisitCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun fromJson(reader: JsonReader): GiveawayCountDto {
    var countValue: Int? = null
    var sinceLastVisitCountValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order in options. An unmatched name returns -1 and is still
      // unread, so it is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> countValue = nullableIntAdapter.fromJson(reader)
        1 -> sinceLastVisitCountValue = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiveawayCountDto(
        count = countValue,
        sinceLastVisitCount = sinceLastVisitCountValue
    )
  }

  override fun toJson(writer: JsonWriter, value: GiveawayCountDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("SinceLastVisitCount")
    nullableIntAdapter.toJson(writer, value.sinceLastVisitCount)
    writer.endObject()
  }

  /**
   * The capacity 38 is the result's length: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GiveawayCountDto").append(')')
    }
}
