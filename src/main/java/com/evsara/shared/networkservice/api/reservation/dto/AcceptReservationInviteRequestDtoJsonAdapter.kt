/*
 * Reads and writes AcceptReservationInviteRequestDto as JSON with Moshi's streaming API. Delegate
 * adapters are fetched once at construction, one per value type, and reused for every field of
 * that type. fromJson collects values into nullable locals while scanning keys. It then checks
 * that each required field was present before calling the constructor. toJson writes all six keys
 * in a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptReservationInviteRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptReservationInviteRequestDto>() {

    /**
     * The indices 0 to 5 returned by selectName follow this order, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BuddyId",
        "Guid",
        "IsNewCustomer",
        "UserDate",
        "ReservationId",
        "FacilityId",
    )

    /**
     * Used for both BuddyId and ReservationId; Int::class.java is the primitive int type, whereas
     * FacilityId uses the boxed Integer type so null can pass through.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "buddyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNewCustomer")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "facilityId")

    override fun fromJson(reader: JsonReader): AcceptReservationInviteRequestDto {
        reader.beginObject()

        // Locals start as null so that, after the loop, null means the key never appeared.
        var buddyId: Int? = null
        var isNewCustomer: Boolean? = null
        var facilityId: Int? = null
        var guid: String? = null
        var userDate: String? = null
        var reservationId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with the exception from
                // Util.unexpectedNull, naming both the Kotlin property and the JSON key.
                0 -> buddyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buddyId", "BuddyId", reader)
                1 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "Guid", reader)
                2 -> isNewCustomer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewCustomer", "IsNewCustomer", reader)
                3 -> userDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDate", "UserDate", reader)
                4 -> reservationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationId", "ReservationId", reader)
                5 -> facilityId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required key still null after the loop was missing and raises the
        // Util.missingProperty exception; FacilityId alone may be absent and stays null.
        return AcceptReservationInviteRequestDto(
            buddyId = buddyId ?: throw Util.missingProperty("buddyId", "BuddyId", reader),
            guid = guid ?: throw Util.missingProperty("guid", "Guid", reader),
            isNewCustomer = isNewCustomer ?: throw Util.missingProperty("isNewCustomer", "IsNewCustomer", reader),
            userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate", reader),
            reservationId = reservationId ?: throw Util.missingProperty("reservationId", "ReservationId", reader),
            facilityId = facilityId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptReservationInviteRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("BuddyId")
        intAdapter.toJson(writer, value_.buddyId)

        writer.name("Guid")
        stringAdapter.toJson(writer, value_.guid)

        writer.name("IsNewCustomer")
        booleanAdapter.toJson(writer, value_.isNewCustomer)

        writer.name("UserDate")
        stringAdapter.toJson(writer, value_.userDate)

        writer.name("ReservationId")
        intAdapter.toJson(writer, value_.reservationId)

        writer.name("FacilityId")
        nullableIntAdapter.toJson(writer, value_.facilityId)

        writer.endObject()
    }

    /**
     * 55 is the exact length of the resulting text: 21 for the prefix, 33 for the class name and 1
     * for the closing bracket.
     */
    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("AcceptReservationInviteRequestDto")
            append(')')
        }
    }
}
