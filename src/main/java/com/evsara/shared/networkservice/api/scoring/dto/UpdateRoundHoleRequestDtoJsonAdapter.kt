/*
 * Converts UpdateRoundHoleRequestDto to and from JSON and, unlike the nullable DTO adapters beside
 * it, requires all three keys. fromJson raises one error when a key carries null and a different
 * one when a key never appears. toJson writes RoundId, HoleId and score in that order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRoundHoleRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateRoundHoleRequestDto>() {
    /**
     * The order sets selectName's indices: 0 roundId, 1 holeId, 2 score.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "RoundId",
            "HoleId",
            "score",
        )

    /**
     * One Int adapter serves all three fields.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "roundId")

    @Suppress("NullableProblems")
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("UpdateRoundHoleRequestDto").append(')')
        }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): UpdateRoundHoleRequestDto {
        reader.beginObject()
        // Nullable locals let the code tell a key not yet seen from a value that has been read.
        var roundId: Int? = null
        var holeId: Int? = null
        var score: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once via Util.unexpectedNull, naming both the Kotlin
                // property and the JSON key.
                0 -> roundId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roundId",
                    "RoundId",
                    reader,
                )

                1 -> holeId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "holeId",
                    "HoleId",
                    reader,
                )

                2 -> score = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "score",
                    "score",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen fails here via Util.missingProperty; {"RoundId":3,"HoleId":7} fails
        // on score.
        return UpdateRoundHoleRequestDto(
            roundId = roundId ?: throw Util.missingProperty(
                "roundId",
                "RoundId",
                reader,
            ),
            holeId = holeId ?: throw Util.missingProperty("holeId", "HoleId", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader),
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(
        writer: JsonWriter,
        dto: UpdateRoundHoleRequestDto?,
    ) {
        // Null input throws; wrap with nullSafe() to write JSON null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RoundId")
        integerAdapter.toJson(writer, dto.roundId)
        writer.name("HoleId")
        integerAdapter.toJson(writer, dto.holeId)
        // The key is lower-case "score", unlike RoundId and HoleId, matching the @Json name on the
        // DTO.
        writer.name("score")
        integerAdapter.toJson(writer, dto.score)
        writer.endObject()
    }
}
