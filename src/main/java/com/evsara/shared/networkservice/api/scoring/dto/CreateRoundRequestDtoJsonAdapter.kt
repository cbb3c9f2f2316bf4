/*
 * Converts a CreateRoundRequestDto to and from a JSON object whose keys are LorreTroId, RoundType,
 * TeeDateTime and ProjectedScore. Reading accepts the keys in any order, holding each in a
 * nullable local until the object closes, and then builds the DTO. Writing emits all four keys in
 * a fixed order. The three delegate adapters come from the Moshi instance passed in and serve both
 * directions.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateRoundRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoundRequestDto>() {
    /**
     * The index of each name here is the value selectName returns, matching the branches 0 to 3 in
     * fromJson, so reordering this list would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of(*arrayOf("LorreTroId", "RoundType", "TeeDateTime", "ProjectedScore"))

    /**
     * A single Int adapter reads and writes both LorreTroId and RoundType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lorreTroId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "teeDateTime")

    /**
     * The boxed Integer type lets ProjectedScore hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "projectedScore")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateRoundRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateRoundRequestDto {
        var lorreTroId: Int? = null
        var roundType: Int? = null
        var teeDateTime: String? = null
        var projectedScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lorreTroId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorreTroId", "LorreTroId", reader)
                1 -> roundType =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundType", "RoundType", reader)
                2 -> teeDateTime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teeDateTime", "TeeDateTime", reader)
                // Unlike the other three fields, a JSON null here is kept as null, and a missing
                // key also leaves it null.
                3 -> projectedScore = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read; for example
        // {"RoundType":1,"TeeDateTime":"x"} throws missingProperty for lorreTroId.
        return CreateRoundRequestDto(
            lorreTroId = lorreTroId
                ?: throw Util.missingProperty("lorreTroId", "LorreTroId", reader),
            roundType = roundType
                ?: throw Util.missingProperty("roundType", "RoundType", reader),
            teeDateTime = teeDateTime
                ?: throw Util.missingProperty("teeDateTime", "TeeDateTime", reader),
            projectedScore = projectedScore
        )
    }

    /**
     * ProjectedScore is always written, as a JSON null when the property is null.
     */
    override fun toJson(writer: JsonWriter, value: CreateRoundRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("LorreTroId")
        intAdapter.toJson(writer, value.lorreTroId)

        writer.name("RoundType")
        intAdapter.toJson(writer, value.roundType)

        writer.name("TeeDateTime")
        stringAdapter.toJson(writer, value.teeDateTime)

        writer.name("ProjectedScore")
        nullableIntAdapter.toJson(writer, value.projectedScore)

        writer.endObject()
    }
}
