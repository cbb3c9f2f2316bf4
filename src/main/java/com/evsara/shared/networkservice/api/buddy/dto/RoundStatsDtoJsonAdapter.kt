/*
 * Reads and writes RoundStatsDto as a flat JSON object. AverageScore goes through a boxed Double
 * adapter and RoundsPlayed through a boxed Int adapter, both fetched once from Moshi at
 * construction.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoundStatsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoundStatsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AverageScore",
      "RoundsPlayed")

  /**
   * The boxed Double adapter also accepts whole numbers, so "AverageScore":72 reads as 72.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "avgScore")

  /**
   * The Int adapter rejects fractional input such as 3.5 with an exception rather than rounding
   * it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "roundsPlayed")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("RoundStatsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): RoundStatsDto {
    var nullableDoubleValue: Double? = null
    var nullableIntValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown keys return -1 and are skipped; when a key repeats, the later value replaces the
        // earlier one.
        0 -> nullableDoubleValue = nullableDoubleAdapter.fromJson(reader)
        1 -> nullableIntValue = nullableIntAdapter.fromJson(reader)
        -1 -> {
         reader.skipName()
         reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoundStatsDto(
        avgScore=nullableDoubleValue,
        roundsPlayed=nullableIntValue
    )
  }

  override fun toJson(writer: JsonWriter, value: RoundStatsDto?) {
    // Only a null DTO throws; null fields inside a DTO are written normally.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AverageScore")
    nullableDoubleAdapter.toJson(writer, value.avgScore)
    writer.name("RoundsPlayed")
    nullableIntAdapter.toJson(writer, value.roundsPlayed)
    writer.endObject()
  }
}
