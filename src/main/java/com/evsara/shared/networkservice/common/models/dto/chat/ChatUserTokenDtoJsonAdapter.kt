/*
 * Reads and writes ChatUserTokenDto as JSON. The "Token" key goes through a nullable String
 * adapter, and any other keys are skipped.
 */
package com.evsara.shared.networkservice.common.models.dto.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
)
public class ChatUserTokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatUserTokenDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Token")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(ChatUserTokenDto)"

  override fun fromJson(reader: JsonReader): ChatUserTokenDto {
    // Unlike required fields, a missing or JSON null "Token" leaves token null without throwing.
    // If the key is repeated, the last value wins.
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatUserTokenDto(
        token = token
    )
  }

  /**
   * A null DTO throws, but a null token is still passed to stringAdapter, so the "Token" key is
   * always written.
   */
  override fun toJson(writer: JsonWriter, value_: ChatUserTokenDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
