/*
 * Reads and writes BookingDetailsDto as a JSON object with PascalCase keys, passing each value to
 * a Moshi adapter that the constructor fetches once and every call reuses. fromJson walks the
 * object key by key and uses each key's position in `options` to choose a local slot and its
 * adapter. It skips unrecognised keys and builds the DTO from the slots only after the closing
 * brace. toJson emits the same key set, each name followed by the value of the matching property.
 * The `options` table, the when branch numbers and the names written in toJson must stay in step,
 * because positions, not names, route values when reading.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.evsara.shared.networkservice.api.midazo.dto.AddOnAdjustmentWithBreakoutDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByDisplayGroupDto
import com.evsara.shared.networkservice.api.midazo.dto.AdjustmentByPromoCodeDto
import com.evsara.shared.networkservice.api.midazo.dto.MidaZoStartTimeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every nested DTO type below is looked up from the given Moshi in the constructor, so a type
 * Moshi cannot adapt fails when this adapter is created rather than at the first parse.
 */
class BookingDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookingDetailsDto>() {
  /**
   * A key's position in this list is the index selectName returns, and fromJson's when branches
   * depend on it: 0 is "CourseName", 11 is "AdjustmentsByDisplayGroup" and 23 is
   * "GreensFeeBySchedulePlayerGroups". Inserting or reordering a key here means renumbering every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CourseName",
      "MidaZoDescription", "MidaZoTeeDateTime", "Amenities", "Id", "NumberOfPlayers",
      "TotalAmount", "GreensFeeAmount", "EffectiveGreensFeeAmount", "AmountDueOnline",
      "AmountDueAtCourse", "AdjustmentsByDisplayGroup", "AdjustmentsByPromoCode",
      "AddOnAdjustmentsWithBreakout", "MerchantAdjustments", "CreditCardMerchantAdjustments",
      "BrasaVioMerchantAdjustments", "RewardPrograms", "StartTimes", "AddedPlayers",
      "BookingPlayer", "CanChangePlayers", "IsCancelled", "GreensFeeBySchedulePlayerGroups")

  /**
   * Shared by the three text keys; the final argument names the property in Moshi's error messages
   * and is not a JSON key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "courseName")

  /**
   * Also reused for "GreensFeeBySchedulePlayerGroups", so both keys are read and written as arrays
   * of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(),
      "amenities")

  /**
   * The boxed Integer class makes this adapter nullable, unlike a primitive Int lookup; it serves
   * both "Id" and "NumberOfPlayers".
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Boxed Double, shared by all five amount keys so each of them may be absent or null.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalAmount")

  private val adjustmentByDisplayGroupListAdapter: JsonAdapter<List<AdjustmentByDisplayGroupDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AdjustmentByDisplayGroupDto::class.java),
      emptySet(), "adjustmentsByDisplayGroup")

  private val adjustmentByPromoCodeListAdapter: JsonAdapter<List<AdjustmentByPromoCodeDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AdjustmentByPromoCodeDto::class.java),
      emptySet(), "adjustmentsByPromoCode")

  private val addOnAdjustmentListAdapter: JsonAdapter<List<AddOnAdjustmentWithBreakoutDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      AddOnAdjustmentWithBreakoutDto::class.java), emptySet(), "addOnAdjustmentsWithBreakout")

  /**
   * One adapter serves "MerchantAdjustments", "CreditCardMerchantAdjustments" and
   * "BrasaVioMerchantAdjustments", which share the MerchantAdjustmentDto element type.
   */
  private val merchantAdjustmentListAdapter: JsonAdapter<List<MerchantAdjustmentDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MerchantAdjustmentDto::class.java),
      emptySet(), "merchantAdjustments")

  private val rewardProgramListAdapter: JsonAdapter<List<BookingRewardProgramDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BookingRewardProgramDto::class.java),
      emptySet(), "rewards")

  private val startTimeListAdapter: JsonAdapter<List<MidaZoStartTimeDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, MidaZoStartTimeDto::class.java), emptySet(),
      "startTimes")

  private val addedPlayerListAdapter: JsonAdapter<List<AddedPlayerDto>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AddedPlayerDto::class.java), emptySet(),
      "addedPlayers")

  /**
   * Reads the single player object under "BookingPlayer", which has the same type as each entry of
   * "AddedPlayers".
   */
  private val nullableAddedPlayerDtoAdapter: JsonAdapter<AddedPlayerDto> =
      moshi.adapter(AddedPlayerDto::class.java, emptySet(), "bookingPlayer")

  /**
   * Boxed Boolean, shared by "CanChangePlayers" and "IsCancelled".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canChangePlayers")

  override fun fromJson(reader: JsonReader): BookingDetailsDto {
    // Each slot starts null and keeps that value when its key never appears, so no key is required
    // for a parse to succeed.
    var courseName: String? = null
    var midaZoDescription: String? = null
    var midaZoDateTime: String? = null
    var amenities: List<String>? = null
    var id: Int? = null
    var numberOfPlayers: Int? = null
    var totalAmount: Double? = null
    var greensFeeAmount: Double? = null
    var effectiveGreensFeeAmount: Double? = null
    var amountDueOnline: Double? = null
    var amountDueAtCourse: Double? = null
    var adjustmentsByDisplayGroup: List<AdjustmentByDisplayGroupDto>? = null
    var adjustmentsByPromoCode: List<AdjustmentByPromoCodeDto>? = null
    var addOnAdjustmentsWithBreakout: List<AddOnAdjustmentWithBreakoutDto>? = null
    var merchantAdjustments: List<MerchantAdjustmentDto>? = null
    var creditCardMerchantAdjustments: List<MerchantAdjustmentDto>? = null
    var brasaVioMerchantAdjustments: List<MerchantAdjustmentDto>? = null
    var rewards: List<BookingRewardProgramDto>? = null
    var startTimes: List<MidaZoStartTimeDto>? = null
    var addedPlayers: List<AddedPlayerDto>? = null
    var bookingPlayer: AddedPlayerDto? = null
    var canChangePlayers: Boolean? = null
    var isCancelled: Boolean? = null
    var greensFeeBySchedulePlayerGroups: List<String>? = null
    // Fails unless the reader is positioned at the start of a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next key against options by position; a repeated key runs its branch again,
      // and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // selectName consumes nothing when no key matches, so the name must be skipped before
          // its value; an unknown key is then dropped together with its whole value, however
          // deeply nested.
          reader.skipName()
          reader.skipValue()
        }
        // Keys may arrive in any order, because the index, not the key's place in the JSON, picks
        // the slot.
        0 -> courseName = stringAdapter.fromJson(reader)
        1 -> midaZoDescription = stringAdapter.fromJson(reader)
        // The JSON key "MidaZoTeeDateTime" fills `midaZoDateTime`.
        2 -> midaZoDateTime = stringAdapter.fromJson(reader)
        3 -> amenities = listOfStringAdapter.fromJson(reader)
        4 -> id = integerAdapter.fromJson(reader)
        5 -> numberOfPlayers = integerAdapter.fromJson(reader)
        6 -> totalAmount = doubleAdapter.fromJson(reader)
        7 -> greensFeeAmount = doubleAdapter.fromJson(reader)
        8 -> effectiveGreensFeeAmount = doubleAdapter.fromJson(reader)
        9 -> amountDueOnline = doubleAdapter.fromJson(reader)
        10 -> amountDueAtCourse = doubleAdapter.fromJson(reader)
        11 -> adjustmentsByDisplayGroup = adjustmentByDisplayGroupListAdapter.fromJson(reader)
        12 -> adjustmentsByPromoCode = adjustmentByPromoCodeListAdapter.fromJson(reader)
        13 -> addOnAdjustmentsWithBreakout = addOnAdjustmentListAdapter.fromJson(reader)
        // These three branches share one adapter, so only the branch index decides which of the
        // three lists receives the parsed value.
        14 -> merchantAdjustments = merchantAdjustmentListAdapter.fromJson(reader)
        15 -> creditCardMerchantAdjustments = merchantAdjustmentListAdapter.fromJson(reader)
        16 -> brasaVioMerchantAdjustments = merchantAdjustmentListAdapter.fromJson(reader)
        // The key "RewardPrograms" fills `rewards`.
        17 -> rewards = rewardProgramListAdapter.fromJson(reader)
        18 -> startTimes = startTimeListAdapter.fromJson(reader)
        19 -> addedPlayers = addedPlayerListAdapter.fromJson(reader)
        20 -> bookingPlayer = nullableAddedPlayerDtoAdapter.fromJson(reader)
        21 -> canChangePlayers = nullableBooleanAdapter.fromJson(reader)
        22 -> isCancelled = nullableBooleanAdapter.fromJson(reader)
        23 -> greensFeeBySchedulePlayerGroups = listOfStringAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, so the reader is left just past this object for a caller that
    // reads on.
    reader.endObject()
    // Built only after the whole object has been read, so the DTO receives the final value of
    // every key; "MidaZoDescription" becomes `description` and "MidaZoTeeDateTime" becomes
    // `dateTime`.
    return BookingDetailsDto(
        courseName = courseName,
        description = midaZoDescription,
        dateTime = midaZoDateTime,
        amenities = amenities,
        id = id,
        numberOfPlayers = numberOfPlayers,
        totalAmount = totalAmount,
        greensFeeAmount = greensFeeAmount,
        effectiveGreensFeeAmount = effectiveGreensFeeAmount,
        amountDueOnline = amountDueOnline,
        amountDueAtCourse = amountDueAtCourse,
        adjustmentsByDisplayGroup = adjustmentsByDisplayGroup,
        adjustmentsByPromoCode = adjustmentsByPromoCode,
        addOnAdjustmentsWithBreakout = addOnAdjustmentsWithBreakout,
        merchantAdjustments = merchantAdjustments,
        creditCardMerchantAdjustments = creditCardMerchantAdjustments,
        brasaVioMerchantAdjustments = brasaVioMerchantAdjustments,
        rewards = rewards,
        startTimes = startTimes,
        addedPlayers = addedPlayers,
        bookingPlayer = bookingPlayer,
        canChangePlayers = canChangePlayers,
        isCancelled = isCancelled,
        greensFeeBySchedulePlayerGroups = greensFeeBySchedulePlayerGroups
    )
  }

  /**
   * Writes every key on every call, in the same order as `options`.
   */
  override fun toJson(writer: JsonWriter, value_: BookingDetailsDto?) {
    // Only a non-null DTO can be written here; a caller holding a nullable value needs the
    // nullSafe() wrapper, which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written just before its value, and the key strings must match those in options
    // exactly, or a round trip loses the field.
    writer.name("CourseName")
    stringAdapter.toJson(writer, value_.courseName)
    writer.name("MidaZoDescription")
    stringAdapter.toJson(writer, value_.description)
    writer.name("MidaZoTeeDateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.name("Amenities")
    listOfStringAdapter.toJson(writer, value_.amenities)
    writer.name("Id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("NumberOfPlayers")
    integerAdapter.toJson(writer, value_.numberOfPlayers)
    writer.name("TotalAmount")
    doubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("GreensFeeAmount")
    doubleAdapter.toJson(writer, value_.greensFeeAmount)
    writer.name("EffectiveGreensFeeAmount")
    doubleAdapter.toJson(writer, value_.effectiveGreensFeeAmount)
    writer.name("AmountDueOnline")
    doubleAdapter.toJson(writer, value_.amountDueOnline)
    writer.name("AmountDueAtCourse")
    doubleAdapter.toJson(writer, value_.amountDueAtCourse)
    writer.name("AdjustmentsByDisplayGroup")
    adjustmentByDisplayGroupListAdapter.toJson(writer, value_.adjustmentsByDisplayGroup)
    writer.name("AdjustmentsByPromoCode")
    adjustmentByPromoCodeListAdapter.toJson(writer, value_.adjustmentsByPromoCode)
    writer.name("AddOnAdjustmentsWithBreakout")
    addOnAdjustmentListAdapter.toJson(writer, value_.addOnAdjustmentsWithBreakout)
    writer.name("MerchantAdjustments")
    merchantAdjustmentListAdapter.toJson(writer, value_.merchantAdjustments)
    writer.name("CreditCardMerchantAdjustments")
    merchantAdjustmentListAdapter.toJson(writer, value_.creditCardMerchantAdjustments)
    writer.name("BrasaVioMerchantAdjustments")
    merchantAdjustmentListAdapter.toJson(writer, value_.brasaVioMerchantAdjustments)
    writer.name("RewardPrograms")
    // `rewards` is written as "RewardPrograms", mirroring branch 17 in fromJson.
    rewardProgramListAdapter.toJson(writer, value_.rewards)
    writer.name("StartTimes")
    startTimeListAdapter.toJson(writer, value_.startTimes)
    writer.name("AddedPlayers")
    addedPlayerListAdapter.toJson(writer, value_.addedPlayers)
    writer.name("BookingPlayer")
    nullableAddedPlayerDtoAdapter.toJson(writer, value_.bookingPlayer)
    writer.name("CanChangePlayers")
    nullableBooleanAdapter.toJson(writer, value_.canChangePlayers)
    writer.name("IsCancelled")
    nullableBooleanAdapter.toJson(writer, value_.isCancelled)
    writer.name("GreensFeeBySchedulePlayerGroups")
    listOfStringAdapter.toJson(writer, value_.greensFeeBySchedulePlayerGroups)
    // Closes the object opened above, so the writer's nesting returns to where it was before this
    // call.
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 17 for
   * "BookingDetailsDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BookingDetailsDto").append(')')
  }
}
