/*
 * Turns PayBrasaVioRequestDto to and from JSON, requiring Amount, TipAmount and Notes while
 * letting PaymentId, Latitude and Longitude be missing or null. fromJson buffers every field in a
 * nullable local and checks the required ones at two points. A null read from the adapter fails at
 * once, and a key that never appeared fails after the object closes. toJson writes all six keys in
 * declaration order.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayBrasaVioRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayBrasaVioRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("PaymentId", "Amount",
        "TipAmount", "Notes", "Latitude", "Longitude")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "paymentId")

    /**
     * javaPrimitiveType requests the primitive double adapter; the same instance reads and writes
     * both Amount and TipAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "notes")

    /**
     * The boxed Double type lets Latitude and Longitude carry null; one instance serves both.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "latitude")

    /**
     * 43 = 21 characters of prefix + 21 of the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PayBrasaVioRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PayBrasaVioRequestDto {
        var paymentId: Int? = null
        // Required fields also start as null, so the code can tell later whether their keys were
        // seen at all.
        var amount: Double? = null
        var tipAmount: Double? = null
        var notes: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentId = intAdapter.fromJson(reader)
                // If the adapter yields null for Amount, Util.unexpectedNull builds an exception
                // naming the Kotlin property and the JSON key. The throw ends parsing before any
                // later keys are read.
                1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount", reader)
                2 -> tipAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipAmount",
                    "TipAmount", reader)
                3 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "Notes", reader)
                4 -> latitude = nullableDoubleAdapter.fromJson(reader)
                5 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Amount": 5.0, "TipAmount": 1.0} with no Notes key leaves notes null, so
        // construction throws Util.missingProperty for notes/Notes.
        return PayBrasaVioRequestDto(
            paymentId = paymentId,
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            tipAmount = tipAmount ?: throw Util.missingProperty("tipAmount", "TipAmount", reader),
            notes = notes ?: throw Util.missingProperty("notes", "Notes", reader),
            latitude = latitude,
            longitude = longitude)
    }

    override fun toJson(writer: JsonWriter, value_: PayBrasaVioRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PaymentId")
        intAdapter.toJson(writer, value_.paymentId)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("TipAmount")
        doubleAdapter.toJson(writer, value_.tipAmount)
        writer.name("Notes")
        stringAdapter.toJson(writer, value_.notes)
        writer.name("Latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("Longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
