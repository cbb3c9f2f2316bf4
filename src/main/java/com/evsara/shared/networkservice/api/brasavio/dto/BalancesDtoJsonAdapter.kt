/*
 * Reads and writes BalancesDto JSON with a keyed loop, but no field is required: an absent key
 * leaves that balance null. A single double adapter reads and writes every field, and toJson
 * writes all four keys even when their values are null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class BalancesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BalancesDto>() {

    /**
     * Positions 0 to 3 must line up with the when branches in fromJson, because reordering one
     * without the other would swap balances between fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TotalBalance",
        "ExpiringBalance",
        "LoadedBalance",
        "AvailableToGiftBalance",
    )

    // One nullable Double adapter serves all four balance fields.
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalBalance")

    override fun fromJson(reader: JsonReader): BalancesDto {
        reader.beginObject()
        var totalBalance: Double? = null
        var expiringBalance: Double? = null
        var loadedBalance: Double? = null
        var availableToGiftBalance: Double? = null

        // Unknown keys are skipped and a duplicate key keeps its last value. For example,
        // {"TotalBalance": 10.5, "Foo": 1} gives totalBalance 10.5 and leaves the other three
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalBalance = doubleAdapter.fromJson(reader)
                1 -> expiringBalance = doubleAdapter.fromJson(reader)
                2 -> loadedBalance = doubleAdapter.fromJson(reader)
                3 -> availableToGiftBalance = doubleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return BalancesDto(
            totalBalance = totalBalance,
            expiringBalance = expiringBalance,
            loadedBalance = loadedBalance,
            availableToGiftBalance = availableToGiftBalance,
        )
    }

    override fun toJson(writer: JsonWriter, value: BalancesDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null balances are still passed to doubleAdapter, so whether a JSON null is emitted or
        // the key is dropped depends on the writer's serializeNulls setting.
        writer.name("TotalBalance"); doubleAdapter.toJson(writer, value.totalBalance)
        writer.name("ExpiringBalance"); doubleAdapter.toJson(writer, value.expiringBalance)
        writer.name("LoadedBalance"); doubleAdapter.toJson(writer, value.loadedBalance)
        writer.name("AvailableToGiftBalance"); doubleAdapter.toJson(writer, value.availableToGiftBalance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BalancesDto)"
}
