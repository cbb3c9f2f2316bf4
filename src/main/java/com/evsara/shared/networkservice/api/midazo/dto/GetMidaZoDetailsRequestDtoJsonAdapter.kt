/*
 * Reads and writes the JSON body for GetMidaZoDetailsRequestDto. fromJson collects each key into a
 * nullable local as it appears, checks the required ones only after the object ends, and then
 * calls the constructor. toJson emits all six keys in declaration order. Three inner adapters are
 * reused by field type: strings, primitive ints and nullable ints.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for GetMidaZoDetailsRequestDto; four fields are required and non-null, while the
 * promote id and group size may be null or missing.
 */
class GetMidaZoDetailsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetMidaZoDetailsRequestDto>() {
    /**
     * These index positions match the when branches in fromJson: "TeeDate" is 0 and "GroupSize" is
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TeeDate", "MidaZoId", "CourseId",
        "PriceColumnId", "PromoteMidaZoId", "GroupSize"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "teeDate"
    )

    /**
     * This adapter is requested for the primitive int type, unlike nullableIntAdapter, which uses
     * the boxed Integer type so that null can be read and written.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "courseId"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "promoMidaZoId"
    )

    override fun fromJson(reader: JsonReader): GetMidaZoDetailsRequestDto {
        reader.beginObject()

        // Every local starts as null, so after the loop a null means the key never appeared;
        // courseId is Int? here even though the DTO field is Int.
        var teeDate: String? = null
        var midaZoId: String? = null
        var courseId: Int? = null
        var priceColumnId: String? = null
        var promoMidaZoId: Int? = null
        var groupSize: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required string key that holds JSON null fails at once with unexpectedNull,
                // which is a different error from the missingProperty raised later for an absent
                // key.
                0 -> teeDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "teeDate",
                        "TeeDate", reader
                    )

                1 -> midaZoId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "midaZoId",
                        "MidaZoId", reader
                    )

                2 -> courseId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "courseId",
                        "CourseId", reader
                    )

                3 -> priceColumnId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceColumnId",
                        "PriceColumnId", reader
                    )

                // Optional fields keep whatever is read, including null, and need no check after
                // the loop.
                4 -> promoMidaZoId = nullableIntAdapter.fromJson(reader)
                5 -> groupSize = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Keys that are not in options are skipped together with their values, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run in this order and the first failure is thrown, so a body lacking both
        // TeeDate and CourseId reports only teeDate.
        if (teeDate == null) {
            throw Util.missingProperty(
                "teeDate", "TeeDate",
                reader
            )
        }

        if (midaZoId == null) {
            throw Util.missingProperty(
                "midaZoId", "MidaZoId",
                reader
            )
        }

        if (courseId == null) {
            throw Util.missingProperty(
                "courseId", "CourseId",
                reader
            )
        }

        if (priceColumnId == null) {
            throw Util.missingProperty(
                "priceColumnId", "PriceColumnId",
                reader
            )
        }

        return GetMidaZoDetailsRequestDto(
            teeDate = teeDate,
            midaZoId = midaZoId,
            courseId = courseId,
            priceColumnId = priceColumnId,
            promoMidaZoId = promoMidaZoId,
            groupSize = groupSize
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetMidaZoDetailsRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable fields are passed through as null, and whether their keys appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("TeeDate")
        stringAdapter.toJson(writer, value_.teeDate)
        writer.name("MidaZoId")
        stringAdapter.toJson(writer, value_.midaZoId)
        writer.name("CourseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("PriceColumnId")
        stringAdapter.toJson(writer, value_.priceColumnId)
        writer.name("PromoteMidaZoId")
        nullableIntAdapter.toJson(writer, value_.promoMidaZoId)
        writer.name("GroupSize")
        nullableIntAdapter.toJson(writer, value_.groupSize)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 equals the length of "GeneratedJsonAdapter(GetMidaZoDetailsRequestDto)".
        return StringBuilder(49).append("GeneratedJsonAdapter(").append("GetMidaZoDetailsRequestDto")
            .append(')')
            .toString()
    }
}
