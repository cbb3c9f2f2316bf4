/*
 * Reads and writes PaymentMetadataDto as a JSON object with Moshi. String, Int and Boolean
 * adapters are fetched once from the Moshi instance and reused for every property. fromJson
 * accepts keys in any order and fills local variables before building the DTO. toJson writes the
 * seven keys in one fixed order.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [PaymentMetadataDto]. */
public class PaymentMetadataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentMetadataDto>() {
  /**
   * A name's position in this list is the number its when branch in fromJson tests for, so the two
   * must be reordered together. Matching is exact, so a key spelled tokenBankId does not match
   * TokenBankId and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_api_key",
      "developer_id", "location_id", "endpoint_POST_Url", "TokenBankId", "AVSCheck")

  /**
   * This one adapter serves all five String properties; the last argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "userId")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "tokenBankId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "avsCheck")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): PaymentMetadataDto {
    var userId: String? = null
    var userApiKey: String? = null
    var developerId: String? = null
    var locationId: String? = null
    var endpointPostUrl: String? = null
    var tokenBankId: Int? = null
    var avsCheck: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1. A key repeated in the input overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
        1 -> userApiKey = stringAdapter.fromJson(reader)
        2 -> developerId = stringAdapter.fromJson(reader)
        3 -> locationId = stringAdapter.fromJson(reader)
        4 -> endpointPostUrl = stringAdapter.fromJson(reader)
        5 -> tokenBankId = integerAdapter.fromJson(reader)
        6 -> avsCheck = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName passes over only the key, and the value after it must
          // also be consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the input leaves its property null, so an empty object {} yields a DTO
    // whose seven properties are all null.
    return PaymentMetadataDto(
      userId = userId,
      userApiKey = userApiKey,
      developerId = developerId,
      locationId = locationId,
      endpointPostUrl = endpointPostUrl,
      tokenBankId = tokenBankId,
      avsCheck = avsCheck,
    )
  }

  public override fun toJson(writer: JsonWriter, dto: PaymentMetadataDto?) {
    if (dto === null) {
      // A null DTO is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, dto.userId)
    writer.name("user_api_key")
    stringAdapter.toJson(writer, dto.userApiKey)
    writer.name("developer_id")
    stringAdapter.toJson(writer, dto.developerId)
    writer.name("location_id")
    stringAdapter.toJson(writer, dto.locationId)
    writer.name("endpoint_POST_Url")
    stringAdapter.toJson(writer, dto.endpointPostUrl)
    writer.name("TokenBankId")
    integerAdapter.toJson(writer, dto.tokenBankId)
    writer.name("AVSCheck")
    booleanAdapter.toJson(writer, dto.avsCheck)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 40) {
      append("GeneratedJsonAdapter(").append("PaymentMetadataDto").append(')')
  }
}
