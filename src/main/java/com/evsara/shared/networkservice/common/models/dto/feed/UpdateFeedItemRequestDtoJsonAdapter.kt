/*
 * Converts UpdateFeedItemRequestDto to and from a JSON object with the keys Id and Text. fromJson
 * requires Id to be present and non-null, leaves Text null when it is absent, and skips any other
 * key. toJson writes Id and then Text.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFeedItemRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFeedItemRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    override fun fromJson(reader: JsonReader): UpdateFeedItemRequestDto {
        reader.beginObject()
        var id: Int? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "Id": null fails here at once with unexpectedNull, before the
                    // rest of the object is read.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached when the object ended without an Id key, so for example {"Text":"hi"} fails
        // here, because the Int id has no default.
        if (id == null) {
            throw Util.missingProperty("id", "Id", reader)
        }
        return UpdateFeedItemRequestDto(
            id = id,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateFeedItemRequestDto?) {
        // Only non-null DTOs are written; this adapter never emits a JSON null for the whole
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 46 is 21 + 24 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdateFeedItemRequestDto").append(')')
    }
}
