/*
 * Converts one GenericFeeds element between JSON and GenericFeedDto. It uses a four-key options
 * table, an integer delegate for Id and a single string delegate shared by Name, Image and
 * IANATimeZone. Reading and writing use the same keys in the same order.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [GenericFeedDto].
 *
 * JSON field names inside `GenericFeeds`:
 *   Id            → [GenericFeedDto.id]
 *   Name          → [GenericFeedDto.name]
 *   Image         → [GenericFeedDto.image]
 *   IANATimeZone  → [GenericFeedDto.timezone]
 */
class GenericFeedDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GenericFeedDto>() {

    private val options = JsonReader.Options.of("Id", "Name", "Image", "IANATimeZone")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Missing keys stay null and unknown keys are skipped, so the input {} yields a GenericFeedDto
     * with every field null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GenericFeedDto {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var timezone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 from selectName means an unmatched key that has not yet been consumed, hence
            // skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> timezone = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Named arguments keep the mapping correct even though name, image and timezone all share
        // the String type.
        return GenericFeedDto(id = id, name = name, image = image, timezone = timezone)
    }

    /**
     * Writes the four keys in table order. Null fields are passed to the delegates, so the
     * writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: GenericFeedDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id");           intAdapter.toJson(writer, value.id)
        writer.name("Name");         stringAdapter.toJson(writer, value.name)
        writer.name("Image");        stringAdapter.toJson(writer, value.image)
        writer.name("IANATimeZone"); stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenericFeedDto)"
}
