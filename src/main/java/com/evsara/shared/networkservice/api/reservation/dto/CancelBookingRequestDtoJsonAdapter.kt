/*
 * Reads and writes CancelBookingRequestDto as a JSON object in which both "ReservationId" and
 * "Notes" are required. fromJson gathers each field into a nullable local while it scans the keys,
 * and builds the DTO only after the object closes, so key order does not matter. An explicit null
 * fails at its key, while an absent key fails at construction. toJson writes both keys in a fixed
 * order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelBookingRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelBookingRequestDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is ReservationId and 1 is
     * Notes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ReservationId", "Notes")

    private val reservationIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "reservationId")

    private val notesAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "notes")

    override fun fromJson(reader: JsonReader): CancelBookingRequestDto {
        // Both locals start as null, so a value that is still null after the loop means its key
        // never appeared.
        var reservationId: Int? = null
        var notes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis turns a null read into an error that names both the Kotlin
                    // property and the JSON key.
                    reservationId = reservationIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reservationId", "ReservationId", reader)
                }
                1 -> {
                    notes = notesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "Notes",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their values; skipping only the name
                    // would make the next selectName read a value as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"Notes":"x"}, reservationId stays null and missingProperty throws for
        // reservationId/ReservationId; an empty Notes string is accepted.
        return CancelBookingRequestDto(
                reservationId = reservationId ?: throw Util.missingProperty("reservationId", "ReservationId", reader),
                notes = notes ?: throw Util.missingProperty("notes", "Notes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelBookingRequestDto?) {
        if (value == null) {
            // Writing null is refused here rather than emitting a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        reservationIdAdapter.toJson(writer, value.reservationId)
        writer.name("Notes")
        notesAdapter.toJson(writer, value.notes)
        writer.endObject()
    }

    /**
     * 45 equals 21 for the prefix, plus 23 for "CancelBookingRequestDto", plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("CancelBookingRequestDto")
        append(')')
    }
}
