/*
 * Converts BuildReloadOrderRequestDto to and from JSON and delegates the nested Amount object to
 * the ReloadAmountDto adapter obtained from the Moshi instance. Amount is required, so reading
 * fails if it is missing or null.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
class BuildReloadOrderRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BuildReloadOrderRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "Amount",
    )

    /**
     * This adapter is resolved once at construction, so the Moshi instance must already be able to
     * supply a ReloadAmountDto adapter.
     */
    private val reloadAmountDtoAdapter: JsonAdapter<ReloadAmountDto> =
        moshi.adapter(ReloadAmountDto::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): BuildReloadOrderRequestDto {
        reader.beginObject()
        var amount: ReloadAmountDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate adapter consumes the whole nested object before the loop looks for
                // the next top-level key.
                0 -> amount = reloadAmountDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "Amount", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For the input {} the loop never runs, so this throws a missing-property error that names
        // amount and Amount.
        return BuildReloadOrderRequestDto(
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BuildReloadOrderRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Amount")
        reloadAmountDtoAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(BuildReloadOrderRequestDto)"
}
