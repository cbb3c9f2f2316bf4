/*
 * Converts UpdateReadNotificationsRequestDto to and from a JSON object whose ReadNotifications key
 * holds a required list of integer ids. fromJson hands the array to a List<Int> adapter from the
 * shared Moshi instance, rejects an explicit null and a missing key, and skips other keys. toJson
 * writes the list back under the same key.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateReadNotificationsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateReadNotificationsRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ReadNotifications")

    /**
     * The element type is the boxed Integer because a parameterized List needs an object type.
     */
    private val messagesReadIdsAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "messagesReadIds")

    override fun fromJson(reader: JsonReader): UpdateReadNotificationsRequestDto {
        // Stays null until the key is read, and a repeated key overwrites the earlier list.
        var messagesReadIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messagesReadIds = messagesReadIdsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messagesReadIds", "ReadNotifications", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateReadNotificationsRequestDto(
            messagesReadIds = messagesReadIds ?: throw Util.missingProperty("messagesReadIds",
                "ReadNotifications", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateReadNotificationsRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReadNotifications")
        messagesReadIdsAdapter.toJson(writer, value.messagesReadIds)
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UpdateReadNotificationsRequestDto")
            .append(')')
    }
}
