/*
 * Reads and writes FeedItemCommentsDto as an object with the single key Comments. The list adapter
 * comes from Moshi for List<FeedItemCommentDto> and hands each element to Moshi's adapter for
 * FeedItemCommentDto. fromJson skips every other key, and toJson always writes Comments.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION_ERROR",
    "UNUSED_ANONYMOUS_PARAMETER",
    "PLATFORM_CLASS_MAPPER",
    "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantBackticks",
    "JSON_FORMAT_REDUNDANT",
    "USELESS_CAST",
    "JSON_FORMAT_REDUNDANT_DEFAULT"
)
class FeedItemCommentsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemCommentsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Comments")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone loses to
   * erasure, so Moshi can choose the FeedItemCommentDto adapter for each element; a JSON null
   * array reads as null.
   */
  private val commentsAdapter: JsonAdapter<List<FeedItemCommentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedItemCommentDto::class.java), emptySet(),
      "comments")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeedItemCommentsDto").append(')') }

  /**
   * For example, {"Comments":[],"Total":3} gives an empty list and skips Total, while an object
   * without Comments gives null rather than an empty list.
   */
  override fun fromJson(reader: JsonReader): FeedItemCommentsDto {
    var comments: List<FeedItemCommentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // One element that is not a valid comment object makes the whole read throw, so no partial
        // list is returned.
        0 -> comments = commentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedItemCommentsDto(
        comments = comments
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedItemCommentsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Comments")
    commentsAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }
}
