/*
 * Converts the promo error body between JSON and PromoMidaZoErrorResponseDto by hand. fromJson
 * walks the object once, matches each name against options and hands its value to the nested
 * adapter for that field. toJson writes both names in the same order. The two nested adapters are
 * built once, from the Moshi instance given to the constructor.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PromoMidaZoErrorResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoMidaZoErrorResponseDto>() {
    /**
     * The index of each name is its branch number in fromJson: 0 is Error and 1 is PromoteDates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Error", "PromoteDates")

    private val errorAdapter: JsonAdapter<ErrorDto?> = moshi.adapter(ErrorDto::class.java, emptySet(), "error")

    private val promoteDatesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "promoteDates")

    override fun fromJson(reader: JsonReader): PromoMidaZoErrorResponseDto {
        // Both fields start null, so a key missing from the object leaves its field null, and a
        // key that appears twice keeps its last value.
        var error: ErrorDto? = null
        var promoteDates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = errorAdapter.fromJson(reader)
                1 -> promoteDates = promoteDatesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoMidaZoErrorResponseDto(error, promoteDates)
    }

    override fun toJson(writer: JsonWriter, value_: PromoMidaZoErrorResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Error")
        errorAdapter.toJson(writer, value_.error)
        writer.name("PromoteDates")
        promoteDatesAdapter.toJson(writer, value_.promoteDates)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the returned text: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PromoMidaZoErrorResponseDto").append(')')
    }
}
