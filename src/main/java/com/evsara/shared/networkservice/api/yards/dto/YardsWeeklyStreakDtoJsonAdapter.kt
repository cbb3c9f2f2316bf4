/*
 * Converts the weekly streak body between JSON and YardsWeeklyStreakDto by hand. fromJson reads
 * only WeeklyStreak, through the nested list adapter, and skips every other name; toJson writes
 * that one name.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class YardsWeeklyStreakDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YardsWeeklyStreakDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("WeeklyStreak")

    /**
     * The element type is the boxed Integer class, since a primitive int can't be a type argument
     * of List.
     */
    private val weeklyStreakAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "weeklyStreak")

    override fun fromJson(reader: JsonReader): YardsWeeklyStreakDto {
        // Stays null when WeeklyStreak is absent, so {"Other":1} gives a DTO with a null list.
        var weeklyStreak: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> weeklyStreak = weeklyStreakAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return YardsWeeklyStreakDto(weeklyStreak)
    }

    override fun toJson(writer: JsonWriter, value_: YardsWeeklyStreakDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WeeklyStreak")
        weeklyStreakAdapter.toJson(writer, value_.weeklyStreak)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the returned text: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("YardsWeeklyStreakDto").append(')')
    }
}
