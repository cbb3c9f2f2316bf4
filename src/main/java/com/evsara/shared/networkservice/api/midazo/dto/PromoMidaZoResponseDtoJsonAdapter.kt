/*
 * Turns a PromoMidaZoResponseDto into a JSON object with the keys VelleVex and PromoteDates, and
 * back again. fromJson matches each key against options and hands its value to the list adapter
 * for that field. toJson writes both keys in a fixed order through the same adapters. Both list
 * adapters come from the Moshi instance given to the constructor, are built once, and are reused
 * for every call.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NAME_SHADOWING")
internal class PromoMidaZoResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoMidaZoResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("VelleVex",
      "PromoteDates")

  private val nullableListOfMidaZoDtoAdapter: JsonAdapter<List<MidaZoDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MidaZoDto::class.java),
      emptySet(), "velleVex")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "promoteDates")

  override fun fromJson(reader: JsonReader): PromoMidaZoResponseDto {
    // Both start null, so a key missing from the input leaves that field null in the result.
    var velleVex: List<MidaZoDto>? = null
    var promoteDates: List<String>? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      // The option indices match the order in options: 0 is VelleVex and 1 is PromoteDates, so
      // reordering that list means renumbering these branches.
      when (reader.selectName(options)) {
        0 -> velleVex = nullableListOfMidaZoDtoAdapter.fromJson(reader)
        1 -> promoteDates = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next hasNext and selectName would land on
          // the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromoMidaZoResponseDto(
        velleVex = velleVex,
        promoteDates = promoteDates
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoMidaZoResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VelleVex")
    nullableListOfMidaZoDtoAdapter.toJson(writer, value.velleVex)
    writer.name("PromoteDates")
    nullableListOfStringAdapter.toJson(writer, value.promoteDates)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PromoMidaZoResponseDto").append(')')
  }
}
