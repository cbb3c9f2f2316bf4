package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for the [CreditCardTokenDto.DataDto] data class.
 *
 * This class is responsible for converting JSON data to and from
 * [CreditCardTokenDto.DataDto] objects using the Moshi library. It handles
 * the serialization and deserialization of the `id`, `status_code`,
 * `avs_enhanced`, `cvv_response`, and `saved_account` fields within the
 * `DataDto` structure.  It leverages a nested adapter for the `SavedAccount`
 * data class.
 */
@Suppress("unused", "DEPRECATION")
internal class CreditCardTokenDto_DataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardTokenDto.DataDto>() {
  /**
   * Options for reading the JSON object, defining the keys to expect.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id", "status_code", "avs_enhanced", "cvv_response", "saved_account"
      )

  /**
   * Adapter for handling String properties such as `id`, `status_code`,
   * `avs_enhanced`, and `cvv_response`.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id"
  )

  /**
   * Adapter for handling the nested `SavedAccount` data class.
   */
  private val savedAccountAdapter: JsonAdapter<CreditCardTokenDto.DataDto.SavedAccount> =
      moshi.adapter(
          CreditCardTokenDto.DataDto.SavedAccount::class.java, emptySet(),
          "savedAccount"
      )

  /**
   * Deserializes a [CreditCardTokenDto.DataDto] object from JSON.
   *
   * @param reader The [JsonReader] to read from.
   * @return The deserialized [CreditCardTokenDto.DataDto] object.
   */
  override fun fromJson(reader: JsonReader): CreditCardTokenDto.DataDto {
    reader.beginObject()
    var _id: String? = null
    var _statusCode: String? = null
    var _avsEnhanced: String? = null
    var _cvvResponse: String? = null
    var _savedAccount: CreditCardTokenDto.DataDto.SavedAccount? = null
    while (reader.hasNext()) {
      // The indexes 0 to 4 map, in order, to id, status_code, avs_enhanced, cvv_response and
      // saved_account as listed in options.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Keys outside the five known names are skipped with their whole value, nested content
          // included.
          reader.skipValue()
        }

        // One String adapter serves all four string fields; a non-string JSON value for any of
        // them fails in that adapter rather than here.
        0 -> _id = stringAdapter.fromJson(reader)
        1 -> _statusCode = stringAdapter.fromJson(reader)
        2 -> _avsEnhanced = stringAdapter.fromJson(reader)
        3 -> _cvvResponse = stringAdapter.fromJson(reader)
        // A repeated key simply overwrites the earlier read, so the last occurrence wins.
        4 -> _savedAccount = savedAccountAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Constructor arguments are positional, so this order must match the DataDto declaration: id,
    // statusCode, avsEnhanced, cvvResponse, savedAccount.
    return CreditCardTokenDto.DataDto(
        _id, _statusCode, _avsEnhanced, _cvvResponse, _savedAccount
    )
  }

  /**
   * Serializes a [CreditCardTokenDto.DataDto] object to JSON.
   *
   * @param writer The [JsonWriter] to write to.
   * @param value The [CreditCardTokenDto.DataDto] object to serialize.
   */
  override fun toJson(writer: JsonWriter, value: CreditCardTokenDto.DataDto?) {
    if (value == null) {
      // Only the top-level value is rejected when null; the nullable properties are handed to the
      // nested adapters.
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    // The written keys use the snake_case JSON names, not the Kotlin property names, so output
    // parses back through options.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("status_code")
    stringAdapter.toJson(writer, value.statusCode)
    writer.name("avs_enhanced")
    stringAdapter.toJson(writer, value.avsEnhanced)
    writer.name("cvv_response")
    stringAdapter.toJson(writer, value.cvvResponse)
    writer.name("saved_account")
    savedAccountAdapter.toJson(writer, value.savedAccount)
    writer.endObject()
  }

  /**
   * Returns a string representation of the adapter.
   *
   * @return A string representation of this adapter.  Includes the full class
   * name.
   */
  override fun toString(): String = buildString(48) {
    // The capacity 48 given to buildString is only an initial size hint.
    append("GeneratedJsonAdapter(").append("CreditCardTokenDto.DataDto")
        .append(')')
  }
}
