/*
 * Maps GetYardsOrderRequestDto to and from a JSON object containing only "Id". Parsing loops over
 * the members and accepts "Id" when it is a non-null integer. Any other member is discarded, name
 * and value together. A missing id is checked only after endObject, and writing emits exactly one
 * "Id" member.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetYardsOrderRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetYardsOrderRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  
  override fun fromJson(reader: JsonReader): GetYardsOrderRequestDto {
    reader.beginObject()
    var id: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "Id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next selectName would land on a
          // value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "Id", reader)
    }
    return GetYardsOrderRequestDto(
        id = id
        )
  }
  
  override fun toJson(writer: JsonWriter, value_: GetYardsOrderRequestDto?) {
    // Nulls are refused here; a caller serializing an optional value has to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
  
  /**
   * 45 = 21 + 23 + 1, the length of the finished string.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GetYardsOrderRequestDto").append(')')
    }
}
