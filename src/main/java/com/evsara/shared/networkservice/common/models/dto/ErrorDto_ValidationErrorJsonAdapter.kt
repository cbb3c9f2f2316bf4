/*
 * Converts ErrorDto.ValidationError to and from JSON using the keys FieldName and Messages, and
 * skips any other key when reading. Neither field has a default value, so fromJson always calls
 * the constructor directly, and a missing key simply leaves that field null.
 */
package com.evsara.shared.networkservice.common.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorDto_ValidationErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorDto.ValidationError>() {
  /**
   * Index 0 is FieldName and index 1 is Messages, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FieldName", "Messages")

  private val fieldNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fieldName")

  private val messagesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  override fun fromJson(reader: JsonReader): ErrorDto.ValidationError {
    var fieldName: String? = null
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fieldName = fieldNameAdapter.fromJson(reader)
        1 -> messages = messagesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflection is needed here because the constructor has no default values.
    return ErrorDto.ValidationError(
        fieldName = fieldName,
        messages = messages
    )
  }

  /**
   * A null value throws; the adapter must be wrapped with nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorDto.ValidationError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FieldName")
    fieldNameAdapter.toJson(writer, value_.fieldName)
    writer.name("Messages")
    messagesAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }

  /**
   * The capacity of 46 covers the length of the built text.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ErrorDto.ValidationError").append(')') }
}
