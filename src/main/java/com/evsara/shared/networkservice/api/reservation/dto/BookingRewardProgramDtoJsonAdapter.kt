/*
 * Converts BookingRewardProgramDto to and from a JSON object with keys "Name", "Balance" and
 * "RewardTransactions". The scalar values go through string and double delegates. The list goes
 * through an adapter that Moshi builds from the parameterized type, and that adapter reads each
 * element with the adapter Moshi supplies for BookingRewardTransactionDto. All three values are
 * optional on read, and all three keys are written on write.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BookingRewardProgramDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingRewardProgramDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Balance", "RewardTransactions")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "balance")
    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class lookup would
     * lose to erasure.
     */
    private val nullableListOfBookingRewardTransactionDtoAdapter: JsonAdapter<List<BookingRewardTransactionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BookingRewardTransactionDto::class.java), emptySet(), "transactions")

    override fun toString(): String = "GeneratedJsonAdapter(${"BookingRewardProgramDto"})"

    /**
     * A "RewardTransactions" value of JSON null yields a null list, while [] yields an empty list,
     * so callers can tell the two cases apart. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): BookingRewardProgramDto {
        reader.beginObject()
        var nameAlias: String? = null
        var balanceAlias: Double? = null
        var transactionsAlias: List<BookingRewardTransactionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nameAlias = stringAdapter.fromJson(reader)
                1 -> balanceAlias = doubleAdapter.fromJson(reader)
                2 -> transactionsAlias = nullableListOfBookingRewardTransactionDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BookingRewardProgramDto(nameAlias, balanceAlias, transactionsAlias)
    }

    override fun toJson(writer: JsonWriter, dtoAlias: BookingRewardProgramDto?) {
        if (dtoAlias == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        this.stringAdapter.toJson(writer, dtoAlias.name)
        writer.name("Balance")
        this.doubleAdapter.toJson(writer, dtoAlias.balance)
        writer.name("RewardTransactions")
        this.nullableListOfBookingRewardTransactionDtoAdapter.toJson(writer, dtoAlias.transactions)
        writer.endObject()
    }
}
