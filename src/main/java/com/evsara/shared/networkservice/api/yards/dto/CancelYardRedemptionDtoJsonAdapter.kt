/*
 * Converts CancelYardRedemptionDto to and from a one-field JSON object keyed "Id". fromJson walks
 * the object's names and matches each against a prebuilt options table. It skips any other key
 * along with its value, then builds the DTO once the object has closed. toJson writes only that
 * key, and both directions hand the number itself to Moshi's Int adapter.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CancelYardRedemptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelYardRedemptionDto>() {
    private val options = JsonReader.Options.of("Id")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): CancelYardRedemptionDto {
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit JSON null for "Id" fails here, while an absent key is caught only after
            // endObject when the DTO is built.
            0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "Id", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        return CancelYardRedemptionDto(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelYardRedemptionDto?) {
        // Capacity 45 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 23
        // for the class name and 1 for ")".
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("CancelYardRedemptionDto")
            append(')')
        }
    }
}
