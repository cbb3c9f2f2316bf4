/*
 * Reads and writes GetReservationInviteUrlRequestDto as a JSON object with one required key,
 * "ReservationId". fromJson ignores any other key and checks for the id only after the object
 * closes.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReservationInviteUrlRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReservationInviteUrlRequestDto>() {
    /**
     * The single entry has index 0; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ReservationId")

    private val reservationIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "reservationId")

    override fun fromJson(reader: JsonReader): GetReservationInviteUrlRequestDto {
        var reservationId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the id throws immediately instead of falling through to the
                    // missing-key check.
                    reservationId = reservationIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reservationId", "ReservationId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown members are skipped whole, so extra fields in the input are
                    // tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the loop never runs, reservationId stays null, and missingProperty throws naming
        // ReservationId.
        return GetReservationInviteUrlRequestDto(
                reservationId = reservationId ?: throw Util.missingProperty("reservationId",
                        "ReservationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetReservationInviteUrlRequestDto?) {
        // Writing a null DTO throws; callers that need null output must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        reservationIdAdapter.toJson(writer, value.reservationId)
        writer.endObject()
    }

    /**
     * 55 equals 21 for the prefix, plus 33 for "GetReservationInviteUrlRequestDto", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("GetReservationInviteUrlRequestDto")
        append(')')
    }
}
