/*
 * Converts a BookingDetailsRequestDto to and from a JSON object with a single required key,
 * "ReservationId". fromJson rejects a null or missing value instead of building the DTO, and
 * toJson writes the key on every call.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingDetailsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingDetailsRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ReservationId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "reservationId")

  override fun fromJson(reader: JsonReader): BookingDetailsRequestDto {
    var reservationId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails at once with an error that names both the property and the JSON
          // key.
          reservationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId",
              "ReservationId", reader)
        }
      }
    }
    reader.endObject()
    // Reached only after the object closes; if the key never appeared, the slot is still null and
    // this raises a missing-property error.
    return BookingDetailsRequestDto(reservationId = reservationId ?: throw Util.missingProperty("reservationId",
        "ReservationId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: BookingDetailsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReservationId")
    intAdapter.toJson(writer, value_.reservationId)
    writer.endObject()
  }

  /**
   * The capacity 46 is 21 + 24 + 1 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BookingDetailsRequestDto").append(')')
  }
}
