/*
 * Reads and writes one YardsStoreHistoryItemDto as a flat JSON object of twenty keys. Four
 * adapters, for Int, String, Double and Boolean, are built once from the Moshi instance and reused
 * by both directions. fromJson collects each recognised key into a local and builds the DTO only
 * once the object has ended, while toJson writes the same twenty keys in the order of options. The
 * when branches depend on option indices, so options, the locals and the branches must stay
 * aligned.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class YardsStoreHistoryItemDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YardsStoreHistoryItemDto>() {
    /**
     * Each name's position is the index selectName returns, so inserting or reordering a key
     * shifts every branch after it; for example "Name" is 4 and must stay paired with branch 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "OrderNumber",
        "OrderStatus",
        "OrderDate",
        "Quantity",
        "Name",
        "YardCost",
        "CashCost",
        "Code",
        "Description",
        "Redeemed",
        "CompletedDate",
        "FacilityId",
        "FacilityName",
        "AggregatorId",
        "AggregatorName",
        "FeedId",
        "FeedName",
        "DeliveryType",
        "RedemptionOptionType",
        "GiveawayId"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null as well as
     * numbers; a fractional number such as 2.5 fails rather than being truncated. The label only
     * names the lookup for error reporting and serves every Int property.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderDate")

    /**
     * CashCost is the only field read as Double, so a whole number such as 5 arrives as 5.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "cashCost")

    /**
     * Redeemed takes JSON true, false or null; a number such as 1 fails.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "redeemed")

    override fun fromJson(reader: JsonReader): YardsStoreHistoryItemDto {
        // All locals start null, so any key missing from the JSON leaves its property null; there
        // is no required-field check.
        var orderNumber: Int? = null
        var orderStatus: Int? = null
        var orderDate: String? = null
        var quantity: Int? = null
        var name: String? = null
        var yardCost: Int? = null
        var cashCost: Double? = null
        var code: String? = null
        var description: String? = null
        var redeemed: Boolean? = null
        var completedDate: String? = null
        var facilityId: Int? = null
        var facilityName: String? = null
        var aggregatorId: Int? = null
        var aggregatorName: String? = null
        var feedId: Int? = null
        var feedName: String? = null
        var deliveryType: Int? = null
        var redemptionOptionType: Int? = null
        var giveawayId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the name and the branch reads the value; a key seen
            // twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> orderNumber = intAdapter.fromJson(reader)
                1 -> orderStatus = intAdapter.fromJson(reader)
                2 -> orderDate = stringAdapter.fromJson(reader)
                3 -> quantity = intAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> yardCost = intAdapter.fromJson(reader)
                6 -> cashCost = doubleAdapter.fromJson(reader)
                7 -> code = stringAdapter.fromJson(reader)
                8 -> description = stringAdapter.fromJson(reader)
                9 -> redeemed = booleanAdapter.fromJson(reader)
                10 -> completedDate = stringAdapter.fromJson(reader)
                11 -> facilityId = intAdapter.fromJson(reader)
                12 -> facilityName = stringAdapter.fromJson(reader)
                // The JSON key AggregatorId is read into aggregatorId and passed to the DTO's
                // aggId at the end, just as AggregatorName ends up in aggName.
                13 -> aggregatorId = intAdapter.fromJson(reader)
                14 -> aggregatorName = stringAdapter.fromJson(reader)
                15 -> feedId = intAdapter.fromJson(reader)
                16 -> feedName = stringAdapter.fromJson(reader)
                17 -> deliveryType = intAdapter.fromJson(reader)
                18 -> redemptionOptionType = intAdapter.fromJson(reader)
                19 -> giveawayId = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return YardsStoreHistoryItemDto(
            orderNumber = orderNumber,
            orderStatus = orderStatus,
            orderDate = orderDate,
            quantity = quantity,
            name = name,
            yardCost = yardCost,
            cashCost = cashCost,
            code = code,
            description = description,
            redeemed = redeemed,
            completedDate = completedDate,
            facilityId = facilityId,
            facilityName = facilityName,
            aggId = aggregatorId,
            aggName = aggregatorName,
            feedId = feedId,
            feedName = feedName,
            deliveryType = deliveryType,
            redemptionOptionType = redemptionOptionType,
            giveawayId = giveawayId
        )
    }

    override fun toJson(writer: JsonWriter, value_: YardsStoreHistoryItemDto?) {
        if (value_ == null) {
            // A null DTO throws here, so callers that may pass null need the nullSafe wrapper the
            // message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null properties; whether a null shows up as "Key": null
        // or is dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("OrderNumber")
        intAdapter.toJson(writer, value_.orderNumber)
        writer.name("OrderStatus")
        intAdapter.toJson(writer, value_.orderStatus)
        writer.name("OrderDate")
        stringAdapter.toJson(writer, value_.orderDate)
        writer.name("Quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("YardCost")
        intAdapter.toJson(writer, value_.yardCost)
        writer.name("CashCost")
        doubleAdapter.toJson(writer, value_.cashCost)
        writer.name("Code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("Redeemed")
        booleanAdapter.toJson(writer, value_.redeemed)
        writer.name("CompletedDate")
        stringAdapter.toJson(writer, value_.completedDate)
        writer.name("FacilityId")
        intAdapter.toJson(writer, value_.facilityId)
        writer.name("FacilityName")
        stringAdapter.toJson(writer, value_.facilityName)
        writer.name("AggregatorId")
        intAdapter.toJson(writer, value_.aggId)
        writer.name("AggregatorName")
        stringAdapter.toJson(writer, value_.aggName)
        writer.name("FeedId")
        intAdapter.toJson(writer, value_.feedId)
        writer.name("FeedName")
        stringAdapter.toJson(writer, value_.feedName)
        writer.name("DeliveryType")
        intAdapter.toJson(writer, value_.deliveryType)
        writer.name("RedemptionOptionType")
        intAdapter.toJson(writer, value_.redemptionOptionType)
        writer.name("GiveawayId")
        intAdapter.toJson(writer, value_.giveawayId)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 prefix characters, 24 for the type name and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("YardsStoreHistoryItemDto").append(')')
    }
}
