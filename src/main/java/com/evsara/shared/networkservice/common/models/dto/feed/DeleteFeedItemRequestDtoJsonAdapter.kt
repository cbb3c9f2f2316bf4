/*
 * Reads and writes DeleteFeedItemRequestDto as a JSON object with a single key. fromJson scans
 * every key and skips any other than Id. It then requires that Id was seen with a non-null value,
 * and toJson writes only Id.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteFeedItemRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteFeedItemRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")
    override fun toString(): String = "GeneratedJsonAdapter(DeleteFeedItemRequestDto)"
    override fun fromJson(reader: JsonReader): DeleteFeedItemRequestDto {
        reader.beginObject()
        var _id = null as Int?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _id = intAdapter.fromJson(reader)
                    // An explicit null for Id throws at once instead of waiting for the end of the
                    // object.
                    if (_id == null) {
                        throw Util.unexpectedNull("id", "Id",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // If Id appears more than once, the last value wins. If it never appears, as in {}, this
        // throws rather than defaulting to 0.
        val tmpId = _id ?: throw Util.missingProperty("id", "Id", reader)
        return DeleteFeedItemRequestDto(
            tmpId
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteFeedItemRequestDto?): Unit {
        // Null DTOs are rejected; wrap this adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
