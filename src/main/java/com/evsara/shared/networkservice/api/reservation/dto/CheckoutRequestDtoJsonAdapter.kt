/*
 * Reads and writes CheckoutRequestDto as a JSON object with the keys "ReservationId",
 * "UseBrasaVio" and "csc". fromJson scans the keys into nullable locals and checks the two
 * required ones only after the object closes, so the keys may arrive in any order. toJson writes
 * all three keys in a fixed order. Each field has its own delegate adapter, obtained once from
 * Moshi at construction.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutRequestDto>() {
    /**
     * Indexes 0, 1 and 2 in this table correspond to the three numbered branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ReservationId", "UseBrasaVio", "csc")

    /**
     * This adapter and the boolean one are looked up by primitive class, matching the non-null Int
     * and Boolean properties.
     */
    private val reservationIdAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "reservationId")

    private val useBrasaVioAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "useBrasaVio")

    /**
     * Unlike the other two adapters, this one is typed as nullable, because csc may be null in the
     * DTO.
     */
    private val cscAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "csc")

    override fun fromJson(reader: JsonReader): CheckoutRequestDto {
        var reservationId: Int? = null
        var useBrasaVio: Boolean? = null
        var csc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for ReservationId is rejected here, naming both reservationId
                    // and ReservationId.
                    reservationId = reservationIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "reservationId", "ReservationId", reader
                            )
                }
                1 -> {
                    // The same rule applies to UseBrasaVio: a null value fails instead of being
                    // read as false.
                    useBrasaVio = useBrasaVioAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "useBrasaVio", "UseBrasaVio", reader
                            )
                }
                // An explicit null and an absent csc key both leave csc null, so the two cases
                // cannot be told apart.
                2 -> csc = cscAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, name and value together, are skipped so that extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; only after that are the required fields checked.
        reader.endObject()
        // Only reservationId and useBrasaVio are enforced. A missing boolean throws rather than
        // defaulting to false.
        return CheckoutRequestDto(
            reservationId = reservationId
                ?: throw Util.missingProperty(
                    "reservationId", "ReservationId", reader
                ),
            useBrasaVio = useBrasaVio ?: throw Util.missingProperty(
                "useBrasaVio", "UseBrasaVio", reader
            ), csc = csc
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRequestDto?) {
        // A null DTO throws instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        reservationIdAdapter.toJson(writer, value.reservationId)
        writer.name("UseBrasaVio")
        useBrasaVioAdapter.toJson(writer, value.useBrasaVio)
        // The csc name is always written; when the value is null, the string adapter writes a JSON
        // null, which a writer with serializeNulls off drops together with the name.
        writer.name("csc")
        cscAdapter.toJson(writer, value.csc)
        writer.endObject()
    }

    /**
     * 40 equals 21 for "GeneratedJsonAdapter(", plus 18 for "CheckoutRequestDto", plus 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CheckoutRequestDto")
        append(')')
    }
}
