/*
 * Reads and writes a giveaway JSON object holding only an Id key, the same shape
 * FeedItemDtoJsonAdapter reads under its Giveaway key.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemDto_GiveawayDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedItemDto.GiveawayDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Every other key is skipped, so an empty object or one with no Id yields a GiveawayDto whose
     * id is null; a repeated Id keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FeedItemDto.GiveawayDto {
        var idValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idValue = intAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedItemDto.GiveawayDto(idValue)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeedItemDto.GiveawayDto?,
    ) {
        // A null giveaway is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeedItemDto.GiveawayDto)"
}
