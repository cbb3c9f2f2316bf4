/*
 * Converts BranchRawData to and from a JSON object with capitalised keys. Each value is handed to
 * one of two shared adapters, one for Int and one for String, which are taken from the Moshi
 * instance when the adapter is built. Reading looks up each key in a prebuilt options table by
 * position, so the name order in options must match the numbered branches in fromJson. Writing
 * puts out every key in a fixed order.
 */
package com.evsara.shared.presentation.ui.app.deeplink.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BranchRawDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchRawData>() {
    /**
     * The position of each name here is the number selectName returns. For example, "Guid" returns
     * 7, and branch 7 stores it in buddyGuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UrlType",
        "Code", "ResetPasswordId", "EmailAddress", "FeedItemId", "MarketingLinkType",
        "BuddyId", "Guid", "ReservationId", "FacilityId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, which matches the nullable Int?
     * fields. This one instance serves all five Int fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "urlType")

    /**
     * This one instance is shared by all four String fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * A key that never appears leaves its local at null, so that property comes out null. If a key
     * appears more than once, the last value wins.
     */
    override fun fromJson(reader: JsonReader): BranchRawData {
        var urlType: Int? = null
        var code: String? = null
        var resetPasswordId: String? = null
        var emailAddress: String? = null
        var feedItemId: Int? = null
        var marketingLinkType: Int? = null
        var buddyId: Int? = null
        var buddyGuid: String? = null
        var reservationId: Int? = null
        var facilityId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> urlType = intAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> resetPasswordId = stringAdapter.fromJson(reader)
                3 -> emailAddress = stringAdapter.fromJson(reader)
                4 -> feedItemId = intAdapter.fromJson(reader)
                5 -> marketingLinkType = intAdapter.fromJson(reader)
                6 -> buddyId = intAdapter.fromJson(reader)
                7 -> buddyGuid = stringAdapter.fromJson(reader)
                8 -> reservationId = intAdapter.fromJson(reader)
                9 -> facilityId = intAdapter.fromJson(reader)
                -1 -> {
                    // For a name not in options, selectName returns -1 without consuming the name.
                    // The name and its value must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} gives an instance with every property null.
        return BranchRawData(
            urlType,
            code,
            resetPasswordId,
            emailAddress,
            feedItemId,
            marketingLinkType,
            buddyId,
            buddyGuid,
            reservationId,
            facilityId,
        )
    }

    override fun toJson(writer: JsonWriter, value: BranchRawData?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("UrlType")
        intAdapter.toJson(writer, value.urlType)
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("ResetPasswordId")
        stringAdapter.toJson(writer, value.resetPasswordId)
        writer.name("EmailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("FeedItemId")
        intAdapter.toJson(writer, value.feedItemId)
        writer.name("MarketingLinkType")
        intAdapter.toJson(writer, value.marketingLinkType)
        writer.name("BuddyId")
        intAdapter.toJson(writer, value.buddyId)
        writer.name("Guid")
        stringAdapter.toJson(writer, value.buddyGuid)
        writer.name("ReservationId")
        intAdapter.toJson(writer, value.reservationId)
        writer.name("FacilityId")
        intAdapter.toJson(writer, value.facilityId)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(BranchRawData)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BranchRawData").append(')')
    }
}
