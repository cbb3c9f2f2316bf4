package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for the [CreditCardTokenDto] data class.
 *
 * This class is responsible for converting between JSON representations of
 * [CreditCardTokenDto] objects and the objects themselves using the Moshi
 * library.
 */
@Suppress("unused", "DEPRECATION")
internal class CreditCardTokenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardTokenDto>() {
  /**
   * The options for parsing JSON fields for [CreditCardTokenDto].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  /**
   * JsonAdapter for the 'type' field of type [String].
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "type"
  )

  /**
   * JsonAdapter for the 'data' field of type [CreditCardTokenDto.DataDto].
   */
  private val dataDtoAdapter: JsonAdapter<CreditCardTokenDto.DataDto> =
      moshi.adapter(
          CreditCardTokenDto.DataDto::class.java, emptySet(), "data"
      )

  /**
   * Deserializes a JSON object into a [CreditCardTokenDto] instance.
   *
   * @param reader The [JsonReader] to read the JSON from.
   * @return The deserialized [CreditCardTokenDto] instance.
   */
  override fun fromJson(reader: JsonReader): CreditCardTokenDto {
    reader.beginObject()
    var _type: String? = null
    var _data: CreditCardTokenDto.DataDto? = null
    while (reader.hasNext()) {
      // The indexes 0 and 1 follow the order "type", "data" in options; reordering either list
      // without the other misroutes fields.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are dropped, so extra fields in the response do not fail parsing and are
          // lost on a round trip.
          reader.skipValue()
        }

        // Both fields start as null and keep that value when their key is absent, which the
        // nullable constructor parameters allow.
        0 -> _type = stringAdapter.fromJson(reader)
        1 -> _data = dataDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Arguments are positional and must follow the constructor order of type, then data.
    return CreditCardTokenDto(_type, _data)
  }

  /**
   * Serializes a [CreditCardTokenDto] instance into a JSON object.
   *
   * @param writer The [JsonWriter] to write the JSON to.
   * @param value The [CreditCardTokenDto] instance to serialize.
   */
  override fun toJson(writer: JsonWriter, value: CreditCardTokenDto?) {
    if (value == null) {
      // A null top-level value is rejected; callers wanting null output wrap this adapter with
      // nullSafe.
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    // Keys are always written, even for null properties, so the output always holds both "type"
    // and "data".
    writer.name("data")
    dataDtoAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * Returns a string representation of the adapter.
   *
   * @return A string representation of this adapter.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CreditCardTokenDto").append(')')
  }
}
