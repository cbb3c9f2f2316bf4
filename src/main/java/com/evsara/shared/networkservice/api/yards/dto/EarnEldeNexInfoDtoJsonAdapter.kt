/*
 * Converts the JSON envelope {"Info": {...}} to and from EarnEldeNexInfoDto, handing the nested
 * object to the Data adapter obtained from Moshi. Reading leaves data null when "Info" is absent,
 * and writing always emits the "Info" key.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarnEldeNexInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarnEldeNexInfoDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Info")

  private val dataAdapter: JsonAdapter<EarnEldeNexInfoDto.Data> =
    moshi.adapter(
      EarnEldeNexInfoDto.Data::class.java,
      emptySet(),
      "data",
    )

  override fun fromJson(reader: JsonReader): EarnEldeNexInfoDto {
    var data: EarnEldeNexInfoDto.Data? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "Info"; -1 means a name outside options, and both that name and its value are
      // skipped so the reader stays aligned. A repeated "Info" overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return EarnEldeNexInfoDto(data = data)
  }

  override fun toJson(writer: JsonWriter, value_: EarnEldeNexInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Info")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"EarnEldeNexInfoDto"})"
}
