/*
 * Converts ProfileFeedItemsDto to and from a JSON object whose only recognised key is Items. The
 * list itself is delegated to a Moshi adapter for a List of FeedItemDto.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfileFeedItemsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileFeedItemsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Items")

    /**
     * Builds the adapter for the parameterized type List<FeedItemDto>, so each element is read and
     * written by whatever adapter Moshi supplies for FeedItemDto.
     */
    private val nullableListOfNullableFeedItemDtoAdapter: JsonAdapter<List<FeedItemDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FeedItemDto::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProfileFeedItemsDto {
        reader.beginObject()
        var items: List<FeedItemDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> items = nullableListOfNullableFeedItemDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required: an absent or null Items yields items = null, and any other key has
        // already been skipped.
        return ProfileFeedItemsDto(items = items)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileFeedItemsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Items")
        nullableListOfNullableFeedItemDtoAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 41 is 21 + 19 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProfileFeedItemsDto").append(')')
    }
}
