/*
 * Converts BrasaVioExpiringBalancesDto to and from a JSON object holding one "Balances" array.
 * Reading walks the object's keys, decodes the matching array through a list adapter resolved once
 * from Moshi, and skips every other key. Writing emits the same key through that adapter.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrasaVioExpiringBalancesDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioExpiringBalancesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Balances")

    /**
     * Types.newParameterizedType builds the generic List<ExpiringBalanceDto> type, which a plain
     * class literal cannot express, so Moshi can supply an adapter that also decodes each element
     * of the list.
     */
    private val balancesAdapter: JsonAdapter<List<ExpiringBalanceDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExpiringBalanceDto::class.java),
            emptySet(), "balances")

    override fun fromJson(reader: JsonReader): BrasaVioExpiringBalancesDto {
        var balances: List<ExpiringBalanceDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 ("Balances") and -1 can occur; a repeated key replaces the earlier
            // list, and a missing key leaves null.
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
        return BrasaVioExpiringBalancesDto(
                balances
        )
    }

    override fun toJson(writer: JsonWriter, dto: BrasaVioExpiringBalancesDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Balances")
        balancesAdapter.toJson(writer, dto.balances)
        writer.endObject()
    }

    /**
     * The capacity of 49 is 21 characters for the prefix, 27 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BrasaVioExpiringBalancesDto").append(')')
    }

}
