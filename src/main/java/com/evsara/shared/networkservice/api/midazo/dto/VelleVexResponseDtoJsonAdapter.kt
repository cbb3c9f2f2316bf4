package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VelleVexResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VelleVexResponseDto>() {
  /**
   * Only VelleVex is recognized; every other key falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VelleVex")

  /**
   * Element parsing is delegated to the adapter Moshi supplies for MidaZoDto.
   */
  private val velleVexAdapter: JsonAdapter<List<MidaZoDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MidaZoDto::class.java), emptySet(), "velleVex")

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("VelleVexResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): VelleVexResponseDto {
    var velleVex: List<MidaZoDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          velleVex = velleVexAdapter.fromJson(reader)
        }
        -1 -> {
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelleVexResponseDto(
        velleVex = velleVex
    )
  }

  override fun toJson(writer: JsonWriter, value_: VelleVexResponseDto?): Unit {
    // Writing a null top-level value throws; wrap with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VelleVex")
    // A null list is written as a JSON null under VelleVex rather than omitted.
    velleVexAdapter.toJson(writer, value_.velleVex)
    writer.endObject()
  }
}
