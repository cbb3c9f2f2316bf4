/*
 * Reads and writes AddUpdateFeedItemDto as a JSON object whose only recognized key is Item,
 * handing the nested value to Moshi's FeedItemDto adapter. No field is required and none has a
 * default, so fromJson always ends with the plain constructor.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.edit

import com.evsara.shared.networkservice.common.models.dto.feed.FeedItemDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddUpdateFeedItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddUpdateFeedItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Item")

  private val feedItemDtoAdapter: JsonAdapter<FeedItemDto?> = moshi.adapter(FeedItemDto::class.java,
      emptySet(), "item")

  /**
   * Capacity 42 is the exact length of the built text: 21 for the prefix, 20 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddUpdateFeedItemDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AddUpdateFeedItemDto {
    var item: FeedItemDto? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit null both leave item null, and a repeated Item key keeps
        // the last value.
        0 -> item = feedItemDtoAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddUpdateFeedItemDto(
      item = item
    )
  }

  override fun toJson(writer: JsonWriter, value: AddUpdateFeedItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Item")
    feedItemDtoAdapter.toJson(writer, value.item)

    writer.endObject()
  }
}
