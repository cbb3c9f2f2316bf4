/*
 * Reads and writes HostDto as a JSON object with the keys Name, ImageUrl, EntityId and EntityType.
 * fromJson matches each key to an index in options and sends it to one of two shared adapters, one
 * for both string fields and one for both integer fields. It then builds the DTO from whatever was
 * found, leaving absent keys null. toJson writes all four keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.giveaways

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HostDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HostDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name", "ImageUrl", "EntityId", "EntityType"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType selects java.lang.Integer rather than the primitive int, which matches the
     * Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "entityId")

    override fun fromJson(reader: JsonReader): HostDto {
        var name: String? = null
        var imageUrl: String? = null
        var entityId: Int? = null
        var entityType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the key order in options, so reordering one without the
            // other sends values to the wrong fields.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                2 -> entityId = nullableIntAdapter.fromJson(reader)
                3 -> entityType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HostDto(
            name = name,
            imageUrl = imageUrl,
            entityId = entityId,
            entityType = entityType
        )
    }

    override fun toJson(writer: JsonWriter, dto: HostDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("ImageUrl")
        stringAdapter.toJson(writer, dto.imageUrl)
        writer.name("EntityId")
        nullableIntAdapter.toJson(writer, dto.entityId)
        writer.name("EntityType")
        nullableIntAdapter.toJson(writer, dto.entityType)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: 21 characters of prefix, 7 for HostDto
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("HostDto").append(')')
    }
}
