/*
 * Reads and writes SetAllowFeedReactionsRequestDto as a JSON object with two required Int keys,
 * ItemId and AllowReactionType. fromJson fills local nullables from the matched keys, then builds
 * the DTO. toJson writes both keys in that order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetAllowFeedReactionsRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetAllowFeedReactionsRequestDto>() {
    /**
     * The Kotlin property allowType maps to the key AllowReactionType, so index 1 must stay that
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ItemId", "AllowReactionType")
    /**
     * This adapter is shared by both fields, and a JSON null for either one throws unexpectedNull
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "itemId")

    override fun fromJson(reader: JsonReader): SetAllowFeedReactionsRequestDto {
        var itemId: Int? = null
        var allowType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "ItemId", reader)
                1 -> allowType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowType", "AllowReactionType", reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty naming both the property and the JSON key, for
        // example allowType and AllowReactionType.
        return SetAllowFeedReactionsRequestDto(
            itemId = itemId ?: throw Util.missingProperty("itemId", "ItemId", reader),
            allowType = allowType ?: throw Util.missingProperty("allowType", "AllowReactionType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetAllowFeedReactionsRequestDto?) {
        // Null DTOs are rejected here, so wrap this adapter with nullSafe() to write a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ItemId")
        intAdapter.toJson(writer, value.itemId)
        writer.name("AllowReactionType")
        intAdapter.toJson(writer, value.allowType)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"SetAllowFeedReactionsRequestDto"})"
}
