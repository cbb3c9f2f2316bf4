/*
 * Converts AppliedPromoCodeDto to and from a JSON object keyed Id, PromoCodeRewardProgramId,
 * PromoCodeCode and PromoCodeDescription. fromJson reads the keys in any order into local
 * variables and builds the DTO only after the object is closed. toJson writes all four keys in a
 * fixed order. Only the description is required; the two integers and the code may be null or
 * absent.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppliedPromoCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedPromoCodeDto>() {
    /**
     * The order of these names fixes the indexes that selectName returns below, so "PromoCodeCode"
     * maps to 2; reordering them without changing the when branches would route values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "PromoCodeRewardProgramId", "PromoCodeCode",
        "PromoCodeDescription"
    )

    // Shared by both nullable integer fields (id and reward program id)
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    private val promoCodeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "promoCode"
    )

    /**
     * Although this adapter is typed non-null, Moshi's String adapter still returns null for a
     * JSON null, and fromJson turns that null into an error.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    override fun fromJson(reader: JsonReader): AppliedPromoCodeDto {
        reader.beginObject()

        var idValue: Int? = null
        var rewardProgramIdValue: Int? = null
        var promoCodeValue: String? = null
        var descriptionValue: String? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    idValue = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    rewardProgramIdValue = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    promoCodeValue = promoCodeAdapter.fromJson(reader)
                }

                // A key that is present but holds JSON null fails here via unexpectedNull, while a
                // key that never appears is caught after the loop via missingProperty, so the two
                // errors tell the cases apart.
                3 -> descriptionValue = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "PromoCodeDescription", reader
                )

                -1 -> {
                    // An unknown key such as "Extra": 5 matches no option, so both its name and
                    // its value must be consumed to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (descriptionValue == null) {
            throw Util.missingProperty(
                "description", "PromoCodeDescription",
                reader
            )
        }

        return AppliedPromoCodeDto(
            idValue,
            rewardProgramIdValue,
            promoCodeValue,
            descriptionValue
        )

    }

    override fun toJson(writer: JsonWriter, value_: AppliedPromoCodeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still get their names written, and the writer's serializeNulls setting
        // decides whether they appear in the output.
        writer.beginObject()
        writer.name("Id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("PromoCodeRewardProgramId")
        nullableIntAdapter.toJson(writer, value_.rewardProgramId)

        writer.name("PromoCodeCode")
        promoCodeAdapter.toJson(writer, value_.promoCode)

        writer.name("PromoCodeDescription")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("AppliedPromoCodeDto")
            .append(')')
            .toString()
    }
}
