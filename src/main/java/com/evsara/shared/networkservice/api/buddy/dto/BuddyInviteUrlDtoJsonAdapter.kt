/*
 * Reads and writes BuddyInviteUrlDto as a JSON object with a single Url key, passing the value
 * through Moshi's String adapter.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BuddyInviteUrlDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuddyInviteUrlDto>() {
  /**
   * selectName returns index 0 for Url and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): BuddyInviteUrlDto {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated Url key overwrites the earlier value, and a missing one leaves url null.
        0 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuddyInviteUrlDto(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: BuddyInviteUrlDto?) {
    // A null DTO is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("BuddyInviteUrlDto").append(')')
  }
}
