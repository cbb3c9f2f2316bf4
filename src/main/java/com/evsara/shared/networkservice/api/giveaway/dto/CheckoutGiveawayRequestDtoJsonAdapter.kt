/*
 * Converts a giveaway checkout request between JSON and CheckoutGiveawayRequestDto and requires
 * four ids to be present and non-null. fromJson reads keys into nullable locals. It rejects a JSON
 * null for a required id as soon as it is read, and after the object closes it rejects any
 * required id that never appeared. ShippingAddressId and csc stay optional and pass through as
 * null. toJson writes all six keys in a fixed order, and both directions share the options table
 * and three delegate adapters built once in the constructor.
 */
package com.evsara.shared.networkservice.api.giveaway.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGiveawayRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutGiveawayRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "GiveawayId", "ProductId",
        "RedemptionId", "DeliveryType",
        "ShippingAddressId", "csc"
    )

    /**
     * Integer.TYPE is primitive int; this adapter serves the four required ids, and the
     * "giveawayId" argument only labels error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "giveawayId")

    /**
     * Boxed Integer gives a null-tolerant adapter, so ShippingAddressId may be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "shippingAddressId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "csc")

    override fun fromJson(reader: JsonReader): CheckoutGiveawayRequestDto {
        var giveawayId: Int? = null
        var productId: Int? = null
        var redemptionId: Int? = null
        var deliveryType: Int? = null
        var shippingAddressId: Int? = null
        var csc: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value fails here with unexpectedNull,
                    // which names both the Kotlin property and the JSON key; a later duplicate key
                    // overwrites an earlier value.
                    giveawayId = intAdapter.fromJson(reader)
                    if (giveawayId == null) {
                        throw Util.unexpectedNull(
                            "giveawayId",
                            "GiveawayId", reader
                        )
                    }
                }
                1 -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull(
                            "productId",
                            "ProductId", reader
                        )
                    }
                }
                2 -> {
                    redemptionId = intAdapter.fromJson(reader)
                    if (redemptionId == null) {
                        throw Util.unexpectedNull(
                            "redemptionId", "RedemptionId",
                            reader
                        )
                    }
                }
                3 -> {
                    deliveryType = intAdapter.fromJson(reader)
                    if (deliveryType == null) {
                        throw Util.unexpectedNull(
                            "deliveryType", "DeliveryType",
                            reader
                        )
                    }
                }
                4 -> {
                    shippingAddressId = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    csc = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For example,
        // {"GiveawayId":1,"ProductId":2,"RedemptionId":3} passes the first three checks, and
        // deliveryType then throws missingProperty. Both Util helpers return JsonDataException
        // instances, which are thrown here.
        if (giveawayId == null) {
            throw Util.missingProperty(
                "giveawayId",
                "GiveawayId", reader
            )
        }
        if (productId == null) {
            throw Util.missingProperty(
                "productId",
                "ProductId",
                reader
            )
        }
        if (redemptionId == null) {
            throw Util.missingProperty(
                "redemptionId",
                "RedemptionId",
                reader
            )
        }
        if (deliveryType == null) {
            throw Util.missingProperty(
                "deliveryType",
                "DeliveryType",
                reader
            )
        }
        // By this point the four required locals are smart-cast to Int, while shippingAddressId
        // and csc may still be null.
        return CheckoutGiveawayRequestDto(
            giveawayId = giveawayId,
            productId = productId,
            redemptionId = redemptionId,
            deliveryType = deliveryType,
            shippingAddressId = shippingAddressId,
            csc = csc
        )
    }

    override fun toJson(writer: JsonWriter, dto: CheckoutGiveawayRequestDto?) {
        // Writing a null dto throws, so callers must wrap the adapter with nullSafe() to allow a
        // null dto.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GiveawayId")
        intAdapter.toJson(writer, dto.giveawayId)
        writer.name("ProductId")
        intAdapter.toJson(writer, dto.productId)
        writer.name("RedemptionId")
        intAdapter.toJson(writer, dto.redemptionId)
        writer.name("DeliveryType")
        intAdapter.toJson(writer, dto.deliveryType)
        writer.name("ShippingAddressId")
        // A null shippingAddressId or csc is written as JSON null, and whether the name is kept
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, dto.shippingAddressId)
        writer.name("csc")
        stringAdapter.toJson(writer, dto.csc)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 is the 21-char prefix, 26 chars of the class name and one ')'.
        val sb = java.lang.StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("CheckoutGiveawayRequestDto")
        sb.append(')')
        return sb.toString()
    }
}
