/*
 * Reads and writes a HolesDto as a JSON object with the single key Holes, handing the list to an
 * adapter for List of HoleDto that Moshi resolves at construction.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "SpellCheckingInspection", "unused")
class HolesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HolesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Holes")

    /**
     * Each element goes through the HoleDto adapter that Moshi resolves, and nothing here catches
     * its exceptions, so one bad element fails the whole read.
     */
    private val nullableListOfHoleDtoAdapter: JsonAdapter<List<HoleDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HoleDto::class.java),
            emptySet(), "holes")

    override fun fromJson(reader: JsonReader): HolesDto {
        var holes: List<HoleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> holes = nullableListOfHoleDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key other than Holes is skipped, with its name and value together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HolesDto(
            holes = holes
        )
    }

    override fun toJson(writer: JsonWriter, value: HolesDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Holes")
        nullableListOfHoleDtoAdapter.toJson(writer, value.holes)
        writer.endObject()
    }

    /**
     * The capacity 30 is 21 for GeneratedJsonAdapter(, 8 for HolesDto and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HolesDto").append(')')
    }
}
