/*
 * Converts between a JSON object and SolbeZoItemDto using Moshi's streaming JsonReader and
 * JsonWriter. Three delegate adapters, taken from the Moshi instance at construction, cover all
 * twelve fields: one for the Double, one shared by every String and one shared by every Int.
 * fromJson collects each value into a local variable, chosen by the index that selectName returns
 * from the options table. It then builds the DTO after the object closes, so absent keys stay
 * null. toJson writes the same twelve keys in the same order as the options table.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolbeZoItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SolbeZoItemDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "Name", "EventDate",
        "BalanceType", "FacilityId", "FacilityName", "AggregatorId", "AggregatorName", "FeedId",
        "FeedName", "Status", "EarningStatus")

    /**
     * javaObjectType requests the boxed Double, so the adapter can return null for a JSON null
     * instead of failing.
     */
    private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    /**
     * This adapter is reused for every String field: Name, EventDate, FacilityName, AggregatorName
     * and FeedName.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * This boxed Int adapter is reused for all six Int fields, including both status codes.
     */
    private val typeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "type")

    override fun fromJson(reader: JsonReader): SolbeZoItemDto {
        reader.beginObject()
        var amount: Double? = null
        var name: String? = null
        var date: String? = null
        var type: Int? = null
        var facilityId: Int? = null
        var facilityName: String? = null
        var aggId: Int? = null
        var aggName: String? = null
        var feedId: Int? = null
        var feedName: String? = null
        var redemptionStatus: Int? = null
        var earningStatus: Int? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matching option or -1 for an unknown key. For
            // example, "FeedId" returns 8 and its value goes to feedId.
            when (reader.selectName(this.options)) {
                0 -> amount = this.amountAdapter.fromJson(reader)
                1 -> name = this.nameAdapter.fromJson(reader)
                2 -> date = this.nameAdapter.fromJson(reader)
                3 -> type = this.typeAdapter.fromJson(reader)
                4 -> facilityId = this.typeAdapter.fromJson(reader)
                5 -> facilityName = this.nameAdapter.fromJson(reader)
                6 -> aggId = this.typeAdapter.fromJson(reader)
                7 -> aggName = this.nameAdapter.fromJson(reader)
                8 -> feedId = this.typeAdapter.fromJson(reader)
                9 -> feedName = this.nameAdapter.fromJson(reader)
                10 -> redemptionStatus = this.typeAdapter.fromJson(reader)
                11 -> earningStatus = this.typeAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped before the value; otherwise the reader would still
                    // be positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        // endObject is called only after hasNext reports no more keys; a repeated key simply
        // overwrites the earlier local value.
        reader.endObject()
        return SolbeZoItemDto(
            amount = amount,
            name = name,
            date = date,
            type = type,
            facilityId = facilityId,
            facilityName = facilityName,
            aggId = aggId,
            aggName = aggName,
            feedId = feedId,
            feedName = feedName,
            redemptionStatus = redemptionStatus,
            earningStatus = earningStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: SolbeZoItemDto?) {
        if (value == null) {
            // A null DTO cannot be written here; callers that need null output must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, with null properties passed to the delegate adapters as
        // null.
        writer.beginObject()
        writer.name("Amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("Name")
        nameAdapter.toJson(writer, value.name)
        writer.name("EventDate")
        nameAdapter.toJson(writer, value.date)
        writer.name("BalanceType")
        typeAdapter.toJson(writer, value.type)
        writer.name("FacilityId")
        typeAdapter.toJson(writer, value.facilityId)
        writer.name("FacilityName")
        nameAdapter.toJson(writer, value.facilityName)
        writer.name("AggregatorId")
        typeAdapter.toJson(writer, value.aggId)
        writer.name("AggregatorName")
        nameAdapter.toJson(writer, value.aggName)
        writer.name("FeedId")
        typeAdapter.toJson(writer, value.feedId)
        writer.name("FeedName")
        nameAdapter.toJson(writer, value.feedName)
        writer.name("Status")
        typeAdapter.toJson(writer, value.redemptionStatus)
        writer.name("EarningStatus")
        typeAdapter.toJson(writer, value.earningStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // Initial capacity is the exact length of "GeneratedJsonAdapter(SolbeZoItemDto)", 41
        // characters.
        val sb = 41
        return StringBuilder(sb).append("GeneratedJsonAdapter(").append("SolbeZoItemDto")
            .append(')').toString()
    }
}
