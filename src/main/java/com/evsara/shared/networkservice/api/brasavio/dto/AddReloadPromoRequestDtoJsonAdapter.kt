/*
 * Converts AddReloadPromoRequestDto to and from JSON, reading keys in any order into local
 * nullable slots and building the object only after the whole JSON object has been consumed. Both
 * fields are required, so fromJson fails if either key is absent or holds null, and toJson always
 * writes both keys.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class AddReloadPromoRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddReloadPromoRequestDto>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches: 0
     * is OrderId and 1 is PromoCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "OrderId",
        "PromoCode",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "orderId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "promoCode")

    override fun fromJson(reader: JsonReader): AddReloadPromoRequestDto {
        reader.beginObject()
        var orderId: Int? = null
        var promoCode: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins. Unmatched
        // names give -1 and are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "OrderId", reader)
                1 -> promoCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoCode", "PromoCode", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The required-field check runs here, after endObject, so an input like {"OrderId": 5}
        // fails with a missing-property error that names promoCode and PromoCode.
        return AddReloadPromoRequestDto(
            orderId = orderId ?: throw Util.missingProperty("orderId", "OrderId", reader),
            promoCode = promoCode ?: throw Util.missingProperty("promoCode", "PromoCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddReloadPromoRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("OrderId")
        intAdapter.toJson(writer, value.orderId)
        writer.name("PromoCode")
        stringAdapter.toJson(writer, value.promoCode)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AddReloadPromoRequestDto)"
}
