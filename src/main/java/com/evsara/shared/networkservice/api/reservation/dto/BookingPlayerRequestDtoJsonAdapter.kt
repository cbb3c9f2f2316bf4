/*
 * Reads and writes BookingPlayerRequestDto as a two-key JSON object. Unlike the booking adapters,
 * it requires both values to be present and non-null. A primitive-int delegate and a string
 * delegate, created once, do the value work. fromJson collects both values into locals and checks
 * for absence only after the object closes.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookingPlayerRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingPlayerRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ReservationId", "CustomerGuid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "reservationId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerGuid")

    override fun toString(): String = "GeneratedJsonAdapter(${"BookingPlayerRequestDto"})"

    override fun fromJson(reader: JsonReader): BookingPlayerRequestDto {
        reader.beginObject()
        var reservationIdBoxed: Int? = null
        var customerGuidAlias: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null result fails at once with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> reservationIdBoxed = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reservationId", "ReservationId", reader)
                1 -> customerGuidAlias = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerGuid", "CustomerGuid", reader)
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been read. For example,
        // {"ReservationId": 7} ends with customerGuidAlias still null, so missingProperty is
        // thrown for customerGuid/CustomerGuid.
        return BookingPlayerRequestDto(
            reservationId = reservationIdBoxed ?: throw Util.missingProperty("reservationId", "ReservationId", reader),
            customerGuid = customerGuidAlias ?: throw Util.missingProperty("customerGuid", "CustomerGuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dtoAlias: BookingPlayerRequestDto?) {
        if (dtoAlias == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        // The Int is boxed before it is passed to the delegate adapter.
        intAdapter.toJson(writer, Integer.valueOf(dtoAlias.reservationId))
        writer.name("CustomerGuid")
        stringAdapter.toJson(writer, dtoAlias.customerGuid)
        writer.endObject()
    }
}
