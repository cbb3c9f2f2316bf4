/*
 * Converts CollectYardsRequestDto to and from a JSON object with a required "UserDate" string.
 * Reading matches names through an options table, skips unknown keys and builds the DTO only after
 * the object closes. Writing emits the single key. The string passes through as is, with no date
 * parsing or format check.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CollectYardsRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectYardsRequestDto>() {
    private val options = JsonReader.Options.of("UserDate")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "userDate",
    )

    override fun fromJson(reader: JsonReader): CollectYardsRequestDto {
        var userDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // A null value throws at once, and a repeated key overwrites the earlier string.
            0 -> userDate = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userDate", "UserDate", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        return CollectYardsRequestDto(
            userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectYardsRequestDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("UserDate")
        stringAdapter.toJson(writer, value.userDate)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 is the exact output length: 21 for "GeneratedJsonAdapter(", 22 for the class
        // name and 1 for ")".
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("CollectYardsRequestDto")
            append(')')
        }
    }
}
