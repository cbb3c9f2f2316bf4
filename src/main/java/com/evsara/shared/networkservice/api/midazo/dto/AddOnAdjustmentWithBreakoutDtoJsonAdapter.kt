/*
 * Converts AddOnAdjustmentWithBreakoutDto to and from a JSON object keyed Name, Total, BreakOut,
 * Quantity and Price. fromJson walks the object's members in any order, matching each key by its
 * position in options and handing the value to a String, Double or Int child adapter. It then
 * builds the DTO from whatever it found. toJson writes the five keys in one fixed order through
 * the same child adapters.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR",
    "RedundantVisibilityModifier", "UNUSED_PARAMETER")
internal class AddOnAdjustmentWithBreakoutDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddOnAdjustmentWithBreakoutDto>() {
    /**
     * The positions here are the indices selectName returns, so Name=0 through Price=4 must stay
     * in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Total",
            "BreakOut", "Quantity", "Price")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The boxed Double is requested so a JSON null decodes to null instead of failing, and this
     * one adapter serves both Total and Price.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "total")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * The capacity 52 is the exact length of the result: 21 for the prefix, 30 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddOnAdjustmentWithBreakoutDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddOnAdjustmentWithBreakoutDto {
        var name: String? = null
        var total: Double? = null
        var breakOut: String? = null
        var quantity: Int? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"Name":"Cap","Total":4.5,"Color":"red"} gives 0, then 1, then -1 for
            // Color, which is skipped. That leaves breakOut, quantity and price null, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> total = doubleAdapter.fromJson(reader)
                2 -> breakOut = stringAdapter.fromJson(reader)
                3 -> quantity = integerAdapter.fromJson(reader)
                4 -> price = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddOnAdjustmentWithBreakoutDto(
                name = name,
                total = total,
                breakOut = breakOut,
                quantity = quantity,
                price = price
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddOnAdjustmentWithBreakoutDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("BreakOut")
        stringAdapter.toJson(writer, value_.breakOut)
        writer.name("Quantity")
        integerAdapter.toJson(writer, value_.quantity)
        writer.name("Price")
        doubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
