/*
 * Serializes RedeemYardsPromoItemRequestDto as a JSON object holding a single "Id" integer, and
 * parses it back. Reading accepts members in any order, skips unknown ones and rejects a null
 * "Id". It fails after endObject if no "Id" was seen. Writing opens the object, emits "Id" and
 * closes it.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemYardsPromoItemRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemYardsPromoItemRequestDto>() {
  /**
   * The name is prepared once so selectName can match it, and index 0 means "Id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  
  override fun fromJson(reader: JsonReader): RedeemYardsPromoItemRequestDto {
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id": 5} yields id 5, while {"id": 5} does not match the exact name, is skipped
    // and fails here.
    if (id == null) {
      throw Util.missingProperty("id", "Id", reader)
    }
    return RedeemYardsPromoItemRequestDto(
        id = id
        )
  }
  
  override fun toJson(writer: JsonWriter, value_: RedeemYardsPromoItemRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
  
  /**
   * 52 = 21 + 30 + 1, the length of the finished string.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RedeemYardsPromoItemRequestDto").append(')')
    }
}
