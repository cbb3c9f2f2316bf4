/*
 * Reads and writes the notifications response as a JSON object, mapping the keys
 * TotalMesssageCount, UnreadMessagesCount and Messages onto the three constructor arguments of
 * NotificationsDto. fromJson walks the object once, matching each key by its index in options, and
 * leaves a value null when its key is absent. toJson writes all three keys in that fixed order.
 * Both counts share one nullable Int adapter, and the message list goes through a
 * List<NotificationDto> adapter taken from the same Moshi instance.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is the total count, 1 the
     * unread count, 2 the message list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TotalMesssageCount",
        "UnreadMessagesCount", "Messages")

    /**
     * The boxed Int type makes this adapter nullable, and it decodes both count fields.
     */
    private val totalCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalCount")

    private val messagesAdapter: JsonAdapter<List<NotificationDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        NotificationDto::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): NotificationsDto {
        var totalCount: Int? = null
        var unreadCount: Int? = null
        var messages: List<NotificationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read again and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> totalCount = totalCountAdapter.fromJson(reader)
                1 -> unreadCount = totalCountAdapter.fromJson(reader)
                2 -> messages = messagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null, because no property is required here, unlike
        // in the request adapters.
        return NotificationsDto(
            totalCount,
            unreadCount,
            messages
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TotalMesssageCount")
        totalCountAdapter.toJson(writer, value.totalCount)
        writer.name("UnreadMessagesCount")
        totalCountAdapter.toJson(writer, value.unreadCount)
        writer.name("Messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 for the prefix, 16 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationsDto").append(')')
    }
}
