/*
 * Converts CollectYardsDto to and from a JSON object whose only recognised key is "YardsInfo". The
 * nested object is handled by whatever adapter Moshi supplies for YardsInfoDto. Other keys are
 * skipped together with their values.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class CollectYardsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectYardsDto>() {
    private val options = JsonReader.Options.of("YardsInfo")

    private val yardsInfoAdapter = moshi.adapter<YardsInfoDto?>(
        YardsInfoDto::class.java,
        emptySet(),
        "info",
    )

    override fun fromJson(reader: JsonReader): CollectYardsDto {
        var yardsInfo: YardsInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // There is no null check here, so an explicit null and a missing key both leave
            // yardsInfo null, and a repeated key keeps the last value read.
            0 -> yardsInfo = yardsInfoAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        return CollectYardsDto(
            info = yardsInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectYardsDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("YardsInfo")
        // The key is written even when info is null, so how that null is emitted is left to the
        // delegated adapter and the writer.
        yardsInfoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("CollectYardsDto")
            append(')')
        }
    }
}
