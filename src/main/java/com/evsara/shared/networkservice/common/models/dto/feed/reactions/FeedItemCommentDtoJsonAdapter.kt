/*
 * Converts FeedItemCommentDto to and from a JSON object with six keys, none of them required.
 * Properties of the same type share one delegate adapter: timestamp and text use one String
 * adapter, isMe and isSameOrigin use one Boolean adapter, and id and postedByDto each have their
 * own. fromJson fills local nullable variables as keys arrive and builds the object at the end.
 * toJson writes all six keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemPostedByDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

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
class FeedItemCommentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItemCommentDto>() {
  /**
   * selectName returns the index in this list, and the when branches in fromJson rely on it: 0 is
   * Id, through 5 for IsSameOrigin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PostedBy", "TimeStamp",
      "Text", "IsMe", "IsSameOrigin")

  /**
   * The boxed Integer adapter lets a JSON null Id read as null instead of failing as a primitive
   * int would.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val postedByDtoAdapter: JsonAdapter<FeedItemPostedByDto?> =
      moshi.adapter(FeedItemPostedByDto::class.java, emptySet(), "postedByDto")

  /**
   * The name passed only labels this lookup in Moshi's error messages, so the same adapter still
   * serves Text.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timestamp")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMe")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedItemCommentDto").append(')') }

  /**
   * No branch throws on null, so {"Id":5,"Extra":1} yields id 5, skips Extra and leaves every
   * other property null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FeedItemCommentDto {
    var id: Int? = null
    var postedByDto: FeedItemPostedByDto? = null
    var timestamp: String? = null
    var text: String? = null
    var isMe: Boolean? = null
    var isSameOrigin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> postedByDto = postedByDtoAdapter.fromJson(reader)
        2 -> timestamp = stringAdapter.fromJson(reader)
        3 -> text = stringAdapter.fromJson(reader)
        4 -> isMe = booleanAdapter.fromJson(reader)
        5 -> isSameOrigin = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedItemCommentDto(
        id = id,
        postedByDto = postedByDto,
        timestamp = timestamp,
        text = text,
        isMe = isMe,
        isSameOrigin = isSameOrigin
    )
  }

  /**
   * Null properties still go through their adapters, which write a JSON null, so whether those
   * keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FeedItemCommentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    idAdapter.toJson(writer, value_.id)
    writer.name("PostedBy")
    postedByDtoAdapter.toJson(writer, value_.postedByDto)
    writer.name("TimeStamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("Text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("IsMe")
    booleanAdapter.toJson(writer, value_.isMe)
    writer.name("IsSameOrigin")
    booleanAdapter.toJson(writer, value_.isSameOrigin)
    writer.endObject()
  }
}
