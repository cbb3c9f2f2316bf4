/*
 * Reads and writes AddPromoCodeRequestDto as a JSON object keyed "ReservationId" and "PromoCode",
 * delegating each value to a Moshi adapter fetched once in the constructor. fromJson accepts the
 * keys in any order, holds them in nullable locals and builds the DTO only after the object
 * closes. toJson writes both keys in that fixed order. Both fields are required, so a JSON null or
 * an absent key throws JsonDataException.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPromoCodeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddPromoCodeRequestDto>() {
  /**
   * selectName returns an index into this table, so its order must match the when branches below:
   * 0 is ReservationId and 1 is PromoCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReservationId", "PromoCode")

  private val reservationIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "reservationId")

  private val promoCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promoCode")

  override fun toString(): String = "GeneratedJsonAdapter(AddPromoCodeRequestDto)"

  override fun fromJson(reader: JsonReader): AddPromoCodeRequestDto {
    // Null here means the key has not been seen yet; if a key repeats, the later value overwrites
    // the earlier one.
    var reservationId: Int? = null
    var promoCode: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> reservationId = reservationIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationId", "ReservationId",
            reader)
        1 -> promoCode = promoCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoCode", "PromoCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddPromoCodeRequestDto(
        reservationId = reservationId ?: throw
            Util.missingProperty("reservationId", "ReservationId",
            reader),
        promoCode = promoCode ?: throw
            Util.missingProperty("promoCode", "PromoCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddPromoCodeRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReservationId")
    reservationIdAdapter.toJson(writer, value.reservationId)
    writer.name("PromoCode")
    promoCodeAdapter.toJson(writer, value.promoCode)
    writer.endObject()
  }
}
