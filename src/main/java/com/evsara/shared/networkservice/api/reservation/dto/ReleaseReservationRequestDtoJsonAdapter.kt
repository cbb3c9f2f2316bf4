/*
 * Converts a ReleaseReservationRequestDto to and from a JSON object holding one integer,
 * ReservationId. Reading skips unknown keys. It fails when ReservationId is JSON null or absent,
 * so a returned DTO always carries an id. Writing throws on a null DTO and otherwise emits the
 * single key.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReleaseReservationRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReleaseReservationRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ReservationId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "reservationId")

    override fun fromJson(reader: JsonReader): ReleaseReservationRequestDto {
        reader.beginObject()
        var reservationId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here as its own error. A missing key is a
                // separate case, checked only after endObject.
                0 -> reservationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reservationId", "ReservationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReleaseReservationRequestDto(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId",
                    "ReservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReleaseReservationRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        intAdapter.toJson(writer, value_.reservationId)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 prefix characters, 28 of the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ReleaseReservationRequestDto").append(')')
    }
}
