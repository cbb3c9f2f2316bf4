/*
 * Reads and writes LinkedFacilityDto as a JSON object with the keys FacilityName and CreationDate.
 * fromJson fills two nullable locals by key index and builds the DTO at the end, so keys may come
 * in any order and absent ones stay null. toJson always writes both names, in that order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkedFacilityDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedFacilityDto>() {
  /**
   * Order here fixes the indices used in fromJson: 0 is FacilityName, 1 is CreationDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FacilityName", "CreationDate")

  /**
   * One nullable String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "facilityName")

  /**
   * 39 is 21 for the prefix plus 17 for "LinkedFacilityDto" plus 1.
   */
  override fun toString(): String = buildString(39) {
	  append("GeneratedJsonAdapter(").append("LinkedFacilityDto").append(')') }

  override fun fromJson(reader: JsonReader): LinkedFacilityDto {
    var facilityName: String? = null
    var creationDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> facilityName = stringAdapter.fromJson(reader)
        1 -> creationDate = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkedFacilityDto(
        facilityName = facilityName,
        creationDate = creationDate
    )
  }

  override fun toJson(writer: JsonWriter, dto: LinkedFacilityDto?) {
    // Only a non-null DTO can be written; wrapping this adapter with nullSafe() handles null
    // before it reaches here.
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FacilityName")
    stringAdapter.toJson(writer, dto.facilityName)
    writer.name("CreationDate")
    stringAdapter.toJson(writer, dto.creationDate)
    writer.endObject()
  }
}
