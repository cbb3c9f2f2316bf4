/*
 * Reads and writes PromoCodeDto objects with Moshi's streaming API, and is the adapter Moshi uses
 * for each element of the PromoCodes array in a pending reservation. Three shared adapters decode
 * the values: fromJson matches keys to them by their index in options, and toJson writes the same
 * five keys back in that order.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PromoCodeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeDto>() {
    /**
     * Indices 0 to 4 here must line up with the when branches and the toJson names; for example,
     * "Code" is index 2 and fills code.
     */
    private val options: Options = Options.of(
        "Id",
        "IsDisplayable",
        "Code",
        "Name",
        "Description",
    )

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDisplayable")

    /**
     * One String? adapter serves Code, Name and Description.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    /**
     * Absent keys stay null and repeated keys keep the last value. Unknown keys are skipped name
     * and value together, so the loop always lands on the next name.
     */
    override fun fromJson(reader: JsonReader): PromoCodeDto {
        var id: Int? = null
        var isDisplayable: Boolean? = null
        var code: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.integerAdapter.fromJson(reader)
                1 -> isDisplayable = this.booleanAdapter.fromJson(reader)
                2 -> code = this.stringAdapter.fromJson(reader)
                3 -> name = this.stringAdapter.fromJson(reader)
                4 -> description = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PromoCodeDto(
            id = id,
            isDisplayable = isDisplayable,
            code = code,
            name = name,
            description = description,
        )
    }

    /**
     * Rejects a null DTO, then writes all five keys even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: PromoCodeDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Id")
        this.integerAdapter.toJson(writer, value_.id)
        writer.name("IsDisplayable")
        this.booleanAdapter.toJson(writer, value_.isDisplayable)
        writer.name("Code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("Name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("Description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "PromoCodeDto" and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(capacity = 34) {
            append("GeneratedJsonAdapter(").append("PromoCodeDto").append(')')
        }
}
