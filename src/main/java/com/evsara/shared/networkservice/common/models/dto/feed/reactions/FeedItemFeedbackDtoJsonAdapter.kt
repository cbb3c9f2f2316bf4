/*
 * Converts FeedItemFeedbackDto to and from JSON with Moshi, mapping the capitalised keys Comments,
 * Reactions, NumberOfComments and HasReaction onto the DTO's nullable fields. The Moshi instance
 * supplies one child adapter per value type at construction. fromJson reads keys in any order into
 * locals and builds the DTO only after the object closes. toJson writes all four keys in a fixed
 * order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedItemFeedbackDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemFeedbackDto>() {
    /**
     * The positions 0 to 3 in this list are the indexes matched in fromJson, so reordering the
     * names without reordering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Comments",
        "Reactions", "NumberOfComments", "HasReaction")

    private val commentsAdapter: JsonAdapter<List<FeedItemCommentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        FeedItemCommentDto::class.java), emptySet(), "comments")

    private val reactionsAdapter: JsonAdapter<FeedItemReactionsDto?> =
        moshi.adapter(FeedItemReactionsDto::class.java, emptySet(), "reactions")

    /**
     * One boxed-Int adapter serves both NumberOfComments and HasReaction, and the boxed type lets
     * a JSON null decode as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numberOfComments")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FeedItemFeedbackDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItemFeedbackDto {
        // Keys absent from the input leave their local at null, so an empty object {} yields a DTO
        // whose four fields are all null; a key that appears twice keeps its last value.
        var comments: List<FeedItemCommentDto>? = null
        var reactions: FeedItemReactionsDto? = null
        var numberOfComments: Int? = null
        var hasReaction: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, which falls to else; skipping both the
            // name and its value leaves the reader at the next key.
            when (reader.selectName(options)) {
                0 -> comments = commentsAdapter.fromJson(reader)
                1 -> reactions  = reactionsAdapter.fromJson(reader)
                2 -> numberOfComments = nullableIntAdapter.fromJson(reader)
                3 -> hasReaction    = nullableIntAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return FeedItemFeedbackDto(
            comments = comments,
            reactions = reactions,
            numberOfComments = numberOfComments,
            hasReaction= hasReaction
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemFeedbackDto?) {
        // A null top-level value is rejected here, so callers that need to write null must use
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are still passed to the child adapters under their key; whether the output
        // contains them as null or drops them depends on the writer's serializeNulls setting.
        writer.name("Comments"); commentsAdapter.toJson(writer, value.comments)
        writer.name("Reactions"); reactionsAdapter.toJson(writer, value.reactions)
        writer.name("NumberOfComments"); nullableIntAdapter.toJson(writer, value.numberOfComments)
        writer.name("HasReaction"); nullableIntAdapter.toJson(writer, value.hasReaction)
        writer.endObject()
    }
}
