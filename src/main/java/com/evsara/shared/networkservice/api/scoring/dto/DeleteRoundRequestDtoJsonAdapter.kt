/*
 * Converts a delete-round request to and from a JSON object with a single required RoundId key.
 * Reading rejects both an explicit null and an absent key. Writing always emits the key with the
 * stored integer.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteRoundRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteRoundRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("RoundId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "roundId")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): DeleteRoundRequestDto {
    // Held as Int? only to tell an unseen key apart from a read value. It is still null after the
    // loop only if the key was absent.
    var roundId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          roundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundId", "RoundId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with roundId null only when no RoundId key was seen. For example, input {} fails
    // here, while {"RoundId":null} has already failed inside the loop.
    return DeleteRoundRequestDto(
        roundId = roundId ?: throw Util.missingProperty("roundId", "RoundId", reader)
    )
  }

  @Suppress("DEPRECATION", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, dto: DeleteRoundRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RoundId")
    intAdapter.toJson(writer, dto.roundId)
    writer.endObject()
  }

  /**
   * 43 = 21 prefix characters + 21 for DeleteRoundRequestDto + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteRoundRequestDto").append(')') }
}
