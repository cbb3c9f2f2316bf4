/*
 * Converts RemoveReloadPromoRequestDto to and from a two-key JSON object with Moshi. fromJson
 * collects both integers in nullable locals, skips unknown keys, and builds the DTO only after the
 * object closes. A null value is rejected while reading, and a key that never appears is rejected
 * with missingProperty at the end. toJson writes both keys in a fixed order through one shared Int
 * adapter.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveReloadPromoRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveReloadPromoRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("OrderId", "PromoCodeCustomerId")

  /**
   * The primitive Int type means a plain number is expected. Both keys share this adapter, and
   * "orderId" only labels lookup errors.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "orderId")

  /**
   * Example: {"OrderId":3} ends the loop with promoCodeId still null, so construction throws
   * through missingProperty, naming promoCodeId and PromoCodeCustomerId.
   */
  override fun fromJson(reader: JsonReader): RemoveReloadPromoRequestDto {
    var orderId: Int? = null
    var promoCodeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderId", "OrderId", reader)
        }
        1 -> {
          promoCodeId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promoCodeId", "PromoCodeCustomerId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's entire value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveReloadPromoRequestDto(
        orderId = orderId ?: throw Util.missingProperty("orderId", "OrderId", reader),
        promoCodeId = promoCodeId ?: throw Util.missingProperty("promoCodeId", "PromoCodeCustomerId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoveReloadPromoRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OrderId")
    intAdapter.toJson(writer, value_.orderId)
    writer.name("PromoCodeCustomerId")
    intAdapter.toJson(writer, value_.promoCodeId)
    writer.endObject()
  }

  override fun toString(): String {
    val stringBuilder = StringBuilder(49)
    return stringBuilder.append("GeneratedJsonAdapter(").append("RemoveReloadPromoRequestDto")
        .append(')').toString()
  }
}
