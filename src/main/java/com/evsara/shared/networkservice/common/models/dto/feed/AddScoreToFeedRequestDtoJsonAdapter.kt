/*
 * Converts AddScoreToFeedRequestDto to and from JSON with the keys RoundId and UserDate. While
 * scanning keys, fromJson stores each value in a nullable local and skips unknown keys. After the
 * object closes it requires both values, so a field that is null or absent raises an error. toJson
 * writes RoundId and then UserDate for a non-null value.
 */
package com.evsara.shared.networkservice.common.models.dto.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddScoreToFeedRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddScoreToFeedRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RoundId",
        "UserDate")
    /**
     * Requesting the primitive int type gives an adapter that reads JSON numbers as Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "roundId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userDate")
    override fun toString(): String = "GeneratedJsonAdapter(AddScoreToFeedRequestDto)"
    override fun fromJson(reader: JsonReader): AddScoreToFeedRequestDto {
        reader.beginObject()
        var _roundId = null as Int?
        var _userDate = null as String?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _roundId = intAdapter.fromJson(reader)
                    // A null value for either field throws immediately, and the error names the
                    // Kotlin property and its JSON key.
                    if (_roundId == null) {
                        throw Util.unexpectedNull("roundId",
                            "RoundId", reader)
                    }
                }
                1 -> {
                    _userDate = stringAdapter.fromJson(reader)
                    if (_userDate == null) {
                        throw Util.unexpectedNull("userDate",
                            "UserDate", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object has been read, so key order does not matter. For
        // example, {"UserDate":"x"} with no RoundId throws missingProperty for roundId here.
        val tmpRoundId = _roundId ?: throw Util.missingProperty("roundId", "RoundId", reader)
        val tmpUserDate = _userDate ?: throw Util.missingProperty("userDate", "UserDate", reader)
        return AddScoreToFeedRequestDto(
            tmpRoundId,
            tmpUserDate
        )
    }

    override fun toJson(writer: JsonWriter, value: AddScoreToFeedRequestDto?): Unit {
        // Null DTOs are rejected; use nullSafe() on this adapter to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RoundId")
        // Both properties are non-null, so every written object contains both keys.
        intAdapter.toJson(writer, value.roundId)
        writer.name("UserDate")
        stringAdapter.toJson(writer, value.userDate)
        writer.endObject()
    }
}
