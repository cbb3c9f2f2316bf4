/*
 * Converts a BookingsDto to and from a JSON object whose only recognised key, "Reservations",
 * holds a list of BookingDto. The list itself is handled by an adapter taken from the Moshi
 * instance at construction. fromJson matches each key against a prebuilt options table and skips
 * anything else. toJson always emits the key, even when the list is null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BookingsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingsDto>() {
    /**
     * selectName returns 0 for "Reservations" and -1 for any other key, and the when in fromJson
     * branches on exactly those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Reservations")

    /**
     * The list type is built at runtime because Kotlin generics are erased; the final argument is
     * the field name Moshi puts into error messages.
     */
    private val bookingsAdapter: JsonAdapter<List<BookingDto>?> = moshi.adapter<List<BookingDto>?>(Types.newParameterizedType(MutableList::class.java, BookingDto::class.java), emptySet(), "bookings")

    override fun fromJson(reader: JsonReader): BookingsDto {
        var bookings: List<BookingDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null and a missing key both leave bookings
                // null; if the key repeats, the last value wins.
                0 -> bookings = bookingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookingsDto(
            bookings = bookings
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingsDto?) {
        if (value == null) {
            // Null input is refused outright; callers that need to write null must wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Reservations")
        bookingsAdapter.toJson(writer, value.bookings)
        writer.endObject()
    }

    /**
     * The capacity 33 fits exactly, since "GeneratedJsonAdapter(" is 21 characters, "BookingsDto"
     * is 11 and the closing parenthesis is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("BookingsDto")
        append(')')
    }
}
