/*
 * Reads and writes ReportItemRequestDto as a JSON object keyed Reason, Text and ItemId. fromJson
 * collects matched keys into local nullables, so the order of keys in the input does not matter,
 * and builds the DTO at the end. toJson writes all three keys, and writes Text as null when it is
 * absent.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportItemRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportItemRequestDto>() {
    /**
     * Positions 0, 1 and 2 are the values matched by the when branches in fromJson, so reordering
     * one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Reason", "Text", "ItemId")
    /**
     * One primitive Int adapter serves both Reason and ItemId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "reason")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ReportItemRequestDto {
        var reason: Int? = null
        var text: String? = null
        var itemId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "Reason", reader)
                // Text may be null or missing from the object, and either way text stays null.
                1 -> text = stringAdapter.fromJson(reader)
                2 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "ItemId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reason is checked before ItemId, so when both are missing the thrown error names Reason.
        return ReportItemRequestDto(
            reason = reason ?: throw Util.missingProperty("reason", "Reason", reader),
            text = text,
            itemId = itemId ?: throw Util.missingProperty("itemId", "ItemId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportItemRequestDto?) {
        // A null DTO throws here, so callers that want null output must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Reason")
        intAdapter.toJson(writer, value.reason)
        writer.name("Text")
        stringAdapter.toJson(writer, value.text)
        writer.name("ItemId")
        intAdapter.toJson(writer, value.itemId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"ReportItemRequestDto"})"
}
