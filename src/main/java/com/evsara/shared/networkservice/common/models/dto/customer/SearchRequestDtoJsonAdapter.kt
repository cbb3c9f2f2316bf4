/*
 * Converts SearchRequestDto to and from a JSON object with the single key Query. Unlike the other
 * DTOs here, query is non-null, so reading fails instead of producing a null.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequestDto>() {
    private val options: Options = Options.of("Query")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "query")

    override fun fromJson(reader: JsonReader): SearchRequestDto {
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for Query throws here rather than being stored.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "Query", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchRequestDto(
                query = query ?: throw Util.missingProperty("query", "Query", reader)
        )
    }

    override fun toJson(writer: JsonWriter, searchRequestDto: SearchRequestDto?) {
        if (searchRequestDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing needs no null check on query, because its type rules null out.
        writer.beginObject()
        writer.name("Query")
        stringAdapter.toJson(writer, searchRequestDto.query)
        writer.endObject()
    }

    /**
     * Capacity 38 equals the label's length: 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchRequestDto").append(')')
    }
}
