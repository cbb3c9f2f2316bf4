/*
 * Moshi converts YardShopItemDetailsDto to and from JSON through this class. fromJson matches each
 * incoming key against options by position, routes the value to one of seven adapters obtained
 * from Moshi, and builds the DTO once the object closes. toJson writes the eleven keys back in the
 * same fixed order. Several adapters serve more than one property, so the adapter fields are
 * shared by value type rather than held one per key.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.evsara.shared.networkservice.api.common.dto.PriceAdjustmentDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class YardShopItemDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<YardShopItemDetailsDto>() {
  /**
   * Each name's position is the number selectName returns, so reordering this list without
   * renumbering the when branches in fromJson sends values to the wrong properties; for example
   * MobileTokenMetaData sits at index 7 and fills metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "ProductId",
          "ProductName",
          "TotalAmount",
          "ProductPrice",
          "Adjustments",
          "PaymentSource",
          "CreditCardProcessorType",
          "MobileTokenMetaData",
          "RequiresCSC",
          "SupportsCSC",
          "RequiresAddress",
      )

  /**
   * The boxed Int type lets JSON null come back as null; both ProductId and
   * CreditCardProcessorType are read through it.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  /**
   * Shared by TotalAmount and ProductPrice.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalAmount")

  private val nullableListOfPriceAdjustmentDtoAdapter:
      JsonAdapter<List<PriceAdjustmentDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PriceAdjustmentDto::class.java), emptySet(), "adjustments")

  private val paymentSourceDtoAdapter: JsonAdapter<PaymentSourceDto?> =
      moshi.adapter(PaymentSourceDto::class.java, emptySet(), "paymentSource")

  private val nullablePaymentMetadataDtoAdapter: JsonAdapter<PaymentMetadataDto?> =
      moshi.adapter(PaymentMetadataDto::class.java, emptySet(), "metadata")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresCSC")

  /**
   * Capacity 44 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 22 for
   * YardShopItemDetailsDto and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("YardShopItemDetailsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): YardShopItemDetailsDto {
    reader.beginObject()
    // Every local starts null, so a key the object lacks leaves its property null, and a key given
    // twice keeps the last value because each branch simply overwrites.
    var productId: Int? = null
    var productName: String? = null
    var totalAmount: Double? = null
    var productPrice: Double? = null
    var adjustments: List<PriceAdjustmentDto>? = null
    var paymentSource: PaymentSourceDto? = null
    var creditCardProcessorType: Int? = null
    var metadata: PaymentMetadataDto? = null
    var requiresCSC: Boolean? = null
    var supportsCSC: Boolean? = null
    var requiresAddress: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
            reader.skipValue()
        }

        0 -> productId = integerAdapter.fromJson(reader)

        1 -> productName = stringAdapter.fromJson(reader)

        2 -> totalAmount = doubleAdapter.fromJson(reader)

        3 -> productPrice = doubleAdapter.fromJson(reader)

        4 -> adjustments = nullableListOfPriceAdjustmentDtoAdapter.fromJson(reader)

        5 -> paymentSource = paymentSourceDtoAdapter.fromJson(reader)

        6 -> creditCardProcessorType = integerAdapter.fromJson(reader)

        7 -> metadata = nullablePaymentMetadataDtoAdapter.fromJson(reader)

        8 -> requiresCSC = nullableBooleanAdapter.fromJson(reader)

        9 -> supportsCSC = nullableBooleanAdapter.fromJson(reader)

        10 -> requiresAddress = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // All constructor arguments are nullable, so no required-field check runs before the DTO is
    // built.
    return YardShopItemDetailsDto(
        productId = productId,
        productName = productName,
        totalAmount = totalAmount,
        productPrice = productPrice,
        adjustments = adjustments,
        paymentSource = paymentSource,
        creditCardProcessorType = creditCardProcessorType,
        metadata = metadata,
        requiresCSC = requiresCSC,
        supportsCSC = supportsCSC,
        requiresAddress = requiresAddress
    )
  }

  /**
   * Null properties still pass through their adapters, so whether their keys appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, dto: YardShopItemDetailsDto?) {
    if (dto == null) {
      // Only a null DTO itself is rejected; wrapping this adapter with nullSafe() makes it write
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ProductId")
    integerAdapter.toJson(writer, dto.productId)
    writer.name("ProductName")
    stringAdapter.toJson(writer, dto.productName)
    writer.name("TotalAmount")
    doubleAdapter.toJson(writer, dto.totalAmount)
    writer.name("ProductPrice")
    doubleAdapter.toJson(writer, dto.productPrice)
    writer.name("Adjustments")
    nullableListOfPriceAdjustmentDtoAdapter.toJson(writer, dto.adjustments)
    writer.name("PaymentSource")
    paymentSourceDtoAdapter.toJson(writer, dto.paymentSource)
    writer.name("CreditCardProcessorType")
    integerAdapter.toJson(writer, dto.creditCardProcessorType)
    writer.name("MobileTokenMetaData")
    nullablePaymentMetadataDtoAdapter.toJson(writer, dto.metadata)
    writer.name("RequiresCSC")
    nullableBooleanAdapter.toJson(writer, dto.requiresCSC)
    writer.name("SupportsCSC")
    nullableBooleanAdapter.toJson(writer, dto.supportsCSC)
    writer.name("RequiresAddress")
    nullableBooleanAdapter.toJson(writer, dto.requiresAddress)
    writer.endObject()
  }
}
