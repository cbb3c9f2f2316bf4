/*
 * Converts UpdateRoundTotalRequestDto to and from JSON with Moshi, and every key is required and
 * non-null. The options table fixes which index selectName returns for each key. The reading loop
 * fills one local per key, and then the constructor call checks that all four arrived. Writing
 * emits the same four keys in a fixed order. The int and string adapters are built once from the
 * Moshi instance and reused for every field of their type.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRoundTotalRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRoundTotalRequestDto>() {

    /**
     * Position matters here: selectName returns the index into this list, and the when branches in
     * fromJson expect RoundId at 0 through UserDate at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RoundId", "TotalHolesPlayed", "TotalScore", "UserDate"
    )

    /**
     * One instance serves all three int fields, not only roundId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "roundId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userDate"
    )

    /**
     * Each local stays null until its key is read. A repeated key overwrites the earlier value,
     * and an explicit JSON null throws instead of being stored.
     */
    override fun fromJson(reader: JsonReader): UpdateRoundTotalRequestDto {
        var roundId: Int? = null
        var totalHolesPlayed: Int? = null
        var totalScore: Int? = null
        var userDate: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roundId", "RoundId", reader
                )
                1 -> totalHolesPlayed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalHolesPlayed", "TotalHolesPlayed", reader
                )
                2 -> totalScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalScore", "TotalScore", reader
                )
                3 -> userDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userDate", "UserDate", reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, so construction throws missingProperty
        // with both the Kotlin and the JSON name. Arguments are checked in order, so {"RoundId":1}
        // fails on TotalHolesPlayed first.
        return UpdateRoundTotalRequestDto(
            roundId = roundId ?: throw Util.missingProperty("roundId", "RoundId", reader),
            totalHolesPlayed = totalHolesPlayed ?: throw Util.missingProperty(
                "totalHolesPlayed", "TotalHolesPlayed", reader
            ),
            totalScore = totalScore ?: throw Util.missingProperty(
                "totalScore", "TotalScore", reader
            ),
            userDate = userDate ?: throw Util.missingProperty(
                "userDate", "UserDate", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRoundTotalRequestDto?) {
        // A null DTO is rejected rather than written as JSON null; callers that need that must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("RoundId")
        intAdapter.toJson(writer, value_.roundId)
        writer.name("TotalHolesPlayed")
        intAdapter.toJson(writer, value_.totalHolesPlayed)
        writer.name("TotalScore")
        intAdapter.toJson(writer, value_.totalScore)
        writer.name("UserDate")
        stringAdapter.toJson(writer, value_.userDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UpdateRoundTotalRequestDto")
            .append(')')
    }
}
