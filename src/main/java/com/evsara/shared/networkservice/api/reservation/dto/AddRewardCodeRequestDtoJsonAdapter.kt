/*
 * Maps AddRewardCodeRequestDto to and from a JSON object with integer keys "ReservationId" and
 * "PromoCodeId". Parsing scans the keys in any order, skips unknown ones and builds the DTO after
 * the object ends. Writing emits both keys in a fixed order. Neither value may be null or missing.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddRewardCodeRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddRewardCodeRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ReservationId", "PromoCodeId")

  /**
   * Both properties are Int, so this one adapter reads and writes both of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "reservationId")

  override fun toString(): String = "GeneratedJsonAdapter(AddRewardCodeRequestDto)"

  override fun fromJson(reader: JsonReader): AddRewardCodeRequestDto {
    var reservationId: Int? = null
    var promoCodeId: Int? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> reservationId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reservationId", "ReservationId",
            reader)
        1 -> promoCodeId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("promoCodeId", "PromoCodeId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so for input {"PromoCodeId":7} reservationId is still null
    // and missingProperty throws, naming both the property and its JSON key.
    return AddRewardCodeRequestDto(
        reservationId = reservationId ?: throw
            Util.missingProperty("reservationId", "ReservationId",
            reader),
        promoCodeId = promoCodeId ?: throw
            Util.missingProperty("promoCodeId", "PromoCodeId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddRewardCodeRequestDto?) {
    // A null DTO is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReservationId")
    intAdapter.toJson(writer, value.reservationId)
    writer.name("PromoCodeId")
    intAdapter.toJson(writer, value.promoCodeId)
    writer.endObject()
  }
}
