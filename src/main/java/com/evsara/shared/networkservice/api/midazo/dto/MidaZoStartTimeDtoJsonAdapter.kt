/*
 * Converts JSON objects with the keys Time and Players to and from MidaZoStartTimeDto. fromJson
 * reads keys by their index in options, skips any other key, and leaves a field null when its key
 * is absent. toJson always writes both names in the same order.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MidaZoStartTimeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MidaZoStartTimeDto>() {
  /**
   * Index 0 is Time and index 1 is Players. These indices must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Time", "Players")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "time")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "players")

  /**
   * Capacity 41 is the exact length of "GeneratedJsonAdapter(MidaZoStartTimeDto)".
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("MidaZoStartTimeDto").append(')')
  }

  /**
   * For example, the object {"Time":"x","Extra":1} gives time "x" and players null. The Extra pair
   * goes through the -1 branch.
   */
  override fun fromJson(reader: JsonReader): MidaZoStartTimeDto {
    var time: String? = null
    var players: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          time = stringAdapter.fromJson(reader)
        }
        1 -> {
          players = integerAdapter.fromJson(reader)
        }
        -1 -> {
          // The unmatched name is still pending after selectName, so it must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MidaZoStartTimeDto(
        time = time,
        players = players
    )
  }

  override fun toJson(writer: JsonWriter, value_: MidaZoStartTimeDto?): Unit {
    if (value_ == null) {
      // A null DTO is rejected here. Only nullSafe() wrapping lets null through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("Players")
    integerAdapter.toJson(writer, value_.players)
    writer.endObject()
  }
}
