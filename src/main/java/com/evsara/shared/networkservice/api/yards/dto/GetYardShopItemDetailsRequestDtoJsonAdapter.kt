/*
 * Reads and writes GetYardShopItemDetailsRequestDto as a JSON object with one integer member,
 * "Id". fromJson scans every member, keeps the last "Id" it sees and skips the rest. It builds the
 * DTO only once the object is closed and an id was found. toJson writes "Id" through the same
 * cached int adapter.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetYardShopItemDetailsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetYardShopItemDetailsRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  
  override fun fromJson(reader: JsonReader): GetYardShopItemDetailsRequestDto {
    reader.beginObject()
    var id: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected at once with unexpectedNull, so it is reported
          // differently from an absent "Id".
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
    // Reached when no "Id" member appeared, for example with {"Other": 1}.
    if (id == null) {
      throw Util.missingProperty("id", "Id", reader)
    }
    return GetYardShopItemDetailsRequestDto(
            id = id
        )
  }
  
  override fun toJson(writer: JsonWriter, value_: GetYardShopItemDetailsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
  
  /**
   * 54 = 21 characters of "GeneratedJsonAdapter(" + 32 of the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetYardShopItemDetailsRequestDto").append(')')
    }
}
