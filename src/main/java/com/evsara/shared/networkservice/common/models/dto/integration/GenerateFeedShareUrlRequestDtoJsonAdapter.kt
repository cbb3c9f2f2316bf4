/*
 * Reads and writes GenerateFeedShareUrlRequestDto as a JSON object. fromJson collects the four
 * keys into nullable locals and skips unknown keys. It then requires that FeedItemId and Title
 * were present and non-null, while ImageUrl and Description stay optional. toJson writes every key
 * in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.integration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateFeedShareUrlRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateFeedShareUrlRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "FeedItemId", "Title", "ImageUrl", "Description"
    )

    private val feedItemIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "feedItemId")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * One adapter serves both ImageUrl and Description, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): GenerateFeedShareUrlRequestDto {
        // The locals start as null, so after the loop a null means the key was absent, which is
        // what the required-field checks rely on.
        var feedItemId: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, before the rest of
                // the object is read.
                0 -> feedItemId = feedItemIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feedItemId", "FeedItemId", reader)
                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "Title", reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GenerateFeedShareUrlRequestDto(
            feedItemId = feedItemId ?: throw Util.missingProperty("feedItemId", "FeedItemId", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            imageUrl = imageUrl,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, dto: GenerateFeedShareUrlRequestDto?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("FeedItemId")
        feedItemIdAdapter.toJson(writer, dto.feedItemId)
        writer.name("Title")
        titleAdapter.toJson(writer, dto.title)
        writer.name("ImageUrl")
        nullableStringAdapter.toJson(writer, dto.imageUrl)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, dto.description)
        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GenerateFeedShareUrlRequestDto").append(')')
    }
}
