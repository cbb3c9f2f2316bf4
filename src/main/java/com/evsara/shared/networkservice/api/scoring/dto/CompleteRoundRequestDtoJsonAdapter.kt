/*
 * Reads and writes CompleteRoundRequestDto as a JSON object with RoundId and UserDate keys through
 * Moshi. Per-field adapters are looked up once at construction. fromJson gathers values while
 * scanning keys in any order and builds the DTO after endObject, and toJson emits both keys in a
 * fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompleteRoundRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteRoundRequestDto>() {
  /**
   * Index 0 is RoundId and 1 is UserDate, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RoundId", "UserDate")

  private val roundIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "roundId")

  private val userDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userDate")

  override fun fromJson(reader: JsonReader): CompleteRoundRequestDto {
    var roundId: Int? = null
    var userDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once, and a repeated key keeps its last value.
        0 -> roundId = roundIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("roundId", "RoundId", reader)
        1 -> userDate = userDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userDate", "UserDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each key must have appeared at least once, so {"RoundId": 7} alone fails with a
    // missing-property error for userDate.
    return CompleteRoundRequestDto(
        roundId = roundId ?: throw Util.missingProperty("roundId", "RoundId", reader),
        userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CompleteRoundRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RoundId")
    roundIdAdapter.toJson(writer, value.roundId)
    writer.name("UserDate")
    userDateAdapter.toJson(writer, value.userDate)
    writer.endObject()
  }

  /**
   * 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CompleteRoundRequestDto").append(')')
  }
}
