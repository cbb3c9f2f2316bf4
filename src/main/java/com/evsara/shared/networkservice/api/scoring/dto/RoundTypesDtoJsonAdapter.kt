/*
 * Converts RoundTypesDto to and from JSON for Moshi by passing the single RoundTypes array to a
 * list adapter. That list adapter decodes each element with the RoundTypeDto adapter Moshi
 * resolves. Unknown keys are skipped, and a missing key leaves the list null.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class RoundTypesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RoundTypesDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RoundTypes")

    /**
     * Types.newParameterizedType builds the List<RoundTypeDto> type at runtime, because a class
     * literal alone loses the element type through erasure.
     */
    private val roundTypesAdapter: JsonAdapter<List<RoundTypeDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RoundTypeDto::class.java),
            emptySet(), "roundTypes")

    public override fun fromJson(reader: JsonReader): RoundTypesDto {
        var roundTypes: List<RoundTypeDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated RoundTypes key replaces the earlier list rather than adding to it.
                0 -> roundTypes = roundTypesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoundTypesDto(
            roundTypes = roundTypes
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoundTypesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RoundTypes")
        roundTypesAdapter.toJson(writer, value_.roundTypes)
        writer.endObject()
    }

    /**
     * Capacity 35 is 21 characters of prefix, 13 of RoundTypesDto and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RoundTypesDto").append(')') }
}
