/*
 * Converts a JSON object with the keys Id, LorreTroId, Name, Latitude and Longitude to a
 * LorreTroLocationDto and back. Three Moshi adapters, one per value type, are fetched once at
 * construction and shared by fromJson and toJson. The options table maps each key to the local it
 * fills.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes LorreTroLocationDto; absent or null keys leave the property null rather than
 * throwing.
 */
class LorreTroLocationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LorreTroLocationDto>() {
    /**
     * selectName returns the position in this list, so index 1, "LorreTroId", must stay paired
     * with the lorreTroId branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Id",
            "LorreTroId",
            "Name",
            "Latitude",
            "Longitude",
        )

    /**
     * Boxed Int accepts JSON null and is shared by Id and LorreTroId.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for both Latitude and Longitude; boxed so a JSON null stays null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Suppress("NullableProblems")
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("LorreTroLocationDto").append(')')
        }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): LorreTroLocationDto {
        // A JSON null or array at this point fails here rather than yielding a null DTO.
        reader.beginObject()
        var id: Int? = null
        var lorreTroId: Int? = null
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // Each occurrence of a key is handled in turn; a key that never appears leaves its local
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> lorreTroId = integerAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned even when an
                    // unknown key holds a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional; their order must match the LorreTroLocationDto constructor:
        // id, lorreTroId, name, latitude, longitude.
        return LorreTroLocationDto(
            id,
            lorreTroId,
            name,
            latitude,
            longitude,
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(
        writer: JsonWriter,
        dto: LorreTroLocationDto?,
    ) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null instead.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        integerAdapter.toJson(writer, dto.id)
        writer.name("LorreTroId")
        integerAdapter.toJson(writer, dto.lorreTroId)
        writer.name("Name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("Latitude")
        doubleAdapter.toJson(writer, dto.latitude)
        writer.name("Longitude")
        doubleAdapter.toJson(writer, dto.longitude)
        writer.endObject()
    }
}
