/*
 * Converts BrasaVioTransactionDto to and from a JSON object with ten fixed keys. fromJson streams
 * the object, storing each recognised key's value in a local variable chosen by its index in
 * optionNames and skipping the rest, then builds the DTO after endObject. toJson writes all ten
 * keys back in the same order. Only two delegate adapters are held: the Double one serves Amount
 * and TipAmount, and the String one serves the other eight keys.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrasaVioTransactionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrasaVioTransactionDto>() {
    /**
     * Order matters: selectName returns the index of the matched name, so "Type" gives 3, which
     * the when in fromJson assigns to type.
     */
    private val optionNames: JsonReader.Options =
        JsonReader.Options.of("Amount", "TipAmount", "TransactionDate", "Type", "GiftFirstName",
            "GiftLastName", "GiftMessage", "Notes", "CollectedBy", "Description")

    /**
     * The boxed Double type lets the adapter yield null for a JSON null.
     */
    private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val transactionDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "transactionDate")

    public override fun fromJson(reader: JsonReader): BrasaVioTransactionDto {
        // For example, {"Amount": 12.5, "Extra": 1} ends with amount 12.5, Extra skipped and the
        // other nine fields null; a repeated key keeps its last value.
        var amount: Double? = null
        var tipAmount: Double? = null
        var transactionDate: String? = null
        var type: String? = null
        var giftFirstName: String? = null
        var giftLastName: String? = null
        var giftMessage: String? = null
        var notes: String? = null
        var collectedBy: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(optionNames)) {
                0 -> amount = amountAdapter.fromJson(reader)
                1 -> tipAmount = amountAdapter.fromJson(reader)
                2 -> transactionDate = transactionDateAdapter.fromJson(reader)
                3 -> type = transactionDateAdapter.fromJson(reader)
                4 -> giftFirstName = transactionDateAdapter.fromJson(reader)
                5 -> giftLastName = transactionDateAdapter.fromJson(reader)
                6 -> giftMessage = transactionDateAdapter.fromJson(reader)
                7 -> notes = transactionDateAdapter.fromJson(reader)
                8 -> collectedBy = transactionDateAdapter.fromJson(reader)
                9 -> description = transactionDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object,
        // which matters when the object sits inside an array or a parent object.
        reader.endObject()
        return BrasaVioTransactionDto(
            amount = amount,
            tipAmount = tipAmount,
            transactionDate = transactionDate,
            type = type,
            giftFirstName = giftFirstName,
            giftLastName = giftLastName,
            giftMessage = giftMessage,
            notes = notes,
            collectedBy = collectedBy,
            description = description
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: BrasaVioTransactionDto?) {
        // Throws instead of writing null; wrap this adapter with nullSafe() to serialize a
        // nullable DTO.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written even for a null property; whether that pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("TipAmount")
        amountAdapter.toJson(writer, value.tipAmount)
        writer.name("TransactionDate")
        transactionDateAdapter.toJson(writer, value.transactionDate)
        writer.name("Type")
        transactionDateAdapter.toJson(writer, value.type)
        writer.name("GiftFirstName")
        transactionDateAdapter.toJson(writer, value.giftFirstName)
        writer.name("GiftLastName")
        transactionDateAdapter.toJson(writer, value.giftLastName)
        writer.name("GiftMessage")
        transactionDateAdapter.toJson(writer, value.giftMessage)
        writer.name("Notes")
        transactionDateAdapter.toJson(writer, value.notes)
        writer.name("CollectedBy")
        transactionDateAdapter.toJson(writer, value.collectedBy)
        writer.name("Description")
        transactionDateAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BrasaVioTransactionDto").append(')')
    }
}
