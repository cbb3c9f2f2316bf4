/*
 * Reads and writes a HoleScoreDto as a JSON object through one shared Int adapter, since all five
 * properties are nullable Ints. fromJson fills local variables by key index and builds the object
 * at the end, while toJson writes the five keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "SpellCheckingInspection", "unused")
class HoleScoreDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoleScoreDto>() {
    /**
     * The order sets the indexes matched in fromJson: HoleId is 0 and ProjectedScore is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("HoleId", "HoleNumber",
        "HolePar", "Score", "ProjectedScore")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "holeId")

    override fun fromJson(reader: JsonReader): HoleScoreDto {
        var holeId: Int? = null
        var holeNumber: Int? = null
        var holePar: Int? = null
        var score: Int? = null
        var projectedScore: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys keep the last value, and keys never seen stay null.
            when (reader.selectName(options)) {
                0 -> holeId = intAdapter.fromJson(reader)
                1 -> holeNumber = intAdapter.fromJson(reader)
                2 -> holePar = intAdapter.fromJson(reader)
                3 -> score = intAdapter.fromJson(reader)
                4 -> projectedScore = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned when it meets
                    // an unknown key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader sits just after this
        // object.
        reader.endObject()
        return HoleScoreDto(
            holeId = holeId,
            holeNumber = holeNumber,
            holePar = holePar,
            score = score,
            projectedScore = projectedScore
        )
    }

    override fun toJson(writer: JsonWriter, value: HoleScoreDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("HoleId")
        intAdapter.toJson(writer, value.holeId)
        writer.name("HoleNumber")
        intAdapter.toJson(writer, value.holeNumber)
        writer.name("HolePar")
        intAdapter.toJson(writer, value.holePar)
        writer.name("Score")
        intAdapter.toJson(writer, value.score)
        writer.name("ProjectedScore")
        intAdapter.toJson(writer, value.projectedScore)
        writer.endObject()
    }

    /**
     * The capacity 34 is 21 for GeneratedJsonAdapter(, 12 for HoleScoreDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HoleScoreDto").append(')')
    }
}
