/*
 * Converts YardsInfoDto to and from a JSON object with the keys Amount, Description and Limit.
 * Reading matches each key against a fixed options table and hands each value to a nullable Int or
 * String adapter obtained from Moshi. Writing emits all three keys in that same order.
 */
package com.evsara.shared.networkservice.common.models.dto.yards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class YardsInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YardsInfoDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is Amount, 1 is Description
     * and 2 is Limit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "Description", "Limit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): YardsInfoDto {
        var amount: Int? = null
        var description: String? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> limit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // A key outside the options table is skipped together with its value, so
                    // parsing carries on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its field null, and a repeated key keeps the last
        // value read.
        return YardsInfoDto(amount, description, limit)
    }

    override fun toJson(writer: JsonWriter, value: YardsInfoDto?) {
        // A null top-level value is rejected here, so nullable handling has to come from wrapping
        // the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is written even when its value is null, and the field adapter and the writer
        // decide how that null is emitted.
        writer.name("Amount")
        nullableIntAdapter.toJson(writer, value.amount)

        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("Limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("YardsInfoDto").append(')')
    }
}
