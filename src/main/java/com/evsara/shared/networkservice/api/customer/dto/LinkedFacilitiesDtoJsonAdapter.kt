/*
 * Converts between LinkedFacilitiesDto and a JSON object whose only recognised key is
 * "Facilities", handing the array itself to Moshi's adapter for List<LinkedFacilityDto>. fromJson
 * walks the object's keys, keeps only the Facilities value and skips every other name and value.
 * toJson writes that single key and rejects a null DTO.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkedFacilitiesDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedFacilitiesDto>() {
  /**
   * Index 0 of these options is what selectName returns for "Facilities"; any other name yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Facilities")

  private val facilitiesAdapter: JsonAdapter<List<LinkedFacilityDto>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, LinkedFacilityDto::class.java),
          emptySet(), "facilities")

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
	  append("GeneratedJsonAdapter(").append("LinkedFacilitiesDto").append(')') }

  override fun fromJson(reader: JsonReader): LinkedFacilitiesDto {
    // Stays null when the key is absent, so a missing key and an explicit null produce the same
    // DTO; a repeated key keeps the last value.
    var facilities: List<LinkedFacilityDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> facilities = facilitiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkedFacilitiesDto(
        facilities = facilities
    )
  }

  override fun toJson(writer: JsonWriter, dto: LinkedFacilitiesDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Facilities")
    facilitiesAdapter.toJson(writer, dto.facilities)
    writer.endObject()
  }
}
