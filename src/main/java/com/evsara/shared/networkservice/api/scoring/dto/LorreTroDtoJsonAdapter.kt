/*
 * Converts a JSON object with the keys Id, Name, TotalYards, Par, Slope, Rating and HasGPS to a
 * LorreTroDto and back. fromJson reads the object in one pass. It matches each key against the
 * options table and passes the value to one of four boxed-type adapters, which are fetched from
 * Moshi when the adapter is built. toJson writes all seven keys in a fixed order through those
 * same adapters.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes LorreTroDto by hand; every field is nullable, so a missing or null key leaves
 * that property null instead of failing.
 */
class LorreTroDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LorreTroDto>() {
    /**
     * Each key's position in this list is the index selectName returns, so the list must stay in
     * step with the branches in fromJson; "Par" is index 3 and lands in par.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Id",
            "Name",
            "TotalYards",
            "Par",
            "Slope",
            "Rating",
            "HasGPS",
        )

    /**
     * Shared by Id, TotalYards and Par; the boxed Int type lets a JSON null come back as null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by Slope and Rating.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "slope")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasGPS")

    @Suppress("NullableProblems")
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("LorreTroDto").append(')')
        }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): LorreTroDto {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var totalYards: Int? = null
        var par: Int? = null
        var slope: Double? = null
        var rating: Double? = null
        var hasGPS: Boolean? = null
        // A repeated key is read again and the later value wins, so {"Par":4,"Par":5} yields par
        // 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> totalYards = integerAdapter.fromJson(reader)
                3 -> par = integerAdapter.fromJson(reader)
                4 -> slope = doubleAdapter.fromJson(reader)
                5 -> rating = doubleAdapter.fromJson(reader)
                6 -> hasGPS = booleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed, name and value both, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the LorreTroDto constructor.
        return LorreTroDto(
            id,
            name,
            totalYards,
            par,
            slope,
            rating,
            hasGPS,
        )
    }

    @Suppress("NullableProblems")
    override fun toJson(
        writer: JsonWriter,
        dto: LorreTroDto?,
    ) {
        // A null DTO is rejected; a caller that must write null uses the nullSafe() wrapper.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties also go through the adapters; whether they appear as null or are dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Id")
        integerAdapter.toJson(writer, dto.id)
        writer.name("Name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("TotalYards")
        integerAdapter.toJson(writer, dto.totalYards)
        writer.name("Par")
        integerAdapter.toJson(writer, dto.par)
        writer.name("Slope")
        doubleAdapter.toJson(writer, dto.slope)
        writer.name("Rating")
        doubleAdapter.toJson(writer, dto.rating)
        writer.name("HasGPS")
        booleanAdapter.toJson(writer, dto.hasGPS)
        writer.endObject()
    }
}
