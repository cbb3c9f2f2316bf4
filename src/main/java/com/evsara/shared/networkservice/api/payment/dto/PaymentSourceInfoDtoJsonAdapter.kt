/*
 * Reads and writes PaymentSourceInfoDto as a JSON object of eight keys. One Int adapter reads and
 * writes the four Int properties, and one String adapter handles the four String properties.
 * fromJson gathers values into local variables in whatever order the keys arrive and builds the
 * DTO at the end. toJson always writes the keys in the order of the option table.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [PaymentSourceInfoDto]. */
public class PaymentSourceInfoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourceInfoDto>() {
  /**
   * Indexes 0 to 7 here must line up with the when branches in fromJson; for example, ExpYear is
   * index 6 and lands in expYear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "MaskedFirstLastFour",
      "FirstName", "LastName", "Type", "ExpMonth", "ExpYear", "PostalCode")

  /**
   * The name "id" only labels the lookup; the same adapter also reads type, expMonth and expYear.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "maskedFirstLastFour")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): PaymentSourceInfoDto {
    var id: Int? = null
    var maskedFirstLastFour: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var type: Int? = null
    var expMonth: Int? = null
    var expYear: Int? = null
    var postalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A value the Int adapter cannot read, such as 1.5 under ExpMonth, makes it throw and ends
      // the whole parse.
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> maskedFirstLastFour = stringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader)
        3 -> lastName = stringAdapter.fromJson(reader)
        4 -> type = integerAdapter.fromJson(reader)
        5 -> expMonth = integerAdapter.fromJson(reader)
        6 -> expYear = integerAdapter.fromJson(reader)
        7 -> postalCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input stay null, and no value is range-checked, so an ExpMonth of 13
    // passes through unchanged.
    return PaymentSourceInfoDto(
      id = id,
      maskedFirstLastFour = maskedFirstLastFour,
      firstName = firstName,
      lastName = lastName,
      type = type,
      expMonth = expMonth,
      expYear = expYear,
      postalCode = postalCode,
    )
  }

  public override fun toJson(writer: JsonWriter, dto: PaymentSourceInfoDto?) {
    if (dto === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null property appears as a JSON null or is dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("Id")
    integerAdapter.toJson(writer, dto.id)
    writer.name("MaskedFirstLastFour")
    stringAdapter.toJson(writer, dto.maskedFirstLastFour)
    writer.name("FirstName")
    stringAdapter.toJson(writer, dto.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, dto.lastName)
    writer.name("Type")
    integerAdapter.toJson(writer, dto.type)
    writer.name("ExpMonth")
    integerAdapter.toJson(writer, dto.expMonth)
    writer.name("ExpYear")
    integerAdapter.toJson(writer, dto.expYear)
    writer.name("PostalCode")
    stringAdapter.toJson(writer, dto.postalCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 42) {
      append("GeneratedJsonAdapter(").append("PaymentSourceInfoDto").append(')')
  }
}
