/*
 * Converts one day's weather object between JSON and WeatherDayDto using Moshi's streaming reader
 * and writer. fromJson gathers recognised keys into locals, drops unknown ones, and builds the DTO
 * after the object closes. A repeated key keeps its last value, and a missing key or JSON null
 * yields null for that field. toJson writes all six keys in one fixed order through the same
 * delegate adapters.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for WeatherDayDto: reads/writes each field by name
// (Date, HighTemp, LowTemp, WeatherIcon, ConditionDescription, Wind).
class WeatherDayDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDayDto>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches;
     * matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Date", "HighTemp", "LowTemp", "WeatherIcon", "ConditionDescription", "Wind")

    /**
     * Shared by all four text fields; the "date" argument only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Boxed Integer yields a null-tolerant adapter, so a JSON null temperature reads as null
     * instead of failing.
     */
    private val intAdapter: JsonAdapter<Int>  = moshi.adapter(Integer::class.java, emptySet(), "highTemp")

    override fun fromJson(reader: JsonReader): WeatherDayDto {
        var date: String? = null
        var highTemp: Int? = null
        var lowTemp: Int? = null
        var weatherIcon: String? = null
        var conditionDescription: String? = null
        var wind: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                }
                1 -> {
                    highTemp = intAdapter.fromJson(reader)
                }
                2 -> {
                    lowTemp = intAdapter.fromJson(reader)
                }
                3 -> {
                    weatherIcon = stringAdapter.fromJson(reader)
                }
                4 -> {
                    conditionDescription = stringAdapter.fromJson(reader)
                }
                5 -> {
                    wind = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherDayDto(
            date,
            highTemp,
            lowTemp,
            weatherIcon,
            conditionDescription,
            wind
        )
    }

    override fun toJson(writer: JsonWriter, dto: WeatherDayDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Date")
        stringAdapter.toJson(writer, dto.date)
        writer.name("HighTemp")
        intAdapter.toJson(writer, dto.highTemp)
        writer.name("LowTemp")
        intAdapter.toJson(writer, dto.lowTemp)
        writer.name("WeatherIcon")
        stringAdapter.toJson(writer, dto.weatherIcon)
        writer.name("ConditionDescription")
        stringAdapter.toJson(writer, dto.conditionDescription)
        writer.name("Wind")
        stringAdapter.toJson(writer, dto.wind)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is exactly 21 chars of "GeneratedJsonAdapter(", 13 of "WeatherDayDto" and
        // one ')'.
        val sb = java.lang.StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("WeatherDayDto").append(')')
        return sb.toString()
    }
}
