/*
 * Reads and writes AddFeedItemRequestDto as a JSON object with the keys Text, Picture and
 * PictureUrl. Text is required: fromJson throws if its value is null, and it throws again after
 * the object ends if the key never appeared. Picture and PictureUrl stay null when they are
 * absent. Unknown keys are skipped, and toJson writes all three keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddFeedItemRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddFeedItemRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Text", "Picture",
        "PictureUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The adapter is requested for the parameterized type List<ByteArray>, so Moshi must supply an
     * element adapter for ByteArray. How each array maps to JSON depends on the adapters
     * registered on this Moshi instance.
     */
    private val nullableListOfByteArrayAdapter: JsonAdapter<List<ByteArray>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ByteArray::class.java), emptySet(), "picture")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pictureUrl")
    override fun toString(): String = "GeneratedJsonAdapter(AddFeedItemRequestDto)"
    override fun fromJson(reader: JsonReader): AddFeedItemRequestDto {
        reader.beginObject()
        var _text = null as String?
        var _picture = null as List<ByteArray>?
        var _pictureUrl = null as String?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _text = stringAdapter.fromJson(reader)
                    // An explicit "Text": null fails here at once, and the error names both the
                    // Kotlin property and its JSON key.
                    if (_text == null) {
                        throw Util.unexpectedNull("text",
                            "Text", reader)
                    }
                }
                1 -> {
                    _picture = nullableListOfByteArrayAdapter.fromJson(reader)
                }
                2 -> {
                    _pictureUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject, so Text may appear anywhere in the object. For
        // example, {"Picture": null} has no Text key and fails here with a missing-property error.
        val tmpText = _text ?: throw Util.missingProperty("text", "Text", reader)
        return AddFeedItemRequestDto(
            tmpText,
            _picture,
            _pictureUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: AddFeedItemRequestDto?): Unit {
        // Null DTOs are rejected; wrap this adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Text")
        stringAdapter.toJson(writer, value.text)
        // Picture and PictureUrl are passed to their nullable adapters even when they are null, so
        // the writer's null settings decide how they appear.
        writer.name("Picture")
        nullableListOfByteArrayAdapter.toJson(writer, value.picture)
        writer.name("PictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.endObject()
    }
}
