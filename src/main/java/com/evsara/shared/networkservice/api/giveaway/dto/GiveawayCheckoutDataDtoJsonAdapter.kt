/*
 * Reads and writes a giveaway's checkout data as a JSON object for Moshi, mapping fourteen
 * capitalized JSON keys onto the nullable properties of GiveawayCheckoutDataDto. The constructor
 * asks the Moshi instance once for one adapter per value type. fromJson and toJson then send every
 * field through those adapters, so several keys of the same type share one adapter. fromJson
 * matches each key against the options table by position, keeps the last value seen for a key and
 * leaves absent keys null. toJson writes all fourteen names in the table's order.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.evsara.shared.networkservice.api.common.dto.PriceAdjustmentDto
import com.evsara.shared.networkservice.api.customer.dto.CustomerAddressDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Takes the Moshi instance so that nested types such as PaymentSourceDto and CustomerAddressDto
 * use whatever adapters that instance supplies for them.
 */
class GiveawayCheckoutDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiveawayCheckoutDataDto>() {
  /**
   * The position of each name is the number selectName returns, so the when branches in fromJson
   * depend on this order: CreditCardProcessorType is eighth and comes back as 7. Reordering names
   * without renumbering those branches would store values in the wrong fields. Two keys differ
   * from their properties: MobileTokenMetaData fills metadata and ProductDeliveryTypes fills
   * deliveryTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ProductId",
      "ProductName",
      "Terms",
      "TotalAmount",
      "ProductPrice",
      "Adjustments",
      "PaymentSource",
      "CreditCardProcessorType",
      "MobileTokenMetaData",
      "ProductDeliveryTypes",
      "ShippingAddress",
      "RequiresCSC",
      "SupportsCSC",
      "RequiresAddress")

  /**
   * Serves both ProductId and CreditCardProcessorType, so a change here affects both keys.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  /**
   * Shared by ProductName and Terms.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "productName")

  /**
   * Shared by TotalAmount and ProductPrice.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalAmount")

  /**
   * The element type is passed through Types.newParameterizedType because a List's type argument
   * is erased at runtime, and Moshi needs it to choose the element adapter.
   */
  private val listOfPriceAdjustmentDtoAdapter: JsonAdapter<List<PriceAdjustmentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceAdjustmentDto::class.java),
      emptySet(), "adjustments")

  private val nullablePaymentSourceDtoAdapter: JsonAdapter<PaymentSourceDto?> =
      moshi.adapter(PaymentSourceDto::class.java, emptySet(), "paymentSource")

  private val nullablePaymentMetadataDtoAdapter: JsonAdapter<PaymentMetadataDto?> =
      moshi.adapter(PaymentMetadataDto::class.java, emptySet(), "metadata")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "deliveryTypes")

  private val nullableCustomerAddressDtoAdapter: JsonAdapter<CustomerAddressDto?> =
      moshi.adapter(CustomerAddressDto::class.java, emptySet(), "shippingAddress")

  /**
   * Used for RequiresCSC, SupportsCSC and RequiresAddress.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresCSC")

  /**
   * Each local starts null and is set only when its key appears, so a key missing from the JSON
   * leaves that property null rather than raising an error.
   */
  override fun fromJson(reader: JsonReader): GiveawayCheckoutDataDto {
    var productIdValue: Int? = null
    var productNameValue: String? = null
    var terms: String? = null
    var totalAmount: Double? = null
    var productPriceValue: Double? = null
    var adjustmentsList: List<PriceAdjustmentDto>? = null
    var paymentSourceValue: PaymentSourceDto? = null
    var creditCardProcessorTypeValue: Int? = null
    var metadataValue: PaymentMetadataDto? = null
    var deliveryTypesList: List<Int>? = null
    var shippingAddressValue: CustomerAddressDto? = null
    var requiresCSCValue: Boolean? = null
    var supportsCSC: Boolean? = null
    var requiresAddressValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. selectName consumes the name only on a match;
      // on -1 the name is still unread, so the unknown branch must skip the name before skipping
      // its value.
      when (reader.selectName(options)) {
        0 -> productIdValue = integerAdapter.fromJson(reader)
        1 -> productNameValue = stringAdapter.fromJson(reader)
        2 -> terms = stringAdapter.fromJson(reader)
        3 -> totalAmount = doubleAdapter.fromJson(reader)
        4 -> productPriceValue = doubleAdapter.fromJson(reader)
        5 -> adjustmentsList = listOfPriceAdjustmentDtoAdapter.fromJson(reader)
        6 -> paymentSourceValue = nullablePaymentSourceDtoAdapter.fromJson(reader)
        7 -> creditCardProcessorTypeValue = integerAdapter.fromJson(reader)
        8 -> metadataValue = nullablePaymentMetadataDtoAdapter.fromJson(reader)
        9 -> deliveryTypesList = nullableListOfIntAdapter.fromJson(reader)
        10 -> shippingAddressValue = nullableCustomerAddressDtoAdapter.fromJson(reader)
        11 -> requiresCSCValue = nullableBooleanAdapter.fromJson(reader)
        12 -> supportsCSC = nullableBooleanAdapter.fromJson(reader)
        13 -> requiresAddressValue = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiveawayCheckoutDataDto(
        productId = productIdValue,
        productName = productNameValue,
        terms = terms,
        totalAmount = totalAmount,
        productPrice = productPriceValue,
        adjustments = adjustmentsList,
        paymentSource = paymentSourceValue,
        creditCardProcessorType = creditCardProcessorTypeValue,
        metadata = metadataValue,
        deliveryTypes = deliveryTypesList,
        shippingAddress = shippingAddressValue,
        requiresCSC = requiresCSCValue,
        supportsCSC = supportsCSC,
        requiresAddress = requiresAddressValue
    )
  }

  override fun toJson(writer: JsonWriter, value: GiveawayCheckoutDataDto?) {
    // A null value throws instead of writing JSON null; callers that need null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, in the same order as the options table, whether or not its property
    // is null.
    writer.beginObject()
    writer.name("ProductId")
    integerAdapter.toJson(writer, value.productId)
    writer.name("ProductName")
    stringAdapter.toJson(writer, value.productName)
    writer.name("Terms")
    stringAdapter.toJson(writer, value.terms)
    writer.name("TotalAmount")
    doubleAdapter.toJson(writer, value.totalAmount)
    writer.name("ProductPrice")
    doubleAdapter.toJson(writer, value.productPrice)
    writer.name("Adjustments")
    listOfPriceAdjustmentDtoAdapter.toJson(writer, value.adjustments)
    writer.name("PaymentSource")
    nullablePaymentSourceDtoAdapter.toJson(writer, value.paymentSource)
    writer.name("CreditCardProcessorType")
    integerAdapter.toJson(writer, value.creditCardProcessorType)
    writer.name("MobileTokenMetaData")
    nullablePaymentMetadataDtoAdapter.toJson(writer, value.metadata)
    writer.name("ProductDeliveryTypes")
    nullableListOfIntAdapter.toJson(writer, value.deliveryTypes)
    writer.name("ShippingAddress")
    nullableCustomerAddressDtoAdapter.toJson(writer, value.shippingAddress)
    writer.name("RequiresCSC")
    nullableBooleanAdapter.toJson(writer, value.requiresCSC)
    writer.name("SupportsCSC")
    nullableBooleanAdapter.toJson(writer, value.supportsCSC)
    writer.name("RequiresAddress")
    nullableBooleanAdapter.toJson(writer, value.requiresAddress)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: a 21-character prefix, the 23-character
   * type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("GiveawayCheckoutDataDto").append(')')
    }
}
