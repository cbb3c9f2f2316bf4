/*
 * Converts ValidateEmailRequestDto to and from a JSON object whose only known field is "Code".
 * Reading ignores other names and rejects an explicit null. It fails if "Code" never appears.
 * Writing emits exactly that one field.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateEmailRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateEmailRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Code")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ValidateEmailRequestDto {
    var _code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate "Code" key overwrites the earlier value, so the last occurrence wins.
        0 -> {
          _code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // _code is still null here only when the key was absent; for example, {} throws
    // missingProperty.
    return ValidateEmailRequestDto(
        code = _code ?: throw Util.missingProperty("code", "Code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateEmailRequestDto?) {
    // Null input is rejected here; callers that need null written must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("ValidateEmailRequestDto").append(')')
  }
}
