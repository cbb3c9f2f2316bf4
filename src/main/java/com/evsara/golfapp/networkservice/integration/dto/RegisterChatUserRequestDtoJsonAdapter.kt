/*
 * Reads and writes RegisterChatUserRequestDto as a JSON object whose only known key is Token,
 * handing the value to Moshi's String adapter. fromJson walks the object's names, keeps the last
 * Token value and skips any other name. toJson always writes exactly one Token entry.
 */
package com.evsara.golfapp.networkservice.integration.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Moshi adapter for [RegisterChatUserRequestDto].
 */
class RegisterChatUserRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterChatUserRequestDto>() {
  /**
   * selectName returns 0 for Token and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RegisterChatUserRequestDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): RegisterChatUserRequestDto {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for Token throws here instead of being treated as absent.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "Token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no Token, such as {}, arrives here with token still null and throws.
    return RegisterChatUserRequestDto(
        token = token ?: throw Util.missingProperty("token", "Token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, dto: RegisterChatUserRequestDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Token")
    stringAdapter.toJson(writer, dto.token)
    writer.endObject()
  }
}
