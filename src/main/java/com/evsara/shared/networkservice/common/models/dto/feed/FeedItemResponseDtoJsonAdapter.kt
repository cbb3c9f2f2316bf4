/*
 * Converts FeedItemResponseDto to and from a JSON object, passing the Item value to a FeedItemDto
 * adapter and Status to a boxed integer adapter, both taken from the supplied Moshi instance.
 * Reading matches keys by their position in options and ignores any other key, while writing emits
 * both keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemResponseDto>() {

    /**
     * selectName returns a key's position in this list, so the branches 0 and 1 in fromJson depend
     * on this order.
     */
    private val options = JsonReader.Options.of("Item", "Status")
    private val itemAdapter: JsonAdapter<FeedItemDto?> = moshi.adapter(FeedItemDto::class.java, setOf(), "item")
    /**
     * javaObjectType asks for Integer rather than int, so a JSON null reads as null instead of
     * failing.
     */
    private val buddyStatusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "buddyStatus")

    override fun fromJson(reader: JsonReader): FeedItemResponseDto {
        reader.beginObject()
        var item: FeedItemDto? = null
        var buddyStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item = itemAdapter.fromJson(reader)
                1 -> buddyStatus = buddyStatusAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1 and both its name and value are skipped, so
                    // {"Status":2,"Extra":true} yields FeedItemResponseDto(null, 2).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared stays null, and a repeated key keeps the last value read.
        return FeedItemResponseDto(item, buddyStatus)
    }

    override fun toJson(writer: JsonWriter, value: FeedItemResponseDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Item")
        itemAdapter.toJson(writer, value.item)
        writer.name("Status")
        buddyStatusAdapter.toJson(writer, value.buddyStatus)
        writer.endObject()
    }

    override fun toString(): String {
        val result = StringBuilder(41)
        result.append("GeneratedJsonAdapter(").append("FeedItemResponseDto").append(')')
        return result.toString()
    }
}
