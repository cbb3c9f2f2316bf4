/*
 * Converts between a JSON object and YardsStoreDto. TotalYards is read through a boxed Int
 * adapter, and Items through a list adapter that Moshi builds for YardStoreItemDto elements. Keys
 * may arrive in any order, unknown keys are skipped, and a missing key leaves its property null.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class YardsStoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<YardsStoreDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TotalYards", "Items")

    private val totalYardsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalYards")

    /**
     * newParameterizedType describes List<YardStoreItemDto>, so Moshi returns an adapter that
     * decodes each element with the YardStoreItemDto adapter rather than as an untyped map.
     */
    private val itemsAdapter: JsonAdapter<List<YardStoreItemDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        YardStoreItemDto::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): YardsStoreDto {
        reader.beginObject()
        var totalYards: Int? = null
        var items: List<YardStoreItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> totalYards = this.totalYardsAdapter.fromJson(reader)
                // A JSON null here gives a null list; an empty array gives an empty list.
                1 -> items = this.itemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        return YardsStoreDto(
            totalYards = totalYards,
            items = items
        )
    }

    /**
     * The keys are written in the same order as the options table; a null DTO throws, so nullable
     * output needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: YardsStoreDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TotalYards")
        totalYardsAdapter.toJson(writer, value.totalYards)
        writer.name("Items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters for the prefix, 13 for "YardsStoreDto" and 1 for the parenthesis make 35.
        val sb = 35
        return StringBuilder(sb).append("GeneratedJsonAdapter(").append("YardsStoreDto").append(')')
            .toString()
    }
}
