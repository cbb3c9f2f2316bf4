/*
 * Converts GiftTransferDto to and from a JSON object with the keys GolfTransferId, Balances and
 * IncentiveAmount. Reading dispatches each key, by its position in a prebuilt table, to one of
 * three delegate adapters fetched once from Moshi. It skips unknown keys and leaves absent fields
 * null. Writing emits all three keys in the same order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftTransferDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftTransferDto>() {
    /**
     * The transferId property is read from and written to the key "GolfTransferId"; index 0 feeds
     * transferId, 1 feeds balances and 2 feeds incentiveAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("GolfTransferId", "Balances",
        "IncentiveAmount")

    private val transferIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "transferId")

    private val balancesAdapter: JsonAdapter<BalancesDto?> = moshi.adapter(BalancesDto::class.java,
            emptySet(), "balances")

    /**
     * Double::class.javaObjectType requests the boxed Double adapter rather than the primitive
     * one, which matches the nullable incentiveAmount property.
     */
    private val incentiveAmountAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "incentiveAmount")

    override fun fromJson(reader: JsonReader): GiftTransferDto {
        var transferId: Int? = null
        var balances: BalancesDto? = null
        var incentiveAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    transferId = transferIdAdapter.fromJson(reader)
                }
                1 -> {
                    balances = balancesAdapter.fromJson(reader)
                }
                2 -> {
                    incentiveAmount = incentiveAmountAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiftTransferDto(
                transferId,
                balances,
                incentiveAmount
        )
    }

    override fun toJson(writer: JsonWriter, dto: GiftTransferDto?) {
        // A null DTO is rejected here; wrap the adapter with nullSafe() to write null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GolfTransferId")
        transferIdAdapter.toJson(writer, dto.transferId)
        writer.name("Balances")
        balancesAdapter.toJson(writer, dto.balances)
        writer.name("IncentiveAmount")
        incentiveAmountAdapter.toJson(writer, dto.incentiveAmount)
        writer.endObject()
    }

    /**
     * The capacity of 37 is 21 characters for the prefix, 15 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GiftTransferDto").append(')')
    }

}
