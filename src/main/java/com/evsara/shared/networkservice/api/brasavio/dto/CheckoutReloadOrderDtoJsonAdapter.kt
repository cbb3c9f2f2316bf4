/*
 * Reads and writes CheckoutReloadOrderDto JSON and hands the Balances object to the BalancesDto
 * adapter from the Moshi instance. Balances is optional, so a missing key yields a
 * CheckoutReloadOrderDto with null balances.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class CheckoutReloadOrderDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutReloadOrderDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Balances",
    )

    private val balancesDtoAdapter: JsonAdapter<BalancesDto?> =
        moshi.adapter(BalancesDto::class.java, emptySet(), "balances")

    override fun fromJson(reader: JsonReader): CheckoutReloadOrderDto {
        reader.beginObject()
        var balances: BalancesDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate consumes everything inside Balances, including its unknown keys, so
                // this loop only sees top-level keys.
                0 -> balances = balancesDtoAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CheckoutReloadOrderDto(
            balances = balances,
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutReloadOrderDto?) {
        // Only the outer value is checked for null here, and a null balances field is passed on to
        // balancesDtoAdapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Balances")
        balancesDtoAdapter.toJson(writer, value.balances)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CheckoutReloadOrderDto)"
}
