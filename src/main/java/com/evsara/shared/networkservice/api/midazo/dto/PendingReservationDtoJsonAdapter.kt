/*
 * Converts the pending-reservation JSON object to and from PendingReservationDto using Moshi's
 * streaming reader and writer. The constructor resolves one Moshi adapter per value type, and both
 * directions reuse them. fromJson matches each key against the options table by index and passes
 * the value to the matching adapter. toJson writes the same 30 keys back in the same order. The
 * options list, the when branches and the toJson names form one mapping, so a key added, removed
 * or reordered in one place must change in all three. Keys not in the table are skipped on read.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapters are looked up once here, from the Moshi instance passed in, and kept for the life of
 * this object, so each fromJson or toJson call only walks the JSON and does no lookups.
 */
public class PendingReservationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PendingReservationDto>() {
    /**
     * selectName returns the position of the matched string in this list, so this order fixes the
     * numbers in fromJson's when. For example, "Products" is the 22nd entry, index 21, and is read
     * by productListAdapter. Names are compared exactly, case included, so "reservationId" would
     * not match index 0 and would be skipped.
     */
    private val options: Options = Options.of(
        "ReservationId",
        "CourseName",
        "MidaZoDescription",
        "MidaZoTeeDateTime",
        "Amenities",
        "NumberOfPlayers",
        "TotalAmount",
        "GreensFeeAmount",
        "GreensFeeAmoutPerPlayer",
        "AmountDueOnline",
        "AmountDueAtCourse",
        "CreditCardRequired",
        "PromoCodeCustomers",
        "PromoCodes",
        "AdjustmentsByDisplayGroup",
        "AdjustmentsByPromoCode",
        "RewardPrograms",
        "StartTimes",
        "ValidCreditCardTypes",
        "MidaZoPolicyRequiresConfirmation",
        "AddOnAdjustmentsWithBreakout",
        "Products",
        "PaymentSource",
        "CreditCardProcessorType",
        "MobileTokenMetaData",
        "GreensFeeBySchedulePlayerGroups",
        "RequiresCSC",
        "SupportsCSC",
        "RequiresAddress",
        "Error",
    )

    /**
     * One Int? adapter serves the four integer keys ReservationId, NumberOfPlayers,
     * ValidCreditCardTypes and CreditCardProcessorType. The boxed class is requested so the
     * adapter type is nullable, and the "reservationId" label is just the first property that uses
     * it.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "reservationId")

    /**
     * Shared by CourseName, MidaZoDescription and MidaZoTeeDateTime; the tee date-time stays a
     * plain string, with no date parsing here.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "courseName")

    /**
     * Built from a parameterized List<String> type, so Moshi returns a collection adapter that
     * reads a JSON array element by element; Amenities and GreensFeeBySchedulePlayerGroups both
     * use it.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "amenities",
        )

    /**
     * Shared by the five money keys TotalAmount, GreensFeeAmount, GreensFeeAmoutPerPlayer,
     * AmountDueOnline and AmountDueAtCourse, all read as Double?.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalAmount")

    /**
     * Shared by the five flag keys CreditCardRequired, MidaZoPolicyRequiresConfirmation,
     * RequiresCSC, SupportsCSC and RequiresAddress.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "creditCardRequired")

    /**
     * This and the following list adapters each wrap the element DTO's own adapter, which Moshi
     * resolves from the same Moshi instance, so the shape of each array element is decided by that
     * DTO's adapter, not here.
     */
    private val appliedPromoCodeListAdapter: JsonAdapter<List<AppliedPromoCodeDto>?> =
        moshi.adapter<List<AppliedPromoCodeDto>?>(
            Types.newParameterizedType(List::class.java, AppliedPromoCodeDto::class.java),
            emptySet(),
            "promoCodeCustomers",
        )

    /**
     * Reads the PromoCodes array, sending each element through the adapter Moshi finds for
     * PromoCodeDto.
     */
    private val promoCodeListAdapter: JsonAdapter<List<PromoCodeDto>?> =
        moshi.adapter<List<PromoCodeDto>?>(
            Types.newParameterizedType(List::class.java, PromoCodeDto::class.java),
            emptySet(),
            "promoCodes",
        )

    private val adjustmentByDisplayGroupListAdapter:
        JsonAdapter<List<AdjustmentByDisplayGroupDto>?> =
        moshi.adapter<List<AdjustmentByDisplayGroupDto>?>(
            Types.newParameterizedType(
                List::class.java,
                AdjustmentByDisplayGroupDto::class.java,
            ),
            emptySet(),
            "adjustmentsByDisplayGroup",
        )

    private val adjustmentByPromoCodeListAdapter:
        JsonAdapter<List<AdjustmentByPromoCodeDto>?> =
        moshi.adapter<List<AdjustmentByPromoCodeDto>?>(
            Types.newParameterizedType(
                List::class.java,
                AdjustmentByPromoCodeDto::class.java,
            ),
            emptySet(),
            "adjustmentsByPromoCode",
        )

    private val rewardProgramListAdapter: JsonAdapter<List<MidaZoRewardProgramDto>?> =
        moshi.adapter<List<MidaZoRewardProgramDto>?>(
            Types.newParameterizedType(
                List::class.java,
                MidaZoRewardProgramDto::class.java,
            ),
            emptySet(),
            "rewardPrograms",
        )

    private val startTimeListAdapter: JsonAdapter<List<MidaZoStartTimeDto>?> =
        moshi.adapter<List<MidaZoStartTimeDto>?>(
            Types.newParameterizedType(List::class.java, MidaZoStartTimeDto::class.java),
            emptySet(),
            "startTimes",
        )

    private val addOnAdjustmentListAdapter:
        JsonAdapter<List<AddOnAdjustmentWithBreakoutDto>?> =
        moshi.adapter<List<AddOnAdjustmentWithBreakoutDto>?>(
            Types.newParameterizedType(
                List::class.java,
                AddOnAdjustmentWithBreakoutDto::class.java,
            ),
            emptySet(),
            "addOnAdjustmentsWithBreakout",
        )

    private val productListAdapter: JsonAdapter<List<ReservationProductDto>?> =
        moshi.adapter<List<ReservationProductDto>?>(
            Types.newParameterizedType(List::class.java, ReservationProductDto::class.java),
            emptySet(),
            "products",
        )

    private val paymentSourceAdapter: JsonAdapter<PaymentSourceDto?> =
        moshi.adapter<PaymentSourceDto?>(PaymentSourceDto::class.java, emptySet(), "paymentSource")

    /**
     * Labeled "metadata" after the property it fills, while the JSON key that feeds it is
     * "MobileTokenMetaData".
     */
    private val paymentMetadataAdapter: JsonAdapter<PaymentMetadataDto?> =
        moshi.adapter<PaymentMetadataDto?>(PaymentMetadataDto::class.java, emptySet(), "metadata")

    /**
     * fromJson does not check the Error object against the other fields, so a payload carrying
     * both an error and reservation data yields a DTO holding both.
     */
    private val errorAdapter: JsonAdapter<ErrorDto?> =
        moshi.adapter<ErrorDto?>(ErrorDto::class.java, emptySet(), "error")

    /**
     * Reads one JSON object in a single pass. Each name is matched against options, its value is
     * decoded into a local by the adapter for that index, and after the closing brace all 30
     * locals go into the constructor. Keys may come in any order. An absent key leaves its
     * property null, and a key seen twice keeps the later value because each branch just
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): PendingReservationDto {
        var reservationId: Int? = null
        var courseName: String? = null
        var midaZoDescription: String? = null
        var midaZoTeeDateTime: String? = null
        var amenities: List<String>? = null
        var numberOfPlayersValue: Int? = null
        var totalAmount: Double? = null
        var greensFeeAmountValue: Double? = null
        var greensFeeAmountPerPlayerValue: Double? = null
        var amountDueOnline: Double? = null
        var amountDueAtCourse: Double? = null
        var creditCardRequired: Boolean? = null
        var promoCodeCustomers: List<AppliedPromoCodeDto>? = null
        var promoCodes: List<PromoCodeDto>? = null
        var adjustmentsByDisplayGroup: List<AdjustmentByDisplayGroupDto>? = null
        var adjustmentsByPromoCode: List<AdjustmentByPromoCodeDto>? = null
        var rewardPrograms: List<MidaZoRewardProgramDto>? = null
        var startTimes: List<MidaZoStartTimeDto>? = null
        var validCreditCardTypes: Int? = null
        var midaZoPolicyRequiresConfirmation: Boolean? = null
        var addOnAdjustmentsWithBreakout: List<AddOnAdjustmentWithBreakoutDto>? = null
        var products: List<ReservationProductDto>? = null
        var paymentSource: PaymentSourceDto? = null
        var creditCardProcessorType: Int? = null
        var metadata: PaymentMetadataDto? = null
        var greensFeeBySchedulePlayerGroups: List<String>? = null
        var requiresCSC: Boolean? = null
        var supportsCSC: Boolean? = null
        var requiresAddress: Boolean? = null
        var error: ErrorDto? = null
        // Fails if the next token is not the start of an object, so an array or bare value at this
        // position is rejected rather than read as an empty DTO.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index when it is one of the options; on
            // -1 the name is left unread for the branch below.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes only the unknown name, and without
                    // skipValue the reader would still sit on that value when the loop calls
                    // hasNext and selectName again.
                    reader.skipValue()
                }

                0 -> reservationId = this.integerAdapter.fromJson(reader)
                1 -> courseName = this.stringAdapter.fromJson(reader)
                2 -> midaZoDescription = this.stringAdapter.fromJson(reader)
                3 -> midaZoTeeDateTime = this.stringAdapter.fromJson(reader)
                4 -> amenities = this.stringListAdapter.fromJson(reader)
                5 -> numberOfPlayersValue = this.integerAdapter.fromJson(reader)
                6 -> totalAmount = this.doubleAdapter.fromJson(reader)
                7 -> greensFeeAmountValue = this.doubleAdapter.fromJson(reader)
                // The JSON key "GreensFeeAmoutPerPlayer", spelled that way both in options and in
                // toJson, fills the greensFeeAmountPerPlayer property.
                8 -> greensFeeAmountPerPlayerValue = this.doubleAdapter.fromJson(reader)
                9 -> amountDueOnline = this.doubleAdapter.fromJson(reader)
                10 -> amountDueAtCourse = this.doubleAdapter.fromJson(reader)
                11 -> creditCardRequired = this.booleanAdapter.fromJson(reader)
                12 -> promoCodeCustomers = this.appliedPromoCodeListAdapter.fromJson(reader)
                13 -> promoCodes = this.promoCodeListAdapter.fromJson(reader)
                14 ->
                    adjustmentsByDisplayGroup =
                        this.adjustmentByDisplayGroupListAdapter.fromJson(reader)

                15 ->
                    adjustmentsByPromoCode =
                        this.adjustmentByPromoCodeListAdapter.fromJson(reader)

                16 -> rewardPrograms = this.rewardProgramListAdapter.fromJson(reader)
                17 -> startTimes = this.startTimeListAdapter.fromJson(reader)
                // ValidCreditCardTypes arrives as a single integer, not a list, and is passed
                // through unchanged.
                18 -> validCreditCardTypes = this.integerAdapter.fromJson(reader)
                19 -> midaZoPolicyRequiresConfirmation = this.booleanAdapter.fromJson(reader)
                20 ->
                    addOnAdjustmentsWithBreakout =
                        this.addOnAdjustmentListAdapter.fromJson(reader)

                21 -> products = this.productListAdapter.fromJson(reader)
                22 -> paymentSource = this.paymentSourceAdapter.fromJson(reader)
                23 -> creditCardProcessorType = this.integerAdapter.fromJson(reader)
                // Index 24 is the "MobileTokenMetaData" key, and its value lands in the metadata
                // property.
                24 -> metadata = this.paymentMetadataAdapter.fromJson(reader)
                25 ->
                    greensFeeBySchedulePlayerGroups =
                        this.stringListAdapter.fromJson(reader)

                26 -> requiresCSC = this.booleanAdapter.fromJson(reader)
                27 -> supportsCSC = this.booleanAdapter.fromJson(reader)
                28 -> requiresAddress = this.booleanAdapter.fromJson(reader)
                29 -> error = this.errorAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader is left just after this object, where an
        // enclosing list adapter expects the next element or the end of its array.
        reader.endObject()
        // No defaults or required-field checks apply here: every property receives whatever was
        // read, null included.
        return PendingReservationDto(
            reservationId = reservationId,
            courseName = courseName,
            midaZoDescription = midaZoDescription,
            midaZoTeeDateTime = midaZoTeeDateTime,
            amenities = amenities,
            numberOfPlayers = numberOfPlayersValue,
            totalAmount = totalAmount,
            greensFeeAmount = greensFeeAmountValue,
            greensFeeAmountPerPlayer = greensFeeAmountPerPlayerValue,
            amountDueOnline = amountDueOnline,
            amountDueAtCourse = amountDueAtCourse,
            creditCardRequired = creditCardRequired,
            promoCodeCustomers = promoCodeCustomers,
            promoCodes = promoCodes,
            adjustmentsByDisplayGroup = adjustmentsByDisplayGroup,
            adjustmentsByPromoCode = adjustmentsByPromoCode,
            rewardPrograms = rewardPrograms,
            startTimes = startTimes,
            validCreditCardTypes = validCreditCardTypes,
            midaZoPolicyRequiresConfirmation = midaZoPolicyRequiresConfirmation,
            addOnAdjustmentsWithBreakout = addOnAdjustmentsWithBreakout,
            products = products,
            paymentSource = paymentSource,
            creditCardProcessorType = creditCardProcessorType,
            metadata = metadata,
            greensFeeBySchedulePlayerGroups = greensFeeBySchedulePlayerGroups,
            requiresCSC = requiresCSC,
            supportsCSC = supportsCSC,
            requiresAddress = requiresAddress,
            error = error,
        )
    }

    /**
     * Writes all 30 keys on every call, in options order, handing each property to the same
     * adapter fromJson used. A DTO read and written back therefore keeps its key names, including
     * "GreensFeeAmoutPerPlayer" and "MobileTokenMetaData".
     */
    override fun toJson(writer: JsonWriter, value_: PendingReservationDto?) {
        if (value_ == null) {
            // A null DTO is rejected rather than written as JSON null; null properties inside a
            // non-null DTO are still passed on to their adapters below.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("ReservationId")
        this.integerAdapter.toJson(writer, value_.reservationId)
        writer.name("CourseName")
        this.stringAdapter.toJson(writer, value_.courseName)
        writer.name("MidaZoDescription")
        this.stringAdapter.toJson(writer, value_.midaZoDescription)
        writer.name("MidaZoTeeDateTime")
        this.stringAdapter.toJson(writer, value_.midaZoTeeDateTime)
        writer.name("Amenities")
        this.stringListAdapter.toJson(writer, value_.amenities)
        writer.name("NumberOfPlayers")
        this.integerAdapter.toJson(writer, value_.numberOfPlayers)
        writer.name("TotalAmount")
        this.doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("GreensFeeAmount")
        this.doubleAdapter.toJson(writer, value_.greensFeeAmount)
        writer.name("GreensFeeAmoutPerPlayer")
        this.doubleAdapter.toJson(writer, value_.greensFeeAmountPerPlayer)
        writer.name("AmountDueOnline")
        this.doubleAdapter.toJson(writer, value_.amountDueOnline)
        writer.name("AmountDueAtCourse")
        this.doubleAdapter.toJson(writer, value_.amountDueAtCourse)
        writer.name("CreditCardRequired")
        this.booleanAdapter.toJson(writer, value_.creditCardRequired)
        writer.name("PromoCodeCustomers")
        this.appliedPromoCodeListAdapter.toJson(writer, value_.promoCodeCustomers)
        writer.name("PromoCodes")
        this.promoCodeListAdapter.toJson(writer, value_.promoCodes)
        writer.name("AdjustmentsByDisplayGroup")
        this.adjustmentByDisplayGroupListAdapter.toJson(writer, value_.adjustmentsByDisplayGroup)
        writer.name("AdjustmentsByPromoCode")
        this.adjustmentByPromoCodeListAdapter.toJson(writer, value_.adjustmentsByPromoCode)
        writer.name("RewardPrograms")
        this.rewardProgramListAdapter.toJson(writer, value_.rewardPrograms)
        writer.name("StartTimes")
        this.startTimeListAdapter.toJson(writer, value_.startTimes)
        writer.name("ValidCreditCardTypes")
        this.integerAdapter.toJson(writer, value_.validCreditCardTypes)
        writer.name("MidaZoPolicyRequiresConfirmation")
        this.booleanAdapter.toJson(writer, value_.midaZoPolicyRequiresConfirmation)
        writer.name("AddOnAdjustmentsWithBreakout")
        this.addOnAdjustmentListAdapter.toJson(writer, value_.addOnAdjustmentsWithBreakout)
        writer.name("Products")
        this.productListAdapter.toJson(writer, value_.products)
        writer.name("PaymentSource")
        this.paymentSourceAdapter.toJson(writer, value_.paymentSource)
        writer.name("CreditCardProcessorType")
        this.integerAdapter.toJson(writer, value_.creditCardProcessorType)
        // The metadata property goes out under "MobileTokenMetaData", the same key fromJson reads
        // at index 24.
        writer.name("MobileTokenMetaData")
        this.paymentMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("GreensFeeBySchedulePlayerGroups")
        this.stringListAdapter.toJson(writer, value_.greensFeeBySchedulePlayerGroups)
        writer.name("RequiresCSC")
        this.booleanAdapter.toJson(writer, value_.requiresCSC)
        writer.name("SupportsCSC")
        this.booleanAdapter.toJson(writer, value_.supportsCSC)
        writer.name("RequiresAddress")
        this.booleanAdapter.toJson(writer, value_.requiresAddress)
        writer.name("Error")
        this.errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * The capacity equals the output length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "PendingReservationDto" and 1 for the closing parenthesis, 43 in all.
     */
    public override fun toString(): String =
        buildString(capacity = 43) {
            append("GeneratedJsonAdapter(").append("PendingReservationDto").append(')')
        }
}
