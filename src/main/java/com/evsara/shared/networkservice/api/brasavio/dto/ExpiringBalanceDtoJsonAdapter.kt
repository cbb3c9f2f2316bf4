/*
 * Reads and writes ExpiringBalanceDto as a JSON object with the keys ExpirationDate and Balance,
 * using a String adapter and a boxed Double adapter taken from the given Moshi. Both properties
 * are nullable, so fromJson never fails for an absent or null key and just leaves that property
 * null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpiringBalanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpiringBalanceDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ExpirationDate", "Balance")
    private val expirationDateAdapter: JsonAdapter<String?>
    private val balanceAdapter: JsonAdapter<Double?>

    init {
        expirationDateAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "expirationDate"
        )
        balanceAdapter = moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "balance"
        )
    }

    override fun fromJson(reader: JsonReader): ExpiringBalanceDto {
        reader.beginObject()
        var expirationDate: String? = null
        var balance: Double? = null
        while (reader.hasNext()) {
            // Keys are matched against options by position: 0 is ExpirationDate, 1 is Balance, and
            // -1 falls through to else. For {"Balance":12.5} the result is expirationDate null and
            // balance 12.5.
            when (reader.selectName(options)) {
                0 -> expirationDate = expirationDateAdapter.fromJson(reader)
                1 -> balance = balanceAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpiringBalanceDto(expirationDate, balance)
    }

    override fun toJson(writer: JsonWriter, value_: ExpiringBalanceDto?) {
        // Writing a null DTO throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExpirationDate")
        expirationDateAdapter.toJson(writer, value_.expirationDate)
        writer.name("Balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpiringBalanceDto)"
    }
}
