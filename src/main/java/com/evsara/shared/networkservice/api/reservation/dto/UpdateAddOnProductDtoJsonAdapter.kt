/*
 * Converts an UpdateAddOnProductDto to and from a JSON object with the keys ProductId, Selected
 * and Quantity. Reading skips unknown keys and lets a repeated key overwrite the earlier value.
 * Any known key set to JSON null is rejected as soon as it is read. Keys that are still absent
 * when the object ends are reported by missingProperty. Writing throws on a null DTO and emits all
 * three keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAddOnProductDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAddOnProductDto>() {
    /**
     * Index 2, Quantity, reuses the same primitive-int adapter as ProductId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ProductId", "Selected", "Quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "productId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "selected")

    override fun fromJson(reader: JsonReader): UpdateAddOnProductDto {
        reader.beginObject()
        var productId: Int? = null
        var selected: Boolean? = null
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "ProductId", reader)

                1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "Selected", reader)

                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "Quantity", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both Selected and Quantity are absent the
        // error names Selected.
        return UpdateAddOnProductDto(
            productId = productId ?: throw Util.missingProperty("productId", "ProductId",
                    reader),
            selected = selected ?: throw Util.missingProperty("selected", "Selected", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "Quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateAddOnProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ProductId")
        intAdapter.toJson(writer, value_.productId)
        writer.name("Selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("Quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 prefix characters, 21 of the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString( 43) {
        append("GeneratedJsonAdapter(").append("UpdateAddOnProductDto").append(')')
    }
}
