/*
 * Converts HoldMidaZoRequestDto to and from a JSON object whose keys are capitalized names such as
 * TeeDateTime and PriceColumnId. Reading matches each key against a fixed options table and passes
 * the value to a string, nullable-int or int adapter chosen by index. The object is built only
 * after the closing brace is read. Writing emits all six keys in one fixed order. PromoteMidaZoId
 * may be null or absent; any other key that is missing or null makes reading throw.
 */
package com.evsara.shared.networkservice.api.midazo.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HoldMidaZoRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldMidaZoRequestDto>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 5 depend
     * on this order; inserting or reordering a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TeeDateTime", "PromoteMidaZoId", "MidaZoId", "CourseId", "GroupSize",
                "PriceColumnId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dateTime")

    /**
     * The boxed Int type lets a JSON null come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "promoMidaZoId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "courseId")

    override fun fromJson(reader: JsonReader): HoldMidaZoRequestDto {
        // Each local stays null until its key is read; if a key appears twice, the later value
        // overwrites the earlier one.
        var dateTime: String? = null
        var promoMidaZoId: Int? = null
        var midaZoId: String? = null
        var courseId: Int? = null
        var groupSize: Int? = null
        var priceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value, nested objects included, lets
                    // unexpected keys pass without breaking the read.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here at once, while a missing
                    // key only fails after endObject.
                    dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                            "TeeDateTime", reader)
                }
                1 -> {
                    // There is no null check here, so an explicit null and a missing key both
                    // leave promoMidaZoId null.
                    promoMidaZoId = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    midaZoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("midaZoId",
                            "MidaZoId", reader)
                }
                3 -> {
                    courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
                            "CourseId", reader)
                }
                4 -> {
                    groupSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupSize",
                            "GroupSize", reader)
                }
                5 -> {
                    priceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceId",
                            "PriceColumnId", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order. For example, input holding only TeeDateTime
        // throws missingProperty for midaZoId.
        return HoldMidaZoRequestDto(
                dateTime = dateTime ?: throw Util.missingProperty("dateTime", "TeeDateTime",
                reader),
                promoMidaZoId = promoMidaZoId,
                midaZoId = midaZoId ?: throw Util.missingProperty("midaZoId", "MidaZoId", reader),
                courseId = courseId ?: throw Util.missingProperty("courseId", "CourseId", reader),
                groupSize = groupSize ?: throw Util.missingProperty("groupSize", "GroupSize", reader),
                priceId = priceId ?: throw Util.missingProperty("priceId", "PriceColumnId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldMidaZoRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TeeDateTime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("PromoteMidaZoId")
        // When the writer's serializeNulls setting is off, a null value drops the PromoteMidaZoId
        // key from the output.
        nullableIntAdapter.toJson(writer, value_.promoMidaZoId)
        writer.name("MidaZoId")
        stringAdapter.toJson(writer, value_.midaZoId)
        writer.name("CourseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("GroupSize")
        intAdapter.toJson(writer, value_.groupSize)
        writer.name("PriceColumnId")
        stringAdapter.toJson(writer, value_.priceId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HoldMidaZoRequestDto)"
    }
}
