/*
 * Reads and writes the inner Data object of the EarnEldeNexInfoDto payload, mapping the JSON names
 * Count, Seconds, AdAvailable and AdAmount onto its four properties. Count and Seconds may be
 * null; AdAvailable and AdAmount are required, so fromJson fails when either is null or missing.
 * The options order fixes the indexes matched in fromJson, and toJson writes all four keys in that
 * same order.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarnEldeNexInfoDto_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarnEldeNexInfoDto.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("Count", "Seconds", "AdAvailable", "AdAmount")

  private val countAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "count",
    )

  private val secondsAdapter: JsonAdapter<Long?> =
    moshi.adapter(
      Long::class.javaObjectType,
      emptySet(),
      "seconds",
    )

  private val adAvailableAdapter: JsonAdapter<Boolean> =
    moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "isAdAvailable",
    )

  private val adAmountAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "adAmount",
    )

  override fun fromJson(reader: JsonReader): EarnEldeNexInfoDto.Data {
    var count: Int? = null
    var seconds: Long? = null
    var isAdAvailable: Boolean? = null
    var adAmount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader)
        1 -> seconds = secondsAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key is caught later by missingProperty, so the error tells the two cases apart.
        2 -> isAdAvailable =
          adAvailableAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isAdAvailable", "AdAvailable", reader)
        3 -> adAmount =
          adAmountAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("adAmount", "AdAmount", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Locals start as null, so for example {"AdAvailable": true} without AdAmount reaches
    // missingProperty for adAmount, while a missing Count or Seconds simply stays null.
    return EarnEldeNexInfoDto.Data(
      count = count,
      seconds = seconds,
      isAdAvailable =
        isAdAvailable
          ?: throw Util.missingProperty("isAdAvailable", "AdAvailable", reader),
      adAmount =
        adAmount
          ?: throw Util.missingProperty("adAmount", "AdAmount", reader),
    )
  }

  override fun toJson(writer: JsonWriter, data: EarnEldeNexInfoDto.Data?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Count")
    countAdapter.toJson(writer, data.count)
    writer.name("Seconds")
    secondsAdapter.toJson(writer, data.seconds)
    writer.name("AdAvailable")
    adAvailableAdapter.toJson(writer, data.isAdAvailable)
    writer.name("AdAmount")
    adAmountAdapter.toJson(writer, data.adAmount)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(${"EarnEldeNexInfoDto.Data"})"
}
