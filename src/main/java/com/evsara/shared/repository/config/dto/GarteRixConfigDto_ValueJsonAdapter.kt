/*
 * Reads and writes one GarteRixConfigDto.Value entry as a JSON object with amount, type and weight
 * keys, using boxed Double, String and Int adapters from Moshi.
 */
package com.evsara.shared.repository.config.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarteRixConfigDto_ValueJsonAdapter : JsonAdapter<GarteRixConfigDto.Value> {

  /**
   * selectName returns these positions: 0 for amount, 1 for type and 2 for weight, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "type", "weight")

  private val doubleAdapter: JsonAdapter<Double?>

  private val stringAdapter: JsonAdapter<String?>

  private val intAdapter: JsonAdapter<Int?>

  public constructor(moshi: Moshi) {
    // javaObjectType requests the boxed java.lang.Double adapter so the field can hold null; the
    // same applies to weight.
    this.doubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    this.intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "weight")
  }

  /**
   * For example {"amount":5.0,"extra":1} yields amount 5.0 with type and weight left null, and the
   * extra key is skipped.
   */
  override fun fromJson(reader: JsonReader): GarteRixConfigDto.Value {
      var amount: Double? = null
      var type: String? = null
      var weight: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
          0 -> amount = doubleAdapter.fromJson(reader)
          1 -> type = stringAdapter.fromJson(reader)
          2 -> weight = intAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping the value keeps the reader aligned on the next name.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return GarteRixConfigDto.Value(
          amount = amount,
          type = type,
          weight = weight,
      )
  }

  override fun toJson(writer: JsonWriter, value_: GarteRixConfigDto.Value?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All three keys are written in a fixed order regardless of which fields are null.
      writer.beginObject()
      writer.name("amount")
      doubleAdapter.toJson(writer, value_.amount)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("weight")
      intAdapter.toJson(writer, value_.weight)
      writer.endObject()
  }

  override fun toString(): String {
      return "GeneratedJsonAdapter(GarteRixConfigDto.Value)"
  }
}
