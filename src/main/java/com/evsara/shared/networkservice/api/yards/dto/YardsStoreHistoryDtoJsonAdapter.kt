/*
 * Converts between a JSON object holding an "Items" array and YardsStoreHistoryDto, handing each
 * array element to whatever adapter Moshi supplies for YardsStoreHistoryItemDto, so reading and
 * writing share one list adapter.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class YardsStoreHistoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YardsStoreHistoryDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Items")

    /**
     * Built once per adapter instance; the "items" argument only labels this lookup for error
     * reporting, while the JSON key itself comes from options.
     */
    private val itemsAdapter: JsonAdapter<List<YardsStoreHistoryItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                YardsStoreHistoryItemDto::class.java
            ),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): YardsStoreHistoryDto {
        var items: List<YardsStoreHistoryItemDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run first;
                    // skipValue then discards the value whole, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without an "Items" key, {} yields YardsStoreHistoryDto(null); if "Items" appears twice,
        // the last list wins.
        return YardsStoreHistoryDto(items)
    }

    override fun toJson(writer: JsonWriter, value_: YardsStoreHistoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the type name and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("YardsStoreHistoryDto").append(')')
    }
}
