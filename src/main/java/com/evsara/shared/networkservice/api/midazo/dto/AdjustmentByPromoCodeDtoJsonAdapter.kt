/*
 * Converts AdjustmentByPromoCodeDto to and from JSON, mapping DisplayName, PromoCodeCode,
 * TotalAmount and BrasaVioBonusAmount onto name, code, totalAmount and brasaVioBonusAmount.
 * Reading fills one local per property from the matched key. Writing emits all four keys in a
 * fixed order. One child adapter is shared by both strings and one by both amounts.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER")
internal class AdjustmentByPromoCodeDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdjustmentByPromoCodeDto>() {
    /**
     * Indices follow this order: DisplayName=0, PromoCodeCode=1, TotalAmount=2,
     * BrasaVioBonusAmount=3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DisplayName", "PromoCodeCode",
            "TotalAmount", "BrasaVioBonusAmount")

    /**
     * The last argument only labels the property in lookup error messages, so one adapter can
     * serve both name and code.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "totalAmount")

    /**
     * 46 is the exact length of the result: 21 prefix characters, 24 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AdjustmentByPromoCodeDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AdjustmentByPromoCodeDto {
        var name: String? = null
        var code: String? = null
        var totalAmount: Double? = null
        var brasaVioBonusAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                // An integer literal such as "TotalAmount": 10 also decodes here, giving 10.0.
                2 -> totalAmount = doubleAdapter.fromJson(reader)
                3 -> brasaVioBonusAmount = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The DTO takes Kotlin property names, not JSON keys, so {"DisplayName":"Spring"} yields
        // name="Spring" with the other three null.
        return AdjustmentByPromoCodeDto(
                name = name,
                code = code,
                totalAmount = totalAmount,
                brasaVioBonusAmount = brasaVioBonusAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdjustmentByPromoCodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key strings must match the options entries exactly, or a round trip would skip
        // those fields as unknown.
        writer.name("DisplayName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("PromoCodeCode")
        stringAdapter.toJson(writer, value_.code)
        writer.name("TotalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("BrasaVioBonusAmount")
        doubleAdapter.toJson(writer, value_.brasaVioBonusAmount)
        writer.endObject()
    }
}
