/*
 * Reads and writes a NotificationDto as a JSON object with fourteen keys, all optional. Three
 * shared adapters, for boxed Int, String and boxed Boolean, serve every field of their type.
 * fromJson collects values into locals in whatever order the keys arrive and builds the DTO once
 * the object ends. toJson writes each key in the order declared here. The keys in options, the
 * when branches and the constructor arguments must all line up by position.
 */
package com.evsara.shared.networkservice.api.notifications.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationDto>() {

    /**
     * This uses boxed Int rather than the primitive type, so a JSON null decodes to null; the same
     * adapter handles id, type, buddyId, feedItemId and linkType.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRead")
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Description", "PublishDate", "IsRead", "Type", "BuddyId", "FirstName", "LastName", "ProfilePicture", "FeedItemId", "ActionName", "Link", "LinkType")

    override fun toString(): String {
        // 37 is the exact length of GeneratedJsonAdapter(NotificationDto): 21 characters, plus 15,
        // plus the closing parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(")
        sb.append("NotificationDto")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): NotificationDto {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var publishDate: String? = null
        var isRead: Boolean? = null
        var type: Int? = null
        var buddyId: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var profilePicture: String? = null
        var feedItemId: Int? = null
        var actionName: String? = null
        var link: String? = null
        var linkType: Int? = null
        while (reader.hasNext()) {
            // No null checks follow any read: an absent key and an explicit null both leave the
            // local as null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = integerAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> publishDate = stringAdapter.fromJson(reader)
                4 -> isRead = booleanAdapter.fromJson(reader)
                5 -> type = integerAdapter.fromJson(reader)
                6 -> buddyId = integerAdapter.fromJson(reader)
                7 -> firstName = stringAdapter.fromJson(reader)
                8 -> lastName = stringAdapter.fromJson(reader)
                9 -> profilePicture = stringAdapter.fromJson(reader)
                10 -> feedItemId = integerAdapter.fromJson(reader)
                11 -> actionName = stringAdapter.fromJson(reader)
                12 -> link = stringAdapter.fromJson(reader)
                13 -> linkType = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the NotificationDto
        // constructor; publishDate goes into the property named date.
        return NotificationDto(id, title, description, publishDate, isRead, type, buddyId, firstName, lastName, profilePicture, feedItemId, actionName, link, linkType)
    }

    override fun toJson(writer: JsonWriter, value: NotificationDto?) {
        // A null DTO is refused instead of being written as JSON null; nullable use needs the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        integerAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("PublishDate")
        // The date property is written back under PublishDate, the same key it was read from.
        stringAdapter.toJson(writer, value.date)
        writer.name("IsRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("Type")
        integerAdapter.toJson(writer, value.type)
        writer.name("BuddyId")
        integerAdapter.toJson(writer, value.buddyId)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("ProfilePicture")
        stringAdapter.toJson(writer, value.profilePicture)
        writer.name("FeedItemId")
        integerAdapter.toJson(writer, value.feedItemId)
        writer.name("ActionName")
        stringAdapter.toJson(writer, value.actionName)
        writer.name("Link")
        stringAdapter.toJson(writer, value.link)
        writer.name("LinkType")
        integerAdapter.toJson(writer, value.linkType)
        writer.endObject()
    }
}
