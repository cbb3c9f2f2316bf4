/*
 * Converts PostScoreRequestDto to and from JSON for Moshi. fromJson walks the object's keys and
 * matches each against the options table by index. It decodes each value with one of two shared
 * adapters and builds the DTO only after the object is closed. toJson writes the five keys in a
 * fixed order. Null or absent required values raise errors that name both the Kotlin property and
 * the JSON key.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class PostScoreRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PostScoreRequestDto>() {
    /**
     * Key order here fixes the indices that selectName returns, so the branches in fromJson must
     * stay in step with it: Score is 0 and UserDate is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Score", "ScoreDate",
        "LorreTroId", "RoundType", "UserDate")

    /**
     * One int adapter serves the three Int fields: score, lorreTroId and roundTypeId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "scoreDate")

    public override fun fromJson(reader: JsonReader): PostScoreRequestDto {
        // Locals start as null so that, after the loop, a null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var score: Int? = null
        var scoreDate: String? = null
        var lorreTroId: Int? = null
        var roundTypeId: Int? = null
        var userDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a key that is missing altogether
                // is caught later, when the DTO is built.
                0 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                    "Score", reader)
                1 -> scoreDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scoreDate",
                    "ScoreDate", reader)
                2 -> lorreTroId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lorreTroId",
                    "LorreTroId", reader)
                3 -> roundTypeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundTypeId",
                    "RoundType", reader)
                4 -> userDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDate",
                    "UserDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, including any nested object or array, leaves the
                    // reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when several are missing the error
        // names only the first one, score before scoreDate.
        return PostScoreRequestDto(
            score = score ?: throw Util.missingProperty("score", "Score", reader),
            scoreDate = scoreDate ?: throw Util.missingProperty("scoreDate", "ScoreDate", reader),
            lorreTroId = lorreTroId ?: throw Util.missingProperty("lorreTroId", "LorreTroId", reader),
            roundTypeId = roundTypeId ?: throw Util.missingProperty("roundTypeId", "RoundType",
                    reader),
            userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PostScoreRequestDto?) {
        // A null value is refused here; writing null as JSON null needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Score")
        intAdapter.toJson(writer, value_.score)
        writer.name("ScoreDate")
        stringAdapter.toJson(writer, value_.scoreDate)
        writer.name("LorreTroId")
        intAdapter.toJson(writer, value_.lorreTroId)
        writer.name("RoundType")
        intAdapter.toJson(writer, value_.roundTypeId)
        writer.name("UserDate")
        stringAdapter.toJson(writer, value_.userDate)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of
     * PostScoreRequestDto and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostScoreRequestDto").append(')') }
}
