/*
 * Converts a MerchantAdjustmentDto to and from a JSON object with the keys NameOnStatement,
 * IsPayWithBrasaVio and Amount, using one Moshi adapter per value type. Reading walks the object
 * once, keeps the last value seen for each known key and skips any other key. It then builds the
 * DTO from whatever was found. No key is required, so an absent key or a JSON null leaves that
 * constructor argument null.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantAdjustmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantAdjustmentDto>() {
    /**
     * The position of each name here is the index selectName returns, so 0, 1 and 2 in fromJson
     * mean NameOnStatement, IsPayWithBrasaVio and Amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NameOnStatement",
            "IsPayWithBrasaVio", "Amount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameOnStatement")

    /**
     * The boxed Boolean and Double types are requested so that these adapters can yield null for a
     * JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPayWithBrasaVio")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    override fun fromJson(reader: JsonReader): MerchantAdjustmentDto {
        reader.beginObject()
        var nameOnStatement: String? = null
        var isPayWithBrasaVio: Boolean? = null
        var amount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nameOnStatement = stringAdapter.fromJson(reader)
                1 -> isPayWithBrasaVio = booleanAdapter.fromJson(reader)
                2 -> amount = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MerchantAdjustmentDto(
            nameOnStatement,
            isPayWithBrasaVio,
            amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantAdjustmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NameOnStatement")
        stringAdapter.toJson(writer, value_.nameOnStatement)
        writer.name("IsPayWithBrasaVio")
        booleanAdapter.toJson(writer, value_.isPayWithBrasaVio)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MerchantAdjustmentDto").append(')')
    }
}
