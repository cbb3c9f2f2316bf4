/*
 * Reads and writes PayeesDto as a one-key JSON object. The Payees array goes to a list adapter
 * that Moshi builds for the PayeeDto element type, so each element is read and written by the
 * adapter Moshi supplies for PayeeDto.
 */
package com.evsara.shared.networkservice.api.buddy.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PayeesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayeesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Payees")

  /**
   * The parameterized type List<PayeeDto> lets Moshi combine its collection handling with the
   * element adapter.
   */
  private val nullableListOfPayeeDtoAdapter: JsonAdapter<List<PayeeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayeeDto::class.java), emptySet(),
      "payees")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter").append('(').append("PayeesDto").append(')')
  }

  override fun fromJson(reader: JsonReader): PayeesDto {
    var nullableListOfPayeeDtoValue: List<PayeeDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list, while a missing key leaves payees null, so callers
        // see two different cases.
        0 -> nullableListOfPayeeDtoValue = nullableListOfPayeeDtoAdapter.fromJson(reader)
        -1 -> {
         reader.skipName()
         reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayeesDto(
        payees=nullableListOfPayeeDtoValue
    )
  }

  override fun toJson(writer: JsonWriter, value: PayeesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Payees")
    nullableListOfPayeeDtoAdapter.toJson(writer, value.payees)
    writer.endObject()
  }
}
