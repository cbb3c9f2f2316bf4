/*
 * Reads and writes BookingRewardTransactionDto as a JSON object keyed "TransactionDate", "Amount"
 * and "Description". One string delegate serves both text fields, and one double delegate serves
 * the amount. fromJson tolerates missing, null and unknown keys, leaving absent fields null.
 * toJson rejects a null DTO and writes the three keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookingRewardTransactionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingRewardTransactionDto>() {
    /**
     * The positions here are the branch numbers 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TransactionDate", "Amount", "Description")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateTime")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(${"BookingRewardTransactionDto"})"

    override fun fromJson(reader: JsonReader): BookingRewardTransactionDto {
        reader.beginObject()
        var dateTimeAlias: String? = null
        var amountAlias: Double? = null
        var descriptionAlias: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key, such as a server-added "Id", is skipped together with its
                    // value so that reading stays aligned on the next key.
                    reader.skipValue()
                }
                0 -> dateTimeAlias = stringAdapter.fromJson(reader)
                1 -> amountAlias = doubleAdapter.fromJson(reader)
                // Both string fields share stringAdapter, so the selected index alone decides
                // which field receives the value.
                2 -> descriptionAlias = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BookingRewardTransactionDto(dateTimeAlias, amountAlias, descriptionAlias)
    }

    override fun toJson(writer: JsonWriter, dtoAlias: BookingRewardTransactionDto?) {
        if (dtoAlias == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TransactionDate")
        this.stringAdapter.toJson(writer, dtoAlias.dateTime)
        writer.name("Amount")
        this.doubleAdapter.toJson(writer, dtoAlias.amount)
        writer.name("Description")
        this.stringAdapter.toJson(writer, dtoAlias.description)
        writer.endObject()
    }
}
