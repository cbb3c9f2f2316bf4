/*
 * Converts UpdatedRoundDto to and from JSON with Moshi and treats every key as optional. The
 * options list gives each key an index that the when branches in fromJson rely on. Reading fills
 * one nullable local per key and passes them straight to the constructor, with no missing or null
 * checks. Hole scores and yards info are handed to adapters looked up from the same Moshi
 * instance, so HoleScoreDto and YardsInfoDto must be resolvable there. toJson writes all nine keys
 * in a fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdatedRoundDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatedRoundDto>() {

    /**
     * This order must match the branch numbers in fromJson, with RoundId at 0 and YardsInfo at 8.
     * Reordering it without renumbering would load values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "RoundId",
        "TeeDateTime",
        "TotalScore",
        "TotalComputedScore",
        "TotalHolesPlayed",
        "TrendingScore",
        "TargetScore",
        "HoleScores",
        "YardsInfo"
    )

    /**
     * javaObjectType selects the boxed Integer, so a JSON null reads as null instead of failing.
     * One instance serves all six int fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "roundId"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "teeDateTime"
    )

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an element
     * adapter for HoleScoreDto. An empty JSON array gives an empty list, and null gives null.
     */
    private val holeScoresAdapter: JsonAdapter<List<HoleScoreDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HoleScoreDto::class.java),
        emptySet(),
        "holeScores"
    )

    private val yardsInfoAdapter: JsonAdapter<YardsInfoDto?> = moshi.adapter(
        YardsInfoDto::class.java,
        emptySet(),
        "yardsInfo"
    )

    /**
     * A repeated key keeps its last value, even when that value is null, and an absent key leaves
     * the property null. For example, {"RoundId":5,"RoundId":null} yields roundId null.
     */
    override fun fromJson(reader: JsonReader): UpdatedRoundDto {
        var roundId: Int? = null
        var teeDateTime: String? = null
        var totalScore: Int? = null
        var totalComputedScore: Int? = null
        var totalHolesPlayed: Int? = null
        var trendingScore: Int? = null
        var targetScore: Int? = null
        var holeScores: List<HoleScoreDto>? = null
        var yardsInfo: YardsInfoDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roundId = intAdapter.fromJson(reader)
                1 -> teeDateTime = stringAdapter.fromJson(reader)
                2 -> totalScore = intAdapter.fromJson(reader)
                3 -> totalComputedScore = intAdapter.fromJson(reader)
                4 -> totalHolesPlayed = intAdapter.fromJson(reader)
                5 -> trendingScore = intAdapter.fromJson(reader)
                6 -> targetScore = intAdapter.fromJson(reader)
                7 -> holeScores = holeScoresAdapter.fromJson(reader)
                8 -> yardsInfo = yardsInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their value, so fields not listed in
                    // options are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UpdatedRoundDto(
            roundId = roundId,
            teeDateTime = teeDateTime,
            totalScore = totalScore,
            totalComputedScore = totalComputedScore,
            totalHolesPlayed = totalHolesPlayed,
            trendingScore = trendingScore,
            targetScore = targetScore,
            holeScores = holeScores,
            yardsInfo = yardsInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatedRoundDto?) {
        // The DTO itself must not be null; only its fields may be.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Null properties are written through nullValue, so whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("RoundId")
        intAdapter.toJson(writer, value_.roundId)

        writer.name("TeeDateTime")
        stringAdapter.toJson(writer, value_.teeDateTime)

        writer.name("TotalScore")
        intAdapter.toJson(writer, value_.totalScore)

        writer.name("TotalComputedScore")
        intAdapter.toJson(writer, value_.totalComputedScore)

        writer.name("TotalHolesPlayed")
        intAdapter.toJson(writer, value_.totalHolesPlayed)

        writer.name("TrendingScore")
        intAdapter.toJson(writer, value_.trendingScore)

        writer.name("TargetScore")
        intAdapter.toJson(writer, value_.targetScore)

        writer.name("HoleScores")
        holeScoresAdapter.toJson(writer, value_.holeScores)

        writer.name("YardsInfo")
        yardsInfoAdapter.toJson(writer, value_.yardsInfo)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
            .append("UpdatedRoundDto")
            .append(')')
    }
}
