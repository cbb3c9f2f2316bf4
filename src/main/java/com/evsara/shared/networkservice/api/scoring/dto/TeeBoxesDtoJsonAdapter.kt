/*
 * Converts an object whose only recognised key is TeeBoxes to a TeeBoxesDto and back. The list
 * adapter is fetched from Moshi once for List<LorreTroDto>. It handles both the array and each
 * element, in both directions.
 */
package com.evsara.shared.networkservice.api.scoring.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Wraps the TeeBoxes list; each element goes through the adapter Moshi holds for LorreTroDto.
 */
class TeeBoxesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeeBoxesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "TeeBoxes",
        )

    /**
     * List<LorreTroDto> has to be built as a parameterized type because the element type is erased
     * at runtime.
     */
    private val teeBoxesAdapter: JsonAdapter<List<LorreTroDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LorreTroDto::class.java,
            ),
            emptySet(),
            "teeBoxes",
        )

    @Suppress("NullableProblems")
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("TeeBoxesDto").append(')')
        }

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): TeeBoxesDto {
        reader.beginObject()
        var teeBoxes: List<LorreTroDto>? = null
        // Other keys are skipped. If TeeBoxes never appears, teeBoxes stays null, while
        // "TeeBoxes":[] gives an empty list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated TeeBoxes key replaces the earlier list rather than merging with it.
                0 -> teeBoxes = teeBoxesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeeBoxesDto(teeBoxes)
    }

    @Suppress("NullableProblems")
    override fun toJson(
        writer: JsonWriter,
        dto: TeeBoxesDto?,
    ) {
        // Null input throws; wrap with nullSafe() to write JSON null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TeeBoxes")
        // A null list is passed on to the list adapter; how it is written depends on that adapter
        // and the writer's serializeNulls setting.
        teeBoxesAdapter.toJson(writer, dto.teeBoxes)
        writer.endObject()
    }
}
