/*
 * Reads and writes a HoleDto as a JSON object. Reading starts every property at null, matches each
 * key against a fixed name table and decodes the value with one of five delegate adapters looked
 * up from the Moshi instance once, at construction. Writing emits all ten keys in one fixed order
 * through the same delegates.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "SpellCheckingInspection", "unused")
class HoleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoleDto>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example Par is at position 5 and lands in par.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Number",
        "PinPlacement", "ProTip", "Pictures", "Par", "Handicap", "ScoreCardYards",
        "LorreTroLocation", "GPSData")

    /**
     * One boxed Int adapter is shared by all six Int properties, even though it was looked up
     * under the name id.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "proTip")

    /**
     * The list type is built with Types.newParameterizedType because a plain List class would lose
     * the String element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "pictures")

    private val nullableLorreTroLocationDtoAdapter: JsonAdapter<LorreTroLocationDto?> =
        moshi.adapter(LorreTroLocationDto::class.java, emptySet(), "lorreTroLocation")

    private val nullableListOfGpsDataDtoAdapter: JsonAdapter<List<GpsDataDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GpsDataDto::class.java),
            emptySet(), "gpsData")

    override fun fromJson(reader: JsonReader): HoleDto {
        var id: Int? = null
        var number: Int? = null
        var pinPlacement: Int? = null
        var proTip: String? = null
        var pictures: List<String>? = null
        var par: Int? = null
        var handicap: Int? = null
        var scoreCardYards: Int? = null
        var lorreTroLocation: LorreTroLocationDto? = null
        var gpsData: List<GpsDataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one, and a key that
            // never appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> number = intAdapter.fromJson(reader)
                2 -> pinPlacement = intAdapter.fromJson(reader)
                3 -> proTip = nullableStringAdapter.fromJson(reader)
                4 -> pictures = nullableListOfStringAdapter.fromJson(reader)
                5 -> par = intAdapter.fromJson(reader)
                6 -> handicap = intAdapter.fromJson(reader)
                7 -> scoreCardYards = intAdapter.fromJson(reader)
                8 -> lorreTroLocation = nullableLorreTroLocationDtoAdapter.fromJson(reader)
                9 -> gpsData = nullableListOfGpsDataDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, nested or not, are skipped to keep the reader in step with the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoleDto(
            id = id,
            number = number,
            pinPlacement = pinPlacement,
            proTip = proTip,
            pictures = pictures,
            par = par,
            handicap = handicap,
            scoreCardYards = scoreCardYards,
            lorreTroLocation = lorreTroLocation,
            gpsData = gpsData
        )
    }

    /**
     * Every key is written even when its value is null; whether such a pair shows up in the output
     * is up to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: HoleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Number")
        intAdapter.toJson(writer, value.number)
        writer.name("PinPlacement")
        intAdapter.toJson(writer, value.pinPlacement)
        writer.name("ProTip")
        nullableStringAdapter.toJson(writer, value.proTip)
        writer.name("Pictures")
        nullableListOfStringAdapter.toJson(writer, value.pictures)
        writer.name("Par")
        intAdapter.toJson(writer, value.par)
        writer.name("Handicap")
        intAdapter.toJson(writer, value.handicap)
        writer.name("ScoreCardYards")
        intAdapter.toJson(writer, value.scoreCardYards)
        writer.name("LorreTroLocation")
        nullableLorreTroLocationDtoAdapter.toJson(writer, value.lorreTroLocation)
        writer.name("GPSData")
        nullableListOfGpsDataDtoAdapter.toJson(writer, value.gpsData)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the result: 21 for GeneratedJsonAdapter(, 7 for
     * HoleDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("HoleDto").append(')')
    }
}
