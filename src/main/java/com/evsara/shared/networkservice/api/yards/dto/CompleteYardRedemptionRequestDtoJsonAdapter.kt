/*
 * Converts CompleteYardRedemptionRequestDto to and from a JSON object holding one required string
 * under "Code". fromJson collects the value while walking the object, ignores other keys and
 * checks that the value is present after endObject. toJson writes the single key. The string goes
 * through Moshi's String adapter unchanged.
 */
package com.evsara.shared.networkservice.api.yards.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CompleteYardRedemptionRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteYardRedemptionRequestDto>() {
    /**
     * selectName returns 0 for "Code" and -1 for any other name, and the loop below skips those
     * other names.
     */
    private val options = JsonReader.Options.of("Code")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): CompleteYardRedemptionRequestDto {
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> code = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("code", "Code", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // Code is still null here only when the key never appeared, as in {"Other":1}, which
        // raises a missing-property error.
        return CompleteYardRedemptionRequestDto(
            code = code ?: throw Util.missingProperty("code", "Code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteYardRedemptionRequestDto?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("CompleteYardRedemptionRequestDto")
            append(')')
        }
    }
}
