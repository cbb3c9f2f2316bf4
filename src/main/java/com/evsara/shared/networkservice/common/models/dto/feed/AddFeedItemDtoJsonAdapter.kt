/*
 * Converts AddFeedItemDto to and from a JSON object, passing each field to a nested adapter taken
 * from the Moshi instance. Reading matches each key against a fixed option list and keeps the last
 * value seen for that key. Writing emits Item and then YardsInfo, and leaves the handling of nulls
 * to the nested adapters and the writer.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddFeedItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddFeedItemDto>() {
    /**
     * fromJson relies on this order in its when branches: index 0 is Item and index 1 is
     * YardsInfo. Reordering the keys without reordering the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Item", "YardsInfo")
    private val nullableFeedItemDtoAdapter: JsonAdapter<FeedItemDto?> = moshi.adapter(FeedItemDto::class.java, emptySet(), "item")
    private val nullableYardsInfoDtoAdapter: JsonAdapter<YardsInfoDto?> = moshi.adapter(YardsInfoDto::class.java, emptySet(), "yardsInfo")
    override fun toString(): String = "GeneratedJsonAdapter(AddFeedItemDto)"
    override fun fromJson(reader: JsonReader): AddFeedItemDto {
        reader.beginObject()
        var _feedItemDto = null as FeedItemDto?
        var _yardsInfoDto = null as YardsInfoDto?
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, such as an extra "Extra"
            // key. Its name and its whole value are then skipped, so unknown fields are ignored
            // instead of failing the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Both fields are nullable and are never checked. A missing key or a null
                    // value leaves null in the result, and a repeated key overwrites the earlier
                    // value.
                    _feedItemDto = nullableFeedItemDtoAdapter.fromJson(reader)
                }
                1 -> {
                    _yardsInfoDto = nullableYardsInfoDtoAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AddFeedItemDto(
            _feedItemDto,
            _yardsInfoDto
        )
    }

    override fun toJson(writer: JsonWriter, value: AddFeedItemDto?): Unit {
        // Only non-null DTOs are written; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Item")
        nullableFeedItemDtoAdapter.toJson(writer, value.item)
        writer.name("YardsInfo")
        nullableYardsInfoDtoAdapter.toJson(writer, value.yardsInfo)
        writer.endObject()
    }
}
