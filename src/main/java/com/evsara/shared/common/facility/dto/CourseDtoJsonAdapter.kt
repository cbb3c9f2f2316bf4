/*
 * Reads and writes CourseDto as a JSON object with capitalised key names. fromJson walks the
 * object's keys once, matches each against a fixed name table and stores its value in a local,
 * then builds the DTO. toJson writes all eight keys in a fixed order. Three shared adapters cover
 * the Int, String and Double fields.
 */
package com.evsara.shared.common.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CourseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseDto>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson; e.g. "Par" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name",
      "MaxReservationsPerGroup", "Par", "Yards", "Slope", "Rating", "HasGPS")

  /**
   * Uses the boxed Integer type so fields can hold null; this one adapter serves all four Int
   * fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "slope")

  override fun fromJson(reader: JsonReader): CourseDto {
    var id: Int? = null
    var name: String? = null
    var maxReservationPerGroup: Int? = null
    var par: Int? = null
    var yards: Int? = null
    var slope: Double? = null
    var rating: Double? = null
    var hasGPS: Int? = null
    reader.beginObject()
    // Keys missing from the input leave their local null, and a repeated key overwrites the
    // earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> maxReservationPerGroup = intAdapter.fromJson(reader)
        3 -> par = intAdapter.fromJson(reader)
        4 -> yards = intAdapter.fromJson(reader)
        5 -> slope = doubleAdapter.fromJson(reader)
        6 -> rating = doubleAdapter.fromJson(reader)
        7 -> hasGPS = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CourseDto(
        id = id,
        name = name,
        maxReservationPerGroup = maxReservationPerGroup,
        par = par,
        yards = yards,
        slope = slope,
        rating = rating,
        hasGPS = hasGPS
    )
  }

  override fun toJson(writer: JsonWriter, value: CourseDto?) {
    // A null DTO cannot be written directly; callers that wrap this adapter with nullSafe get a
    // JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    // Null field values are passed to the adapter rather than skipped, so their output depends on
    // the writer's null handling.
    intAdapter.toJson(writer, value.id)
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("MaxReservationsPerGroup")
    intAdapter.toJson(writer, value.maxReservationPerGroup)
    writer.name("Par")
    intAdapter.toJson(writer, value.par)
    writer.name("Yards")
    intAdapter.toJson(writer, value.yards)
    writer.name("Slope")
    doubleAdapter.toJson(writer, value.slope)
    writer.name("Rating")
    doubleAdapter.toJson(writer, value.rating)
    writer.name("HasGPS")
    intAdapter.toJson(writer, value.hasGPS)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 31 is the exact length of "GeneratedJsonAdapter(CourseDto)": 21 + 9 + 1 characters.
    val result_: StringBuilder = StringBuilder(31)
    result_.append("GeneratedJsonAdapter(").append("CourseDto").append(')')
    return result_.toString()
  }
}
