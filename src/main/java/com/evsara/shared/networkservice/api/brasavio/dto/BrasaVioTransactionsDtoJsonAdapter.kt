/*
 * Converts BrasaVioTransactionsDto to and from JSON. fromJson walks the object's keys, matches
 * them against a one-entry name table and passes the Transactions value to a list adapter obtained
 * from Moshi. toJson writes that single key back through the same list adapter.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrasaVioTransactionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrasaVioTransactionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Transactions")

    private val transactionsAdapter: JsonAdapter<List<BrasaVioTransactionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BrasaVioTransactionDto::class.java), emptySet(),
            "transactions")

    /**
     * The capacity 45 is the exact result length: 21 characters of prefix, 23 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BrasaVioTransactionsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BrasaVioTransactionsDto {
        var transactions: List<BrasaVioTransactionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated Transactions key overwrites the earlier list, so the last one wins.
                // If the key never appears, the DTO gets null.
                0 -> transactions = transactionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrasaVioTransactionsDto(
            transactions = transactions)
    }

    override fun toJson(writer: JsonWriter, value_: BrasaVioTransactionsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }
}
