/*
 * Converts between BrasaVioOptionsDto and a JSON object holding a single "Options" array. Reading
 * walks the object's keys, passes the array to a list adapter taken from the supplied Moshi, and
 * drops every other key. Writing emits only that key, through the same list adapter.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BrasaVioOptionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioOptionsDto>() {
    /**
     * selectName returns 0 for "Options" and -1 for any other key, so the branch indices in
     * fromJson depend on this order.
     */
    private val optionNames: JsonReader.Options = JsonReader.Options.of("Options")

    private val optionsAdapter: JsonAdapter<List<BrasaVioOptionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BrasaVioOptionDto::class.java), emptySet(), "options")

    public override fun fromJson(reader: JsonReader): BrasaVioOptionsDto {
        // Stays null when the key is absent; if the key appears more than once, the last value
        // wins.
        var options: List<BrasaVioOptionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(optionNames)) {
                0 -> options = optionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioOptionsDto(
            options = options
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: BrasaVioOptionsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Options")
        optionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BrasaVioOptionsDto").append(')')
    }
}
