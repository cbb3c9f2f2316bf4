/*
 * Maps GiveawayDetailsDto to and from a JSON object with Giveaway and Entries keys. It hands the
 * nested GiveawayDto and the entry list to adapters obtained from Moshi once, in the constructor.
 * fromJson leaves a missing key null and skips any key not in options. toJson writes both names
 * and throws on a null top-level value.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.evsara.shared.networkservice.common.models.dto.giveaways.GiveawayDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GiveawayDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiveawayDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Giveaway", "Entries")

  private val nullableGiveawayDtoAdapter: JsonAdapter<GiveawayDto?> =
      moshi.adapter(GiveawayDto::class.java, emptySet(), "giveaway")

  /**
   * The parameterized List type keeps GiveawayEntryDto visible at runtime so Moshi can choose the
   * element adapter.
   */
  private val nullableListOfGiveawayEntryDtoAdapter: JsonAdapter<List<GiveawayEntryDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiveawayEntryDto::class.java),
      emptySet(), "entries")

  override fun fromJson(reader: JsonReader): GiveawayDetailsDto {
    var giveawayValue: GiveawayDto? = null
    var entriesValue: List<GiveawayEntryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for Giveaway and 1 for Entries, matching the order in options.
      when (reader.selectName(options)) {
        0 -> giveawayValue = nullableGiveawayDtoAdapter.fromJson(reader)
        1 -> entriesValue = nullableListOfGiveawayEntryDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiveawayDetailsDto(
        giveaway = giveawayValue,
        entries = entriesValue
    )
  }

  override fun toJson(writer: JsonWriter, value: GiveawayDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Giveaway")
    nullableGiveawayDtoAdapter.toJson(writer, value.giveaway)
    writer.name("Entries")
    nullableListOfGiveawayEntryDtoAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  /**
   * The capacity 40 is a 21-character prefix, plus the 18-character type name, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GiveawayDetailsDto").append(')')
    }
}
