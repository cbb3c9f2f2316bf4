/*
 * Converts a reload order between JSON and ReloadOrderDto with Moshi, using fifteen JSON keys that
 * each map to one constructor property. fromJson walks the object once, matches each key to its
 * index in the options table and hands the value to a per-type adapter built from the shared Moshi
 * instance in the constructor. toJson writes the same keys in the same order. Every property is
 * nullable, so a missing key is never an error and reaches the DTO as null. The options table, the
 * when branches and the writer calls must stay aligned.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.AppliedPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.PromoCodeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReloadOrderDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReloadOrderDto>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is OrderId, 9 is
   * PaymentSource and 14 is RequiresAddress, so inserting a key shifts every later branch.
   * Matching is exact and case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("OrderId", "ReloadAmount", "ReloadBonus",
      "InitialBonusAmount", "NewBalance", "AdjustmentsByDisplayGroup", "AdjustmentsByPromoCode",
      "PromoCodeCustomers", "PromoCodes", "PaymentSource", "CreditCardProcessorType",
      "MobileTokenMetaData", "RequiresCSC", "SupportsCSC", "RequiresAddress")

  /**
   * The boxed Int type makes a JSON null decode to null. OrderId and CreditCardProcessorType share
   * this adapter, and the trailing string only labels lookup errors.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by ReloadAmount, ReloadBonus, InitialBonusAmount and NewBalance.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "reloadAmount")

  /**
   * Types.newParameterizedType builds the full List element type at runtime, because
   * List::class.java alone carries no element type for Moshi to decode with.
   */
  private val nullableListOfAdjustmentByDisplayGroupDtoAdapter:
      JsonAdapter<List<AdjustmentByDisplayGroupDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdjustmentByDisplayGroupDto::class.java), emptySet(), "adjustmentsByDisplayGroup")

  private val nullableListOfAdjustmentByPromoCodeDtoAdapter:
      JsonAdapter<List<AdjustmentByPromoCodeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdjustmentByPromoCodeDto::class.java), emptySet(), "adjustmentsByPromoCode")

  /**
   * The JSON key PromoCodeCustomers decodes into AppliedPromoCodeDto elements.
   */
  private val nullableListOfAppliedPromoCodeDtoAdapter:
      JsonAdapter<List<AppliedPromoCodeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AppliedPromoCodeDto::class.java), emptySet(), "promoCodeCustomers")

  private val nullableListOfPromoCodeDtoAdapter:
      JsonAdapter<List<PromoCodeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromoCodeDto::class.java), emptySet(), "promoCodes")

  private val nullablePaymentSourceDtoAdapter: JsonAdapter<PaymentSourceDto?> =
      moshi.adapter(PaymentSourceDto::class.java, emptySet(), "paymentSource")

  /**
   * Reads the JSON key MobileTokenMetaData into the property named metadata, so the two names
   * differ.
   */
  private val nullablePaymentMetadataDtoAdapter: JsonAdapter<PaymentMetadataDto?> =
      moshi.adapter(PaymentMetadataDto::class.java, emptySet(), "metadata")

  /**
   * Shared by RequiresCSC, SupportsCSC and RequiresAddress.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requiresCSC")

  /**
   * Every local starts at null and is overwritten when its key appears, so a repeated key keeps
   * its last value and an unseen key stays null. Example: {"OrderId":7,"Foo":1} yields id = 7, Foo
   * is skipped, and the other fourteen properties are null.
   */
  override fun fromJson(reader: JsonReader): ReloadOrderDto {
    var id: Int? = null
    var reloadAmount: Double? = null
    var reloadBonus: Double? = null
    var initialBonusAmount: Double? = null
    var newBalance: Double? = null
    var adjustments: List<AdjustmentByDisplayGroupDto>? = null
    var promoAdjustments: List<AdjustmentByPromoCodeDto>? = null
    var promoCodeCustomers: List<AppliedPromoCodeDto>? = null
    var promoCodes: List<PromoCodeDto>? = null
    var paymentSource: PaymentSourceDto? = null
    var creditCardProcessorType: Int? = null
    var metadata: PaymentMetadataDto? = null
    var requiresCsc: Boolean? = null
    var supportsCsc: Boolean? = null
    var requiresAddress: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming an unmatched key,
      // which is why the -1 branch must skip the name itself.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> reloadAmount = nullableDoubleAdapter.fromJson(reader)
        2 -> reloadBonus = nullableDoubleAdapter.fromJson(reader)
        3 -> initialBonusAmount = nullableDoubleAdapter.fromJson(reader)
        4 -> newBalance = nullableDoubleAdapter.fromJson(reader)
        5 -> adjustments = nullableListOfAdjustmentByDisplayGroupDtoAdapter.fromJson(reader)
        6 -> promoAdjustments = nullableListOfAdjustmentByPromoCodeDtoAdapter.fromJson(reader)
        7 -> promoCodeCustomers = nullableListOfAppliedPromoCodeDtoAdapter.fromJson(reader)
        8 -> promoCodes = nullableListOfPromoCodeDtoAdapter.fromJson(reader)
        9 -> paymentSource = nullablePaymentSourceDtoAdapter.fromJson(reader)
        10 -> creditCardProcessorType = nullableIntAdapter.fromJson(reader)
        11 -> metadata = nullablePaymentMetadataDtoAdapter.fromJson(reader)
        12 -> requiresCsc = nullableBooleanAdapter.fromJson(reader)
        13 -> supportsCsc = nullableBooleanAdapter.fromJson(reader)
        14 -> requiresAddress = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value after the unknown key, including any nested array or object,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader continues from the right place.
    reader.endObject()
    return ReloadOrderDto(
        id = id,
        reloadAmount = reloadAmount,
        reloadBonus = reloadBonus,
        initialBonusAmount = initialBonusAmount,
        newBalance = newBalance,
        adjustmentsByDisplayGroup = adjustments,
        adjustmentsByPromoCode = promoAdjustments,
        promoCodeCustomers = promoCodeCustomers,
        promoCodes = promoCodes,
        paymentSource = paymentSource,
        creditCardProcessorType = creditCardProcessorType,
        metadata = metadata,
        requiresCSC = requiresCsc,
        supportsCSC = supportsCsc,
        requiresAddress = requiresAddress
    )
  }

  /**
   * Writes all fifteen keys in options order. Null properties go through the nullable adapters as
   * JSON null, and whether those pairs appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReloadOrderDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OrderId")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("ReloadAmount")
    nullableDoubleAdapter.toJson(writer, value_.reloadAmount)
    writer.name("ReloadBonus")
    nullableDoubleAdapter.toJson(writer, value_.reloadBonus)
    writer.name("InitialBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.initialBonusAmount)
    writer.name("NewBalance")
    nullableDoubleAdapter.toJson(writer, value_.newBalance)
    writer.name("AdjustmentsByDisplayGroup")
    nullableListOfAdjustmentByDisplayGroupDtoAdapter.toJson(writer, value_.adjustmentsByDisplayGroup)
    writer.name("AdjustmentsByPromoCode")
    nullableListOfAdjustmentByPromoCodeDtoAdapter.toJson(writer, value_.adjustmentsByPromoCode)
    writer.name("PromoCodeCustomers")
    nullableListOfAppliedPromoCodeDtoAdapter.toJson(writer, value_.promoCodeCustomers)
    writer.name("PromoCodes")
    nullableListOfPromoCodeDtoAdapter.toJson(writer, value_.promoCodes)
    writer.name("PaymentSource")
    nullablePaymentSourceDtoAdapter.toJson(writer, value_.paymentSource)
    writer.name("CreditCardProcessorType")
    nullableIntAdapter.toJson(writer, value_.creditCardProcessorType)
    writer.name("MobileTokenMetaData")
    nullablePaymentMetadataDtoAdapter.toJson(writer, value_.metadata)
    writer.name("RequiresCSC")
    nullableBooleanAdapter.toJson(writer, value_.requiresCSC)
    writer.name("SupportsCSC")
    nullableBooleanAdapter.toJson(writer, value_.supportsCSC)
    writer.name("RequiresAddress")
    nullableBooleanAdapter.toJson(writer, value_.requiresAddress)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type.
   */
  override fun toString(): String {
    val stringBuilder = StringBuilder(36)
    return stringBuilder.append("GeneratedJsonAdapter(").append("ReloadOrderDto").append(')')
        .toString()
  }
}
