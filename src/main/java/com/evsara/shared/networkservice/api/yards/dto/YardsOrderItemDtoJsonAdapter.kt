/*
 * Converts between a JSON object and YardsOrderItemDto. The single Item value is passed to
 * whatever adapter Moshi supplies for YardsStoreHistoryItemDto, and any other keys are skipped.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YardsOrderItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<YardsOrderItemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Item")

    /**
     * This adapter is resolved from the Moshi instance once, when this adapter is built, and is
     * reused on every call.
     */
    private val itemAdapter: JsonAdapter<YardsStoreHistoryItemDto?> =
        moshi.adapter(YardsStoreHistoryItemDto::class.java, emptySet(), "item")

    override fun fromJson(reader: JsonReader): YardsOrderItemDto {
        reader.beginObject()
        var item: YardsStoreHistoryItemDto? = null
        while (reader.hasNext()) {
            // Index 0 is the only known key; -1 means a key other than Item.
            when (reader.selectName(this.options)) {
                0 -> item = this.itemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        return YardsOrderItemDto(item = item)
    }

    /**
     * A null DTO throws here; writing a null object needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: YardsOrderItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Item")
        itemAdapter.toJson(writer, value.item)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact output length: 21 for "GeneratedJsonAdapter(", 17 for the
        // class name and 1 for the closing parenthesis.
        val sb = 39
        return StringBuilder(sb).append("GeneratedJsonAdapter(").append("YardsOrderItemDto")
            .append(')').toString()
    }
}
