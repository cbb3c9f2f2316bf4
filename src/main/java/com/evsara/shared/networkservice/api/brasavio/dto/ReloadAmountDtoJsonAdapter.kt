/*
 * Converts ReloadAmountDto to and from a JSON object with the keys Price, Amount, Expires and
 * ProductId, using Moshi. fromJson accepts the keys in any order, collects them in nullable locals
 * and builds the DTO at the end, so a missing key leaves that field null. toJson always writes the
 * four keys in one fixed order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ReloadAmountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReloadAmountDto>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson: 0 is Price and 3 is ProductId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Price", "Amount", "Expires", "ProductId")

    /**
     * The boxed Double class lets this adapter carry null values. It also reads and writes the
     * Amount field, which has the same nullable Double type.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val expiresAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expires")

    private val productIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    override fun fromJson(reader: JsonReader): ReloadAmountDto {
        var price: Double? = null
        var amount: Double? = null
        var expires: Boolean? = null
        var productId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options gives -1, and its value is skipped, so an extra key such as
            // "Currency" does not stop parsing. If a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> price = priceAdapter.fromJson(reader)
                1 -> amount = priceAdapter.fromJson(reader)
                2 -> expires = expiresAdapter.fromJson(reader)
                3 -> productId = productIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReloadAmountDto(
            price = price,
            amount = amount,
            expires = expires,
            productId = productId
        )
    }

    override fun toJson(writer: JsonWriter, dto: ReloadAmountDto?) {
        if (dto == null) {
            // Passing a null DTO here throws. Callers that must write null need the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Price")
        priceAdapter.toJson(writer, dto.price)
        writer.name("Amount")
        priceAdapter.toJson(writer, dto.amount)
        writer.name("Expires")
        expiresAdapter.toJson(writer, dto.expires)
        writer.name("ProductId")
        productIdAdapter.toJson(writer, dto.productId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReloadAmountDto)"
}
