/*
 * Converts ValidateCodeDto to and from a JSON object with one field, "Valid". Reading checks each
 * name against a prebuilt options table. It passes the value to a nullable Boolean adapter and
 * skips every other name. Writing always emits "Valid", even when the flag is null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateCodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCodeDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Valid")
  private val booleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

  override fun fromJson(reader: JsonReader): ValidateCodeDto {
    // Starts as null, so a missing "Valid" field gives isValid = null rather than an error.
    var _isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _isValid = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateCodeDto(isValid = _isValid)
  }

  override fun toJson(writer: JsonWriter, value_: ValidateCodeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Valid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ValidateCodeDto").append(')')
  }
}
