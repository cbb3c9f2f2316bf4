/*
 * Converts FeedItemsDto to and from a JSON object whose Items and FeaturedItems values are arrays
 * of FeedItemDto. One list adapter handles both keys, and unknown keys are skipped when reading.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedItemsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemsDto>() {

    private val options = JsonReader.Options.of("Items", "FeaturedItems")
    /**
     * Types.newParameterizedType keeps the element type that a bare List class would lose, so
     * elements are read through the FeedItemDto adapter; a JSON null gives a null list.
     */
    private val itemsAdapter = moshi.adapter<List<FeedItemDto>?>(Types.newParameterizedType(List::class.java, FeedItemDto::class.java), setOf(), "items")

    override fun fromJson(reader: JsonReader): FeedItemsDto {
        reader.beginObject()
        var items: List<FeedItemDto>? = null
        var featuredItems: List<FeedItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                // This uses the same adapter as Items; a missing or null FeaturedItems leaves
                // featuredItems null rather than empty.
                1 -> featuredItems = itemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedItemsDto(items, featuredItems)
    }

    override fun toJson(writer: JsonWriter, value: FeedItemsDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("FeaturedItems")
        itemsAdapter.toJson(writer, value.featuredItems)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 equals 21 + 12 + 1, which are the lengths of the prefix, the class name and the
        // closing parenthesis.
        val result = StringBuilder(34)
        result.append("GeneratedJsonAdapter(").append("FeedItemsDto").append(')')
        return result.toString()
    }
}
