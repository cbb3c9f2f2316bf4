/*
 * Moshi reads and writes SolbeZoDto through this class: fromJson matches each key against options
 * and hands the YardBalance value to a list adapter built for SolbeZoItemDto, and toJson writes
 * that same key back from items.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter reading the single YardBalance key into SolbeZoDto.items.
 */
class SolbeZoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SolbeZoDto>() {
  /**
   * Index 0 here is the branch that fills items in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("YardBalance")

  private val nullableListOfSolbeZoItemDtoAdapter:
      JsonAdapter<List<SolbeZoItemDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SolbeZoItemDto::class.java), emptySet(), "items")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SolbeZoDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SolbeZoDto {
    reader.beginObject()
    var items: List<SolbeZoItemDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }

        0 -> items = nullableListOfSolbeZoItemDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // When YardBalance is absent, items stays null rather than becoming an empty list.
    return SolbeZoDto(items = items)
  }

  override fun toJson(writer: JsonWriter, dto: SolbeZoDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("YardBalance")
    nullableListOfSolbeZoItemDtoAdapter.toJson(writer, dto.items)
    writer.endObject()
  }
}
