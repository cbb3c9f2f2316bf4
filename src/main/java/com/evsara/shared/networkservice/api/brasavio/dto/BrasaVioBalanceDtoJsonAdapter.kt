/*
 * Converts BrasaVioBalanceDto to and from a JSON object with one "Balances" key. Reading matches
 * each key against a prebuilt table, hands the matching value to a delegate adapter fetched once
 * from Moshi, and skips any other key. Writing sends the field back out through the same delegate.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrasaVioBalanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioBalanceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Balances")

    private val balancesAdapter: JsonAdapter<BalancesDto?> = moshi.adapter(BalancesDto::class.java,
            emptySet(), "balances")

    override fun fromJson(reader: JsonReader): BrasaVioBalanceDto {
        var balances: BalancesDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "Balances" and -1 for any other key; a repeated key
            // overwrites the earlier value, and a missing key leaves null.
            when (reader.selectName(options)) {
                0 -> {
                    balances = balancesAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioBalanceDto(
                balances
        )
    }

    override fun toJson(writer: JsonWriter, dto: BrasaVioBalanceDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Balances")
        balancesAdapter.toJson(writer, dto.balances)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 characters for the prefix, 18 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BrasaVioBalanceDto").append(')')
    }

}
