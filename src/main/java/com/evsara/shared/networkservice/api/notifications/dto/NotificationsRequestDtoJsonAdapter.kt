/*
 * Converts NotificationsRequestDto to and from a JSON object whose single key MaxCount holds a
 * required integer. fromJson scans keys against options, throws on an explicit null and on a
 * missing key, and skips every other key. toJson writes the one key.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("MaxCount")

    /**
     * Built for the primitive int type, which matches the non-null Int property.
     */
    private val maxCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "maxCount")

    override fun fromJson(reader: JsonReader): NotificationsRequestDto {
        // Stays null until MaxCount is read, so null after the loop means the key never appeared.
        var maxCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Naming both the Kotlin property and the JSON key lets the error point at the
                    // field.
                    maxCount = maxCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCount",
                            "MaxCount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so the whole object has been consumed before a missing key
        // is reported.
        return NotificationsRequestDto(
            maxCount = maxCount ?: throw Util.missingProperty("maxCount", "MaxCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MaxCount")
        maxCountAdapter.toJson(writer, value.maxCount)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NotificationsRequestDto").append(')')
    }
}
