/*
 * Maps ShareUrlDto to and from a JSON object with one optional Url key.
 */
package com.evsara.shared.networkservice.common.models.dto.integration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShareUrlDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Url")

    private val urlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ShareUrlDto {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"Url":"x","Extra":1} selects index 0 and then -1, giving url "x"
                // with Extra skipped. An absent Url leaves url null.
                0 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ShareUrlDto(url = url)
    }

    override fun toJson(writer: JsonWriter, dto: ShareUrlDto?) {
        // Only a null DTO is rejected here; a null url inside it is handed on to urlAdapter to
        // write.
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Url")
        urlAdapter.toJson(writer, dto.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ShareUrlDto").append(')')
    }
}
