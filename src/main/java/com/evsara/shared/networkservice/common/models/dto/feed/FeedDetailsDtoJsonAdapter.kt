/*
 * Converts FeedDetailsDto to and from a JSON object for Moshi. fromJson walks the object's keys,
 * maps each one by its position in options to the shared Int or String adapter, and builds the DTO
 * only after endObject. toJson writes all four keys in a fixed order, null values included.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedDetailsDto>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * needs the same reordering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Name", "FeedType", "ImageUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): FeedDetailsDto {
    // Keys absent from the JSON leave these null, and a repeated key keeps its last value.
    var id: Int? = null
    var name: String? = null
    var type: Int? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableIntAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedDetailsDto(
        id = id,
        name = name,
        type = type,
        imageUrl = imageUrl
    )
  }

  /**
   * A null DTO is rejected here, while null fields inside a DTO are written through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FeedDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("FeedType")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("ImageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeedDetailsDto").append(')') }
}
