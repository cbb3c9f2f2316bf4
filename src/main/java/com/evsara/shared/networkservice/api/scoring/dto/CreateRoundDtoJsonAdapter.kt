/*
 * Converts CreateRoundDto to and from JSON with Moshi and treats all three keys as optional.
 * fromJson scans keys in any order, skips unknown ones and leaves any absent or null key as null.
 * toJson writes all three names in a fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CreateRoundDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoundDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RoundId", "ProjectedScore",
      "HoleScores")

  /**
   * One boxed-Int adapter serves both RoundId and ProjectedScore, and javaObjectType lets it read
   * and write null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "roundId")

  private val holeScoresAdapter: JsonAdapter<List<HoleScoreDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HoleScoreDto::class.java),
      emptySet(), "holeScores")

  override fun fromJson(reader: JsonReader): CreateRoundDto {
    var roundId: Int? = null
    var projectedScore: Int? = null
    var holeScores: List<HoleScoreDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There are no missing or null checks, so {"RoundId": 3} yields roundId 3 with
        // projectedScore and holeScores null.
        0 -> roundId = intAdapter.fromJson(reader)
        1 -> projectedScore = intAdapter.fromJson(reader)
        2 -> holeScores = holeScoresAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateRoundDto(
        roundId = roundId,
        projectedScore = projectedScore,
        holeScores = holeScores
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateRoundDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null field is written as JSON null, and whether its name appears at all then depends on
    // the writer's serializeNulls setting.
    writer.name("RoundId")
    intAdapter.toJson(writer, value.roundId)
    writer.name("ProjectedScore")
    intAdapter.toJson(writer, value.projectedScore)
    writer.name("HoleScores")
    holeScoresAdapter.toJson(writer, value.holeScores)
    writer.endObject()
  }

  /**
   * 36 matches the output length: a 21-character prefix, the 14-character class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreateRoundDto").append(')')
  }
}
