/*
 * Converts UpdateAddOnProductRequestDto to and from JSON with Moshi under the ReservationId and
 * Products keys. Field adapters are resolved once at construction. fromJson gathers values while
 * scanning keys in any order and builds the DTO only after the object closes, while toJson writes
 * both keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAddOnProductRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateAddOnProductRequestDto>() {

    /**
     * Index 0 is ReservationId and 1 is Products, which are the values the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ReservationId", "Products")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "reservationId")

    private val productsAdapter: JsonAdapter<List<UpdateAddOnProductDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UpdateAddOnProductDto::class.java),
        emptySet(),
        "products"
    )

    override fun fromJson(reader: JsonReader): UpdateAddOnProductRequestDto {
        var reservationId: Int? = null
        var products: List<UpdateAddOnProductDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here instead of leaving the field unset, and a repeated key
                // overwrites the earlier value.
                0 -> reservationId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reservationId", "ReservationId", reader)
                1 -> products = productsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("products", "Products", reader)
                -1 -> {
                    // Unknown names yield -1, and skipping both the name and its value, nested
                    // content included, leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so a body with just ReservationId fails with a
        // missing-property error for products.
        return UpdateAddOnProductRequestDto(
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "ReservationId", reader),
            products = products ?: throw Util.missingProperty("products", "Products", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAddOnProductRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReservationId")
        intAdapter.toJson(writer, value.reservationId)
        writer.name("Products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the result: a 21-character prefix, the 28-character class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateAddOnProductRequestDto").append(')')
    }
}
