/*
 * Converts GetFeedItemRequestDto to and from a JSON object whose single required key is Id.
 * Reading walks the object, fills id from the matching key, skips any other key, and throws if Id
 * is absent or null. Writing always emits exactly that one key.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetFeedItemRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFeedItemRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The capacity 43 equals the label length: 21 + 21 + 1 characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetFeedItemRequestDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetFeedItemRequestDto {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a repeated Id key keeps its last value, while an absent
    // key throws here.
    if (id == null) {
      throw Util.missingProperty("id", "Id", reader)
    }
    return GetFeedItemRequestDto(
        id = id,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetFeedItemRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
