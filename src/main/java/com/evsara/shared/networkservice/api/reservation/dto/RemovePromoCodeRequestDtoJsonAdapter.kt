/*
 * Converts a RemovePromoCodeRequestDto to and from a JSON object with the integer keys
 * ReservationId and PromoCodeCustomerId. Reading ignores unknown keys and keeps the last value of
 * a repeated key. A JSON null for either key fails at once, while an absent key fails after the
 * object closes. Writing throws on a null DTO and always emits both keys, in that order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemovePromoCodeRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemovePromoCodeRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ReservationId", "PromoCodeCustomerId")

    /**
     * This adapter is requested with the name reservationId but also reads and writes codeId. That
     * name only labels adapter lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "reservationId")

    override fun fromJson(reader: JsonReader): RemovePromoCodeRequestDto {
        reader.beginObject()
        var reservationId: Int? = null
        var codeId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reservationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reservationId", "ReservationId", reader)
                1 -> codeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeId", "PromoCodeCustomerId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"ReservationId": 7} reaches this point with codeId still null, so
        // missingProperty reports PromoCodeCustomerId.
        return RemovePromoCodeRequestDto(reservationId = reservationId ?: throw Util.missingProperty("reservationId", "ReservationId", reader),
            codeId = codeId ?: throw Util.missingProperty("codeId", "PromoCodeCustomerId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RemovePromoCodeRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        intAdapter.toJson(writer, value_.reservationId)
        writer.name("PromoCodeCustomerId")
        intAdapter.toJson(writer, value_.codeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RemovePromoCodeRequestDto").append(')')
    }
}
