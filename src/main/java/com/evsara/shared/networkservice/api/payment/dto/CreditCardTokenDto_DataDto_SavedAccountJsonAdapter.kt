package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for the [CreditCardTokenDto.DataDto.SavedAccount] class.
 *
 * This adapter is responsible for serializing and deserializing
 * [CreditCardTokenDto.DataDto.SavedAccount] objects to and from JSON using
 * Moshi.
 *
 * @param moshi The Moshi instance used for creating sub-adapters.
 */
@Suppress("unused", "DEPRECATION")
internal class CreditCardTokenDto_DataDto_SavedAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardTokenDto.DataDto.SavedAccount>() {
  /**
   * The options for reading the JSON object, defining the keys to expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * The adapter for handling String values, specifically for the "id" field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id"
  )

  /**
   * Deserializes a JSON object into a
   * [CreditCardTokenDto.DataDto.SavedAccount] object.
   *
   * @param reader The [JsonReader] to read from.
   * @return The deserialized [CreditCardTokenDto.DataDto.SavedAccount]
   * object.
   */
  override fun fromJson(reader: JsonReader): CreditCardTokenDto.DataDto.SavedAccount {
    reader.beginObject()
    var _id: String? = null
    while (reader.hasNext()) {
      // The single option "id" gives index 0; any other name returns -1.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Skipping the value as well as the name is needed; skipping only the name would leave
          // the reader on the value and break the next hasNext.
          reader.skipValue()
        }

        // When "id" is absent, SavedAccount is built with a null id rather than failing.
        0 -> _id = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An empty JSON object therefore yields SavedAccount with id null.
    return CreditCardTokenDto.DataDto.SavedAccount(_id)
  }

  /**
   * Serializes a [CreditCardTokenDto.DataDto.SavedAccount] object into a
   * JSON object.
   *
   * @param writer The JsonWriter to write to.
   * @param value The [CreditCardTokenDto.DataDto.SavedAccount] object to
   * serialize.
   */
  override fun toJson(
    writer: JsonWriter,
    value: CreditCardTokenDto.DataDto.SavedAccount?
  ) {
    if (value == null) {
      // A null SavedAccount is rejected here; DataDto passes its nullable savedAccount straight to
      // this adapter.
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    // The "id" key is always written, even when the id value is null.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * Returns a string representation of the adapter.
   *
   * @return A string representation of the adapter.
   */
  override fun toString(): String = buildString(61) {
    // The capacity 61 passed to buildString is only a size hint and does not cut the text.
    append("GeneratedJsonAdapter(").append("CreditCardTokenDto.DataDto.SavedAccount")
        .append(')')
  }
}
