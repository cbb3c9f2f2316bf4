/*
 * Converts between JSON and GiveawayOrderRequestDto with a required RedemptionId and an optional
 * GiveawayId. fromJson gathers both values while scanning keys and skips unknown ones. It checks
 * that RedemptionId was present only after the object closes. For example,
 * {"RedemptionId":5,"X":1} yields (5, null), while {"GiveawayId":2} fails.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [GiveawayOrderRequestDto]. A missing or null
 * `RedemptionId` fails with a JsonDataException.
 */
class GiveawayOrderRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiveawayOrderRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "RedemptionId",
        "GiveawayId",
    )

    /**
     * RedemptionId uses the primitive int adapter because the property is non-null. GiveawayId
     * uses the boxed adapter so that a JSON null can be read.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "redemptionId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "giveawayId")

    override fun fromJson(reader: JsonReader): GiveawayOrderRequestDto {
        reader.beginObject()
        var redemptionId: Int? = null
        var giveawayId: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    redemptionId = intAdapter.fromJson(reader)
                    // An explicit null for the key is reported here, which is distinct from the
                    // key being absent.
                    if (redemptionId == null) {
                        throw Util.unexpectedNull(
                            "redemptionId",
                            "RedemptionId",
                            reader,
                        )
                    }
                }

                1 -> giveawayId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The variable is still null only when the key never appeared, and Util.missingProperty
        // then builds the JsonDataException that is thrown.
        return GiveawayOrderRequestDto(
            redemptionId = redemptionId
                ?: throw Util.missingProperty(
                "redemptionId",
                "RedemptionId",
                reader,
            ),
            giveawayId = giveawayId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiveawayOrderRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // RedemptionId is always a non-null Int on the DTO, so it is written through the primitive
        // adapter. Only GiveawayId can be null.
        writer.beginObject()
        writer.name("RedemptionId")
        intAdapter.toJson(writer, value_.redemptionId)
        writer.name("GiveawayId")
        nullableIntAdapter.toJson(writer, value_.giveawayId)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 23 for "GiveawayOrderRequestDto" and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GiveawayOrderRequestDto").append(')')
    }
}
