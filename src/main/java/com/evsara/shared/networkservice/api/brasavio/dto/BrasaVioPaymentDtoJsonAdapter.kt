/*
 * Converts BrasaVioPaymentDto to and from a JSON object with seven fixed keys. fromJson streams
 * the keys into local variables and builds the DTO only after the object closes; toJson writes the
 * same keys in the same order. Properties of the same Kotlin type share one delegate adapter, so
 * the Int adapter also serves PaymentId and the String adapter serves CollectBy, Location and
 * Note.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrasaVioPaymentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrasaVioPaymentDto>() {
    /**
     * Each name's position is the index selectName returns, and the when branches in fromJson
     * depend on this exact order; "PaymentId", for example, gives 2.
     */
    private val optionNames: JsonReader.Options =
        JsonReader.Options.of("CustomerStatus", "Balances", "PaymentId", "Amount", "CollectBy",
            "Location", "Note")

    private val customerStatusAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customerStatus")

    private val balancesAdapter: JsonAdapter<BalancesDto> =
        moshi.adapter(BalancesDto::class.java, emptySet(), "balances")

    private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val collectByAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "collectBy")

    public override fun fromJson(reader: JsonReader): BrasaVioPaymentDto {
        // Every field starts null; a key absent from the JSON keeps it null, and a repeated key
        // overwrites the earlier value.
        var customerStatus: Int? = null
        var balances: BalancesDto? = null
        var paymentId: Int? = null
        var amount: Double? = null
        var collectBy: String? = null
        var location: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(optionNames)) {
                0 -> customerStatus = customerStatusAdapter.fromJson(reader)
                1 -> balances = balancesAdapter.fromJson(reader)
                2 -> paymentId = customerStatusAdapter.fromJson(reader)
                3 -> amount = amountAdapter.fromJson(reader)
                4 -> collectBy = collectByAdapter.fromJson(reader)
                5 -> location = collectByAdapter.fromJson(reader)
                6 -> note = collectByAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue the whole
                    // value, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioPaymentDto(
            customerStatus = customerStatus,
            balances = balances,
            paymentId = paymentId,
            amount = amount,
            collectBy = collectBy,
            location = location,
            note = note
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: BrasaVioPaymentDto?) {
        // A null DTO is rejected, so callers that may pass null must use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its property is null; whether such a pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CustomerStatus")
        customerStatusAdapter.toJson(writer, value.customerStatus)
        writer.name("Balances")
        balancesAdapter.toJson(writer, value.balances)
        writer.name("PaymentId")
        customerStatusAdapter.toJson(writer, value.paymentId)
        writer.name("Amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("CollectBy")
        collectByAdapter.toJson(writer, value.collectBy)
        writer.name("Location")
        collectByAdapter.toJson(writer, value.location)
        writer.name("Note")
        collectByAdapter.toJson(writer, value.note)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BrasaVioPaymentDto").append(')')
    }
}
