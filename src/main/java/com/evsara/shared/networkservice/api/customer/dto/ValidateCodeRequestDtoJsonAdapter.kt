/*
 * Converts ValidateCodeRequestDto to and from JSON with the fields "Code" and "EmailAddress".
 * Reading matches names by index in the options table and fills two local slots. It builds the
 * object only after endObject. Writing emits both fields in that fixed order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateCodeRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCodeRequestDto>() {
  /**
   * Order matters: selectName returns 0 for "Code" and 1 for "EmailAddress", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Code", "EmailAddress")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ValidateCodeRequestDto {
    var _code: String? = null
    var _email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, naming both the Kotlin property
        // and the JSON key.
        0 -> {
          _code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "Code",
              reader)
        }
        1 -> {
          _email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "EmailAddress", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the input is still null here and fails with missingProperty; for
    // example, {"Code":"X"} throws for email.
    return ValidateCodeRequestDto(
        code = _code ?: throw Util.missingProperty("code", "Code", reader),
        email = _email ?: throw Util.missingProperty("email", "EmailAddress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateCodeRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("EmailAddress")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ValidateCodeRequestDto").append(')')
  }
}
