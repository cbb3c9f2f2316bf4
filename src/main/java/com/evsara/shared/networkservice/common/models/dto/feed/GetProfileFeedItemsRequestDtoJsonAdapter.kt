/*
 * Reads and writes the JSON object for a profile feed request. It maps the keys Id, CustomerGuid,
 * Type, SearchDate and Count onto the DTO's fields. fromJson walks the object once and dispatches
 * each key, by its index in options, to one of three delegate adapters. It then checks that Type
 * and Count were seen before building the DTO. toJson writes the same five keys back in that fixed
 * order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetProfileFeedItemsRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetProfileFeedItemsRequestDto>() {
    /**
     * The index of each name here is the case number in the when of fromJson, so reordering this
     * list without the branches would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "CustomerGuid",
            "Type", "SearchDate", "Count")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerId")

    /**
     * Shared by Type and Count, which must both be present and non-null; fromJson turns a null
     * from this adapter into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): GetProfileFeedItemsRequestDto {
        reader.beginObject()
        var id: Int? = null
        var customerId: String? = null
        var type: Int? = null
        var searchDate: String? = null
        var count: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that key and its whole value, even
            // a nested object or array, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader)
                1 -> customerId = stringAdapter.fromJson(reader)
                2 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "Type", reader)
                    }
                }
                3 -> searchDate = stringAdapter.fromJson(reader)
                4 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "Count", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is read, so a missing Type is reported here, while an
        // explicit null was already rejected inside the loop.
        if (type == null) {
          throw Util.missingProperty("type", "Type", reader)
        }
        if (count == null) {
          throw Util.missingProperty("count", "Count", reader)
        }
        return GetProfileFeedItemsRequestDto(
            id = id,
            customerId = customerId,
            type = type,
            searchDate = searchDate,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetProfileFeedItemsRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        idAdapter.toJson(writer, value_.id)
        writer.name("CustomerGuid")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("Type")
        intAdapter.toJson(writer, value_.type)
        writer.name("SearchDate")
        stringAdapter.toJson(writer, value_.searchDate)
        writer.name("Count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length of the result: 21 for the prefix, 29 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetProfileFeedItemsRequestDto")
            .append(')')
    }
}
