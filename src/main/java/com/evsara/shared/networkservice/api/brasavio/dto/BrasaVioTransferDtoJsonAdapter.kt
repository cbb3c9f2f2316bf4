/*
 * Reads and writes BrasaVioTransferDto JSON with three keys, matched by their position in a name
 * table. Indexes 0 and 1 go through one shared nullable Int adapter, and index 2 goes through a
 * BalancesDto adapter supplied by Moshi. fromJson collects the values into locals and builds the
 * DTO only after the closing brace. toJson emits the keys in the same order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrasaVioTransferDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioTransferDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("BrasaVioDebitId", "Status",
        "Balances")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so this adapter is typed Int? and
     * serves both debitId and status.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "debitId")

    private val balancesAdapter: JsonAdapter<BalancesDto?> = moshi.adapter(BalancesDto::class.java,
        emptySet(), "balances")

    /**
     * 41 = 21 characters of prefix + 19 of the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BrasaVioTransferDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BrasaVioTransferDto {
        var debitId: Int? = null
        var status: Int? = null
        var balances: BalancesDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> debitId = intAdapter.fromJson(reader)
                1 -> status = intAdapter.fromJson(reader)
                // Any key may be absent or repeated. Absent ones stay null, and a repeated one
                // keeps its last value.
                2 -> balances = balancesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioTransferDto(
            debitId = debitId,
            status = status,
            balances = balances)
    }

    override fun toJson(writer: JsonWriter, value_: BrasaVioTransferDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("BrasaVioDebitId")
        intAdapter.toJson(writer, value_.debitId)
        writer.name("Status")
        intAdapter.toJson(writer, value_.status)
        writer.name("Balances")
        balancesAdapter.toJson(writer, value_.balances)
        writer.endObject()
    }
}
