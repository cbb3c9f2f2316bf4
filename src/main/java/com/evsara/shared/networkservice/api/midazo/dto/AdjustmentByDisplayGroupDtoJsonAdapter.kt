/*
 * Converts AdjustmentByDisplayGroupDto to and from a JSON object with the keys Name and Amount.
 * fromJson reads members in any order and dispatches on the index from options. toJson always
 * writes Name and then Amount through the same String and Double child adapters.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER")
internal class AdjustmentByDisplayGroupDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdjustmentByDisplayGroupDto>() {
    /**
     * Index 0 is Name and index 1 is Amount, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Amount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    /**
     * The capacity 49 equals the result's length: 21 prefix characters, 27 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AdjustmentByDisplayGroupDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AdjustmentByDisplayGroupDto {
        var name: String? = null
        var amount: Double? = null
        // An empty object {} never enters the loop and yields a DTO with both properties null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue can reach the value that follows it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdjustmentByDisplayGroupDto(
                name = name,
                amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdjustmentByDisplayGroupDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
