/*
 * Reads and writes RemoveCommentOrReactionDto as a JSON object keyed ItemId and CommentId.
 * fromJson decodes each matched key into a local nullable and builds the DTO after the object
 * ends. toJson writes both keys in that order, and writes CommentId even when it is null.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveCommentOrReactionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveCommentOrReactionDto>() {
    /**
     * Indexes must line up with the when branches in fromJson: 0 is ItemId and 1 is CommentId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ItemId", "CommentId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "itemId")
    /**
     * This is the boxed Int adapter, so a JSON null for CommentId decodes to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "commentId")

    override fun fromJson(reader: JsonReader): RemoveCommentOrReactionDto {
        var itemId: Int? = null
        var commentId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "ItemId", reader)
                1 -> commentId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ItemId throws here, just as a literal null for it throws above. A missing
        // CommentId simply stays null.
        return RemoveCommentOrReactionDto(itemId ?: throw Util.missingProperty("itemId", "ItemId", reader), commentId)
    }

    override fun toJson(writer: JsonWriter, value: RemoveCommentOrReactionDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ItemId")
        intAdapter.toJson(writer, value.itemId)
        writer.name("CommentId")
        nullableIntAdapter.toJson(writer, value.commentId)
        writer.endObject()
    }

    override fun toString() = buildString(48) { append("GeneratedJsonAdapter(").append("RemoveCommentOrReactionDto").append(')') }
}
