/*
 * Maps GpsDataDto to and from a JSON object with the keys Id, Type, Name, Latitude, Longitude and
 * UpdatedAt. Four nullable adapters cover the six fields: Id and Type share the Int adapter, and
 * Latitude and Longitude share the Double adapter. fromJson never throws for missing or null
 * values, since every property accepts null. toJson writes all six keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GpsDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GpsDataDto>() {
  /**
   * Option indexes 0 to 5 follow this key order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Type", "Name", "Latitude",
      "Longitude", "UpdatedAt")
  
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")
  
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updatedAt")
  
  override fun fromJson(reader: JsonReader): GpsDataDto {
    var id: Int? = null
    var type: Int? = null
    var name: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var updatedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins; an explicit null and an absent key both
      // leave the property null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> type = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> latitude = nullableDoubleAdapter.fromJson(reader)
        4 -> longitude = nullableDoubleAdapter.fromJson(reader)
        5 -> updatedAt = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GpsDataDto(
        id = id,
        type = type,
        name = name,
        latitude = latitude,
        longitude = longitude,
        updatedAt = updatedAt
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: GpsDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the writer; whether they show up as null pairs depends
    // on its serializeNulls setting.
    writer.beginObject()
    writer.name("Id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("Type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("Longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("UpdatedAt")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
  
  /**
   * Capacity 32 is the 21 prefix characters, 10 for GpsDataDto and one for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("GpsDataDto").append(')') }
}
