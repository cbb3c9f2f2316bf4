/*
 * Converts GiveawayEntriesDto to and from a JSON object holding only an Entries list, which it
 * passes to a list adapter built from Moshi at construction. Any other key is skipped, and a
 * missing Entries leaves entries null.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GiveawayEntriesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GiveawayEntriesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Entries")

  private val nullableListOfGiveawayEntryDtoAdapter: JsonAdapter<List<GiveawayEntryDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiveawayEntryDto::class.java),
      emptySet(), "entries")

  override fun fromJson(reader: JsonReader): GiveawayEntriesDto {
    var entriesValue: List<GiveawayEntryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 can match because options has a single name; every other key yields -1.
      when (reader.selectName(options)) {
        0 -> entriesValue = nullableListOfGiveawayEntryDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiveawayEntriesDto(
        entries = entriesValue
    )
  }

  override fun toJson(writer: JsonWriter, value: GiveawayEntriesDto?) {
    // Null input throws; wrap this adapter with nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Entries")
    nullableListOfGiveawayEntryDtoAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  /**
   * The capacity 40 equals the length of the 40-character result string.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GiveawayEntriesDto").append(')')
    }
}
