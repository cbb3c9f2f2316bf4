/*
 * Converts RedeemYardStoreItemRequestDto to and from a three-member JSON object. fromJson stores
 * each known member in a nullable local as it appears, in any order. After closing the object it
 * enforces the two required members and passes csc through, possibly null. toJson writes all three
 * names in a fixed order, and both directions share the three cached adapters.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both "Id" and "UseBrasaVio" must be present and non-null. "csc" is optional.
 */
class RedeemYardStoreItemRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemYardStoreItemRequestDto>() {
  /**
   * Indices 0, 1 and 2 in the when block follow this order: "Id", "UseBrasaVio", "csc".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "UseBrasaVio", "csc")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val useBrasaVioAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
  "useBrasaVio")
  /**
   * Unlike the other two adapters, no null check follows its reads, so it serves the nullable csc
   * field.
   */
  private val cscAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "csc")
  
  override fun fromJson(reader: JsonReader): RedeemYardStoreItemRequestDto {
    reader.beginObject()
    var id: Int? = null
    var useBrasaVio: Boolean? = null
    var csc: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "Id", reader)
          }
        }
        1 -> {
          useBrasaVio = useBrasaVioAdapter.fromJson(reader)
          if (useBrasaVio == null) {
            throw Util.unexpectedNull("useBrasaVio", "UseBrasaVio", reader)
          }
        }
        // Whatever cscAdapter returns is kept, and an absent "csc" leaves the initial null.
        2 -> csc = cscAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Id is checked before UseBrasaVio, so an object missing both reports only "Id".
    if (id == null) {
      throw Util.missingProperty("id", "Id", reader)
    }
    if (useBrasaVio == null) {
      // A missing "UseBrasaVio" fails; it does not default to false.
      throw Util.missingProperty("useBrasaVio", "UseBrasaVio", reader)
    }
    return RedeemYardStoreItemRequestDto(
        id = id,
        useBrasaVio = useBrasaVio,
        csc = csc
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: RedeemYardStoreItemRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, value_.id)
    writer.name("UseBrasaVio")
    useBrasaVioAdapter.toJson(writer, value_.useBrasaVio)
    // "csc" is named even when value_.csc is null; whether that null member appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("csc")
    cscAdapter.toJson(writer, value_.csc)
    writer.endObject()
  }
  
  /**
   * 51 = 21 characters of "GeneratedJsonAdapter(" + 29 of the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RedeemYardStoreItemRequestDto").append(')')
    }
}
