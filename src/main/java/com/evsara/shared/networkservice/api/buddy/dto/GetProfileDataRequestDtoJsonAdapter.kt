/*
 * Converts GetProfileDataRequestDto to and from a JSON object whose only key is CustomerGuid.
 * Reading stores the value in a nullable local, so a JSON null and a missing key fail with
 * different Moshi errors. Writing emits the single key.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetProfileDataRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetProfileDataRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CustomerGuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "guid")

  override fun fromJson(reader: JsonReader): GetProfileDataRequestDto {
    var guid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The String adapter can return null for a JSON null, so the elvis turns that into an
        // unexpected-null error naming guid and CustomerGuid.
        0 -> {
          guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid",
              "CustomerGuid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // guid is still null here only when CustomerGuid never appeared, which raises a
    // missing-property error.
    return GetProfileDataRequestDto(
        guid = guid ?: throw Util.missingProperty("guid", "CustomerGuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetProfileDataRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CustomerGuid")
    stringAdapter.toJson(writer, value.guid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("GetProfileDataRequestDto").append(')')
  }
}
