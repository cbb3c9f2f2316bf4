/*
 * Converts GetFeedItemFeedbackRequestDto to and from a JSON object with one required ItemId
 * number. Unlike the other adapters in this package, it uses the primitive int adapter. Decoding
 * fails when ItemId is null or missing, because the DTO field cannot hold null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFeedItemFeedbackRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFeedItemFeedbackRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ItemId")

    /**
     * javaPrimitiveType is never null for Int, so the !! always succeeds, and this adapter rejects
     * a JSON null instead of returning it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "itemId")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetFeedItemFeedbackRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): GetFeedItemFeedbackRequestDto {
        var itemId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result throws through unexpectedNull, which names both the Kotlin
                // property and the JSON key in the error.
                0 -> itemId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemId", "ItemId", reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If ItemId never appeared, as in {} or {"Other":1}, the local is still null and
        // missingProperty throws a JsonDataException instead of building the DTO.
        return GetFeedItemFeedbackRequestDto(itemId = itemId ?: throw Util.missingProperty("itemId", "ItemId", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetFeedItemFeedbackRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ItemId"); intAdapter.toJson(writer, value.itemId)
        writer.endObject()
    }
}
