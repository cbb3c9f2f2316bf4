/*
 * Converts RoundTypeDto to and from JSON for Moshi. fromJson reads Id and Name by option index and
 * skips any other key. It accepts missing or null values because both properties are nullable.
 * toJson writes Id before Name.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class RoundTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RoundTypeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

    /**
     * The boxed Integer type gives a nullable adapter, so a JSON null for Id decodes to null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    public override fun fromJson(reader: JsonReader): RoundTypeDto {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required-field checks, so an object with neither key yields
        // RoundTypeDto(null, null).
        return RoundTypeDto(
            id = id,
            name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoundTypeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 34 is 21 characters of prefix, 12 of RoundTypeDto and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RoundTypeDto").append(')') }
}
