/*
 * Reads and writes GarteRixConfigDto as a JSON object with "description" and "values" keys,
 * passing each value to an adapter obtained from Moshi in the constructor.
 */
package com.evsara.shared.repository.config.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GarteRixConfigDtoJsonAdapter : JsonAdapter<GarteRixConfigDto> {

  /**
   * selectName returns the index in this list, so branch 0 is description and branch 1 is values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "values")

  private val stringAdapter: JsonAdapter<String?>

  private val valuesAdapter: JsonAdapter<List<GarteRixConfigDto.Value>?>

  public constructor(moshi: Moshi) {
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "description")
    // Value elements are read through whatever adapter Moshi returns for
    // GarteRixConfigDto.Value.
    this.valuesAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, GarteRixConfigDto.Value::class.java), emptySet(), "values")
  }

  /**
   * Keys absent from the input leave their field null, and a repeated key keeps the last value
   * read.
   */
  override fun fromJson(reader: JsonReader): GarteRixConfigDto {
      var description: String? = null
      var values: List<GarteRixConfigDto.Value>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
          0 -> description = stringAdapter.fromJson(reader)
          1 -> values = valuesAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value as well keeps the reader positioned on the next name.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return GarteRixConfigDto(
          description = description,
          values = values,
      )
  }

  override fun toJson(writer: JsonWriter, value_: GarteRixConfigDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both keys are always written, even when a field is null; how a null appears depends on the
      // delegate adapters and the writer's settings.
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("values")
      valuesAdapter.toJson(writer, value_.values)
      writer.endObject()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GarteRixConfigDto)"
  }
}
