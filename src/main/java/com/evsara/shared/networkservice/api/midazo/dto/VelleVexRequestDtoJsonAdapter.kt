/*
 * Converts a JSON object with a required TeeDate key to and from VelleVexRequestDto. fromJson
 * skips unknown keys and fails on a missing or null TeeDate. toJson writes the single name and its
 * value.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VelleVexRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelleVexRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TeeDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "teeDate")

  /**
   * Capacity 40 is the exact length of "GeneratedJsonAdapter(VelleVexRequestDto)".
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("VelleVexRequestDto").append(')')
  }

  override fun fromJson(reader: JsonReader): VelleVexRequestDto {
    // The local is nullable so that, after the loop, a key that never appeared can be told apart
    // from one that was read.
    var teeDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under TeeDate fails right away with unexpectedNull, because the
          // field is non-null.
          teeDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teeDate", "TeeDate",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelleVexRequestDto(
        teeDate = teeDate ?: throw Util.missingProperty("teeDate", "TeeDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VelleVexRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TeeDate")
    stringAdapter.toJson(writer, value_.teeDate)
    writer.endObject()
  }
}
