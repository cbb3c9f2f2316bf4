/*
 * Converts GetGiveawayCheckoutDataRequestDto to and from a JSON object with the integer keys
 * GiveawayId, ProductId and RedemptionId. fromJson matches each key to its index in options, reads
 * the value with the one shared intAdapter, and builds the DTO only after the whole object has
 * been read. toJson writes the three keys in that same order. The order of names in options and
 * the branch numbers in fromJson must stay aligned, because selectName returns a position in that
 * list.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [GetGiveawayCheckoutDataRequestDto] with Moshi.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class GetGiveawayCheckoutDataRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetGiveawayCheckoutDataRequestDto>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers that fromJson matches on, so reordering these
   * names without reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
      "GiveawayId",
      "ProductId",
      "RedemptionId")

  /**
   * A single primitive-int adapter is reused for all three fields, even though it is looked up
   * under the name giveawayId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "giveawayId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetGiveawayCheckoutDataRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): GetGiveawayCheckoutDataRequestDto {
    var giveawayId: Int? = null
    var productId: Int? = null
    var redemptionId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once, naming both the Kotlin
        // property and the JSON key, instead of reaching the missing-property check below.
        0 -> giveawayId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("giveawayId", "GiveawayId", reader)

        1 -> productId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "ProductId", reader)

        2 -> redemptionId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("redemptionId", "RedemptionId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Branch -1 means the name matched no option, so the name and its whole value, including
          // any nested object or array, are consumed and the loop moves on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null and throws here. If a key appears
    // twice, the last value read wins.
    return GetGiveawayCheckoutDataRequestDto(
        giveawayId = giveawayId ?: throw Util.missingProperty("giveawayId", "GiveawayId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "ProductId", reader),
        redemptionId = redemptionId ?: throw Util.missingProperty("redemptionId", "RedemptionId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetGiveawayCheckoutDataRequestDto?):
      Unit {
    if (value_ == null) {
      // Null is rejected here because nullSafe() is expected to handle it before this method is
      // called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GiveawayId")
    intAdapter.toJson(writer, value_.giveawayId)
    writer.name("ProductId")
    intAdapter.toJson(writer, value_.productId)
    writer.name("RedemptionId")
    intAdapter.toJson(writer, value_.redemptionId)
    writer.endObject()
  }
}
