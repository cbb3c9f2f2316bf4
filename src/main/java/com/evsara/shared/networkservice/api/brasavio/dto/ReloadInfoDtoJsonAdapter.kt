/*
 * Reads and writes ReloadInfoDto as a JSON object with the keys Description, ReloadAmounts,
 * InitialBonusAmount and InitialBonusExpires. fromJson gathers values into locals as keys arrive
 * in any order, skips unlisted keys and then builds the DTO, leaving missing fields null. toJson
 * emits the four keys in a fixed order. The ReloadAmounts list goes through the Moshi adapter for
 * List<ReloadAmountDto>, which converts each entry with the adapter that the same Moshi instance
 * supplies for ReloadAmountDto.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class ReloadInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReloadInfoDto>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay aligned with
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Description", "ReloadAmounts",
            "InitialBonusAmount", "InitialBonusExpires")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Types.newParameterizedType builds the full List<ReloadAmountDto> type because
     * List::class.java alone loses the element type to erasure. Without it, Moshi could not pick
     * the element adapter.
     */
    private val amountsAdapter: JsonAdapter<List<ReloadAmountDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ReloadAmountDto::class.java), emptySet(), "amounts")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "initialBonusAmount")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "initialBonusExpires")

    override fun fromJson(reader: JsonReader): ReloadInfoDto {
        var description: String? = null
        var amounts: List<ReloadAmountDto>? = null
        var initialBonusAmount: Double? = null
        var initialBonusExpires: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                1 -> amounts = amountsAdapter.fromJson(reader)
                2 -> initialBonusAmount = doubleAdapter.fromJson(reader)
                3 -> initialBonusExpires = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReloadInfoDto(
            description = description,
            amounts = amounts,
            initialBonusAmount = initialBonusAmount,
            initialBonusExpires = initialBonusExpires
        )
    }

    override fun toJson(writer: JsonWriter, dto: ReloadInfoDto?) {
        if (dto == null) {
            // A null DTO cannot be written directly. Wrap this adapter with nullSafe() to emit
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Description")
        stringAdapter.toJson(writer, dto.description)
        writer.name("ReloadAmounts")
        amountsAdapter.toJson(writer, dto.amounts)
        writer.name("InitialBonusAmount")
        doubleAdapter.toJson(writer, dto.initialBonusAmount)
        writer.name("InitialBonusExpires")
        booleanAdapter.toJson(writer, dto.initialBonusExpires)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReloadInfoDto)"
}
