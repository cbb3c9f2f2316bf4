/*
 * Reads and writes MidaZoDisplayAdjustmentDto as a JSON object with keys Name and Amount. fromJson
 * walks the object's keys once and hands each known value to a String or Double adapter. It drops
 * unknown keys, then builds the DTO from whatever was found. toJson writes both keys in a fixed
 * order and rejects a null DTO.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MidaZoDisplayAdjustmentDto].
 */
class MidaZoDisplayAdjustmentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MidaZoDisplayAdjustmentDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Amount")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * javaObjectType asks for the boxed java.lang.Double so a nullable value fits, since the
     * primitive double type cannot hold null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): MidaZoDisplayAdjustmentDto {
        reader.beginObject()
        var name: String? = null
        var amount: Double? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branches 0 and 1 must follow the
            // order given to Options.of. For an unlisted key it returns -1 without consuming the
            // name, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> amount = doubleAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return MidaZoDisplayAdjustmentDto(name, amount)
    }

    override fun toJson(writer: JsonWriter, dto: MidaZoDisplayAdjustmentDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("Amount")
        doubleAdapter.toJson(writer, dto.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MidaZoDisplayAdjustmentDto)"
}
