/*
 * Reads and writes UnreadChatMessagesDto as a JSON object keyed by UnreadCount, handing the value
 * to Moshi's boxed Int adapter. Unlike a required field, a missing or null count is accepted and
 * gives a null unreadCount.
 */
package com.evsara.golfapp.networkservice.integration.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

/**
 * Moshi adapter for [UnreadChatMessagesDto].
 */
class UnreadChatMessagesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnreadChatMessagesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UnreadCount")

  /**
   * javaObjectType requests the boxed Integer adapter so that a JSON null can be read into the
   * nullable field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "unreadCount")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UnreadChatMessagesDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UnreadChatMessagesDto {
    var unreadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null or a repeated key replaces the earlier value and
        // the last one wins.
        0 -> unreadCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnreadChatMessagesDto(
        unreadCount = unreadCount,
    )
  }

  public override fun toJson(writer: JsonWriter, dto: UnreadChatMessagesDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UnreadCount")
    nullableIntAdapter.toJson(writer, dto.unreadCount)
    writer.endObject()
  }
}
