/*
 * Converts SolriNoGpsDto to and from a five-key JSON object. Reading matches each key to an index
 * in the options table and decodes the value with a shared Integer, String or Double adapter.
 * Unknown keys are skipped and absent ones stay null. Writing always emits the five keys in the
 * order id, name, color, latitude, longitude.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolriNoGpsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolriNoGpsDto>() {
    /**
     * The order fixes selectName's result, e.g. "Latitude" returns 3 and "Longitude" 4; reordering
     * this list without changing the branches would swap coordinates.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("SolriNoGpsId", "Name", "Color", "Latitude", "Longitude")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )
    /**
     * Shared by name and color, both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    /**
     * One boxed Double adapter decodes both coordinates; the boxed class allows a null latitude or
     * longitude.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    override fun fromJson(reader: JsonReader): SolriNoGpsDto {
        var id: Int? = null
        var name: String? = null
        var color: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipping both the name and
                    // its full value is what moves the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> color = stringAdapter.fromJson(reader)
                3 -> latitude = this.doubleAdapter.fromJson(reader)
                4 -> longitude = this.doubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SolriNoGpsDto(
            id = id,
            name = name,
            color = color,
            latitude = latitude,
            longitude = longitude,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolriNoGpsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("SolriNoGpsId")
        integerAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("Color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("Latitude")
        this.doubleAdapter.toJson(writer, value_.latitude)
        writer.name("Longitude")
        this.doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SolriNoGpsDto")
            append(')')
        }
    }
}
