/*
 * Reads and writes a ReservationProductDto as a JSON object with eleven keys, one per field.
 * fromJson maps each key to an index through options and decodes the value with the adapter for
 * that field's type. toJson passes every key in the same order as options. Four adapters from the
 * constructor's Moshi instance cover all fields by type, so the Int adapter serves four fields and
 * the String adapter serves five.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
internal class ReservationProductDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReservationProductDto>() {
  /**
   * Positions here are the indices matched in fromJson: for example, EffectivePrice at index 4
   * lands in branch 4, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId",
      "ProductName", "ProductDescription", "DisplayPrice", "EffectivePrice",
      "DisplayOriginalPrice", "ProductImagePath", "Quantity", "Selected", "MinQuantity",
      "MaxQuantity")

  /**
   * Shared by ProductId, Quantity, MinQuantity and MaxQuantity, even though it is built with the
   * name productId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "effectivePrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  override fun fromJson(reader: JsonReader): ReservationProductDto {
    // Every field starts null, so any key absent from the input stays null rather than causing a
    // failure.
    var productId: Int? = null
    var productName: String? = null
    var productDescription: String? = null
    var displayPrice: String? = null
    var effectivePrice: Double? = null
    var displayOriginalPrice: String? = null
    var productImagePath: String? = null
    var quantity: Int? = null
    var selected: Boolean? = null
    var minQuantity: Int? = null
    var maxQuantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> productId = nullableIntAdapter.fromJson(reader)
        1 -> productName = nullableStringAdapter.fromJson(reader)
        2 -> productDescription = nullableStringAdapter.fromJson(reader)
        3 -> displayPrice = nullableStringAdapter.fromJson(reader)
        4 -> effectivePrice = nullableDoubleAdapter.fromJson(reader)
        5 -> displayOriginalPrice = nullableStringAdapter.fromJson(reader)
        6 -> productImagePath = nullableStringAdapter.fromJson(reader)
        7 -> quantity = nullableIntAdapter.fromJson(reader)
        8 -> selected = nullableBooleanAdapter.fromJson(reader)
        9 -> minQuantity = nullableIntAdapter.fromJson(reader)
        10 -> maxQuantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader in step with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReservationProductDto(
        productId = productId,
        productName = productName,
        productDescription = productDescription,
        displayPrice = displayPrice,
        effectivePrice = effectivePrice,
        displayOriginalPrice = displayOriginalPrice,
        productImagePath = productImagePath,
        quantity = quantity,
        selected = selected,
        minQuantity = minQuantity,
        maxQuantity = maxQuantity
    )
  }

  override fun toJson(writer: JsonWriter, value: ReservationProductDto?) {
    // A null top-level value throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key name is passed to the writer for every field, null or not, in options order, and
    // the value goes through the adapter for its type.
    writer.beginObject()
    writer.name("ProductId")
    nullableIntAdapter.toJson(writer, value.productId)
    writer.name("ProductName")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("ProductDescription")
    nullableStringAdapter.toJson(writer, value.productDescription)
    writer.name("DisplayPrice")
    nullableStringAdapter.toJson(writer, value.displayPrice)
    writer.name("EffectivePrice")
    nullableDoubleAdapter.toJson(writer, value.effectivePrice)
    writer.name("DisplayOriginalPrice")
    nullableStringAdapter.toJson(writer, value.displayOriginalPrice)
    writer.name("ProductImagePath")
    nullableStringAdapter.toJson(writer, value.productImagePath)
    writer.name("Quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("Selected")
    nullableBooleanAdapter.toJson(writer, value.selected)
    writer.name("MinQuantity")
    nullableIntAdapter.toJson(writer, value.minQuantity)
    writer.name("MaxQuantity")
    nullableIntAdapter.toJson(writer, value.maxQuantity)
    writer.endObject()
  }

  /**
   * The capacity of 43 fits the result exactly: 21 characters of prefix, 21 of
   * ReservationProductDto and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReservationProductDto").append(')')
  }
}
