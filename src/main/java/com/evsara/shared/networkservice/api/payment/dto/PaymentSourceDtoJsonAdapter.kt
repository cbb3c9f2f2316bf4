/*
 * Reads and writes PaymentSourceDto as a JSON object with the keys Type and SourceInfo. The nested
 * object is handed to whatever adapter Moshi supplies for PaymentSourceInfoDto, so its key mapping
 * and null handling come from there.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [PaymentSourceDto]. */
public class PaymentSourceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSourceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Type", "SourceInfo")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * Fetched once at construction, so later changes to the Moshi instance do not affect this
   * adapter.
   */
  private val sourceInfoAdapter: JsonAdapter<PaymentSourceInfoDto?> =
      moshi.adapter<PaymentSourceInfoDto?>(PaymentSourceInfoDto::class.java, emptySet(),
      "sourceInfo")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): PaymentSourceDto {
    var type: Int? = null
    var sourceInfo: PaymentSourceInfoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = integerAdapter.fromJson(reader)
        // The whole nested object is consumed by the inner adapter before the loop reads the next
        // key.
        1 -> sourceInfo = sourceInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentSourceDto(
      type = type,
      sourceInfo = sourceInfo,
    )
  }

  public override fun toJson(writer: JsonWriter, dto: PaymentSourceDto?) {
    if (dto === null) {
      // Only a null top-level DTO is refused; a null sourceInfo is passed on to the nested
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Type")
    integerAdapter.toJson(writer, dto.type)
    writer.name("SourceInfo")
    sourceInfoAdapter.toJson(writer, dto.sourceInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 38) {
      append("GeneratedJsonAdapter(").append("PaymentSourceDto").append(')')
  }
}
