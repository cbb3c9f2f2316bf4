/*
 * Maps FeedItemReactionsDto to and from a JSON object holding a single Like key, delegating the
 * number to Moshi's boxed Int adapter. Any other key in the object is skipped, so only Like
 * reaches the DTO.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemReactionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemReactionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Like")

    /**
     * The boxed Integer type keeps a JSON null as null, where the primitive int adapter would fail
     * on it.
     */
    private val likeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "like")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FeedItemReactionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItemReactionsDto {
        var like: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> like = likeAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // An object without Like, such as {}, or one with "Like": null, both give like = null.
        return FeedItemReactionsDto(like = like)
    }

    override fun toJson(writer: JsonWriter, value: FeedItemReactionsDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Like"); likeAdapter.toJson(writer, value.like)
        writer.endObject()
    }
}
