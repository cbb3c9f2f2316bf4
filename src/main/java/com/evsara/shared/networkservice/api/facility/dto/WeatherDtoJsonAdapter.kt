/*
 * Converts the JSON wrapper object that holds the WeatherDays array to and from WeatherDto.
 * fromJson keeps only that key and skips all others, so days stays null when the key is absent or
 * null. toJson always writes the key, and each day element goes through whatever adapter moshi
 * supplies for WeatherDayDto.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Moshi adapter for WeatherDto: reads/writes the "WeatherDays" list of WeatherDayDto.
class WeatherDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("WeatherDays")

    /**
     * Types.newParameterizedType builds List<WeatherDayDto> at runtime, because the generic
     * argument is erased from List::class.java.
     */
    private val daysAdapter: JsonAdapter<List<WeatherDayDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
            WeatherDayDto::class.java),
            emptySet(), "days")

    override fun fromJson(reader: JsonReader): WeatherDto {
        var days: List<WeatherDayDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    days = daysAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherDto(
            days
        )
    }

    override fun toJson(writer: JsonWriter, dto: WeatherDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WeatherDays")
        daysAdapter.toJson(writer, dto.days)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 equals the 21-char prefix, 10 chars of "WeatherDto" and one ')'.
        val sb = java.lang.StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("WeatherDto").append(')')
        return sb.toString()
    }
}
