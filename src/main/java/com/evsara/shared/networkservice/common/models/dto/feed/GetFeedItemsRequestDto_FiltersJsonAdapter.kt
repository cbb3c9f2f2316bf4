/*
 * Reads and writes the nested Filters object, whose only key, FeedItemFilter, is a required
 * integer. fromJson scans the keys, skips unknown ones, and throws if the key is absent or its
 * value is null. toJson emits an object with that one key.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetFeedItemsRequestDto_FiltersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFeedItemsRequestDto.Filters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FeedItemFilter")

  private val feedItemFilterAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "feedItemFilter")

  /**
   * The capacity 52 equals the label length: 21 + 30 + 1 characters.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetFeedItemsRequestDto.Filters").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetFeedItemsRequestDto.Filters {
    var feedItemFilter: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here, apart from the missing-key check after the loop, so each
          // failure reports its own cause.
          feedItemFilter = feedItemFilterAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("feedItemFilter", "FeedItemFilter", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (feedItemFilter == null) {
      throw Util.missingProperty("feedItemFilter", "FeedItemFilter", reader)
    }
    return GetFeedItemsRequestDto.Filters(
        feedItemFilter = feedItemFilter,
    )
  }

  /**
   * A null input throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetFeedItemsRequestDto.Filters?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FeedItemFilter")
    feedItemFilterAdapter.toJson(writer, value_.feedItemFilter)
    writer.endObject()
  }
}
