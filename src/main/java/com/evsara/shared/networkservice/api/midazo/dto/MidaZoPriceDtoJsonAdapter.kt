/*
 * Maps MidaZoPriceDto to and from a JSON object keyed PriceColumnId, PriceColumnName,
 * EffectivePrice and OriginalPrice. Each element of MidaZoDto's ValidPrices list is read through
 * this type's adapter. fromJson accepts keys in any order, skips unknown ones and leaves absent
 * fields null. toJson writes the four keys in a fixed order and throws for a null DTO.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MidaZoPriceDto].
 */
class MidaZoPriceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MidaZoPriceDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "PriceColumnId", "PriceColumnName", "EffectivePrice", "OriginalPrice"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "priceId")
    /**
     * One boxed Double adapter serves both prices, so "effectivePrice" is the error label even
     * when OriginalPrice fails to parse.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "effectivePrice")

    override fun fromJson(reader: JsonReader): MidaZoPriceDto {
        reader.beginObject()
        var priceId: String? = null
        var priceName: String? = null
        var effectivePrice: Double? = null
        var originalPrice: Double? = null

        while (reader.hasNext()) {
            // For {"EffectivePrice":12.5,"Extra":1} this yields index 2 and then -1. The result
            // has effectivePrice 12.5 and the other three fields null, and the Extra value is
            // skipped.
            when (reader.selectName(options)) {
                0 -> priceId = stringAdapter.fromJson(reader)
                1 -> priceName = stringAdapter.fromJson(reader)
                // A value the Double adapter cannot read throws, which aborts the whole object
                // rather than leaving this field null.
                2 -> effectivePrice = doubleAdapter.fromJson(reader)
                3 -> originalPrice = doubleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MidaZoPriceDto(priceId, priceName, effectivePrice, originalPrice)
    }

    override fun toJson(writer: JsonWriter, dto: MidaZoPriceDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PriceColumnId");    stringAdapter.toJson(writer, dto.priceId)
        writer.name("PriceColumnName");  stringAdapter.toJson(writer, dto.priceName)
        writer.name("EffectivePrice");   doubleAdapter.toJson(writer, dto.effectivePrice)
        writer.name("OriginalPrice");    doubleAdapter.toJson(writer, dto.originalPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MidaZoPriceDto)"
}
