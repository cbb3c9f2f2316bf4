/*
 * Reads and writes GetGiveawayDetailsRequestDto as a JSON object with one required integer key,
 * Id. fromJson scans the object, keeps only Id, and skips every other key together with its value,
 * then builds the DTO. toJson writes only that key.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [GetGiveawayDetailsRequestDto] with Moshi.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class GetGiveawayDetailsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetGiveawayDetailsRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetGiveawayDetailsRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetGiveawayDetailsRequestDto {
    var id: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An Id given as JSON null throws immediately. If Id appears twice, the later value
        // replaces the earlier one.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, even a nested one, keeps the reader positioned at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If Id never appeared, id is still null and missingProperty is thrown, so an empty object {}
    // fails here.
    return GetGiveawayDetailsRequestDto(
        id = id ?: throw Util.missingProperty("id", "Id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetGiveawayDetailsRequestDto?):
      Unit {
    if (value_ == null) {
      // Null is rejected here because nullSafe() is expected to handle it before this method is
      // called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
