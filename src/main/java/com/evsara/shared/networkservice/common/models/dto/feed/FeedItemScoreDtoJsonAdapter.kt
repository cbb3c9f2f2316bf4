/*
 * Reads and writes FeedItemScoreDto as a JSON object using three value adapters from the supplied
 * Moshi instance, one each for String, Int and Double. fromJson collects each recognised key into
 * a local variable and builds the DTO only after the object ends, so keys may arrive in any order.
 * toJson writes all thirteen keys in the same order as options and passes nulls through to the
 * value adapters.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemScoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemScoreDto>() {

    /**
     * Each name's position is the branch number in fromJson, so inserting or reordering a name
     * shifts every later branch. A key sent as LorreTroPar would not match index 9 and would be
     * skipped.
     */
    private val options = JsonReader.Options.of("MidaZo",
            "Score",
            "LorreTro",
            "Holes",
            "Par",
            "TargetScore",
            "CourseName",
            "CourseId",
            "TotalYards",
            "LorretroPar",
            "Slope",
            "Rating",
            "LorretroId"
    )

    /**
     * One adapter per value type is shared by all fields of that type. The name argument only
     * labels errors, so the adapter also serves lorreTro and courseName.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "midaZo")
    /**
     * Serves all eight Int fields; javaObjectType requests the boxed Integer adapter, so a JSON
     * null reads as null rather than throwing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "score")
    /**
     * Serves both slope and rating; a JSON integer such as 113 reads as 113.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "slope")

    override fun fromJson(reader: JsonReader): FeedItemScoreDto {
        // Throws if the next token is not an object, so a top-level null must be handled by a
        // nullSafe wrapper around this adapter.
        reader.beginObject()
        var midaZo: String? = null
        var score: Int? = null
        var lorreTro: String? = null
        var holes: Int? = null
        var par: Int? = null
        var targetScore: Int? = null
        var courseName: String? = null
        var courseId: Int? = null
        var totalYards: Int? = null
        var lorreTroPar: Int? = null
        var slope: Double? = null
        var rating: Double? = null
        var lorreTroId: Int? = null
        // A key that is missing leaves its local null, and a repeated key keeps the last value.
        // For {"Par":72,"Slope":113.5}, the indexes 4 and 10 set par to 72 and slope to 113.5, and
        // every other field stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    midaZo = stringAdapter.fromJson(reader)
                }
                1 -> {
                    score = integerAdapter.fromJson(reader)
                }
                2 -> {
                    lorreTro = stringAdapter.fromJson(reader)
                }
                3 -> {
                    holes = integerAdapter.fromJson(reader)
                }
                4 -> {
                    par = integerAdapter.fromJson(reader)
                }
                5 -> {
                    targetScore = integerAdapter.fromJson(reader)
                }
                6 -> {
                    courseName = stringAdapter.fromJson(reader)
                }
                7 -> {
                    courseId = integerAdapter.fromJson(reader)
                }
                8 -> {
                    totalYards = integerAdapter.fromJson(reader)
                }
                9 -> {
                    lorreTroPar = integerAdapter.fromJson(reader)
                }
                10 -> {
                    slope = doubleAdapter.fromJson(reader)
                }
                11 -> {
                    rating = doubleAdapter.fromJson(reader)
                }
                12 -> {
                    lorreTroId = integerAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognised key gives -1, and both its name and its whole value, nested
                    // or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedItemScoreDto(midaZo,
                score,
                lorreTro,
                holes,
                par,
                targetScore,
                courseName,
                courseId,
                totalYards,
                lorreTroPar,
                slope,
                rating,
                lorreTroId
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemScoreDto?) {
        // Rejects a null DTO; only the fields inside it may be null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // When a field is null, whether its key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("MidaZo")
        stringAdapter.toJson(writer, value.midaZo)
        writer.name("Score")
        integerAdapter.toJson(writer, value.score)
        writer.name("LorreTro")
        stringAdapter.toJson(writer, value.lorreTro)
        writer.name("Holes")
        integerAdapter.toJson(writer, value.holes)
        writer.name("Par")
        integerAdapter.toJson(writer, value.par)
        writer.name("TargetScore")
        integerAdapter.toJson(writer, value.targetScore)
        writer.name("CourseName")
        stringAdapter.toJson(writer, value.courseName)
        writer.name("CourseId")
        integerAdapter.toJson(writer, value.courseId)
        writer.name("TotalYards")
        integerAdapter.toJson(writer, value.totalYards)
        writer.name("LorretroPar")
        integerAdapter.toJson(writer, value.lorreTroPar)
        writer.name("Slope")
        doubleAdapter.toJson(writer, value.slope)
        writer.name("Rating")
        doubleAdapter.toJson(writer, value.rating)
        writer.name("LorretroId")
        integerAdapter.toJson(writer, value.lorreTroId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 38 is the exact length of the label built below: 21 for the prefix, 16 for
        // the class name and 1 for the closing parenthesis.
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("FeedItemScoreDto").append(')')
        return result.toString()
    }
}
