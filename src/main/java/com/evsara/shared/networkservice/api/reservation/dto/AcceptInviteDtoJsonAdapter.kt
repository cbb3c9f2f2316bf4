/*
 * Converts AcceptInviteDto to and from JSON by hand with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per value type from the supplied Moshi instance. fromJson
 * walks one object, sends each recognised key to its delegate and builds the DTO. toJson writes
 * the five keys back in a fixed order. Every field is optional, so no key is required when
 * reading.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AcceptInviteDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptInviteDto>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the 0 to 4
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Title",
        "Description",
        "CTAType",
        "YardsInfo",
        "IsCheckmark",
    )

    /**
     * Shared by both Title and Description.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ctaType")

    private val yardsInfoDtoAdapter = moshi.adapter<YardsInfoDto?>(YardsInfoDto::class.java, emptySet(), "yardsInfo")

    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCheckmark")

    override fun fromJson(reader: JsonReader): AcceptInviteDto {
        reader.beginObject()

        var title: String? = null
        var description: String? = null
        var ctaType: Int? = null
        var yardsInfo: YardsInfoDto? = null
        var isCheckmark: Boolean? = null
        // A key seen twice keeps its last value, and a key never seen leaves its field null; for
        // example {"Title":"A","Other":1} yields title A with the other four fields null, and the
        // unknown key is skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> ctaType = integerAdapter.fromJson(reader)
                3 -> yardsInfo = yardsInfoDtoAdapter.fromJson(reader)
                4 -> isCheckmark = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AcceptInviteDto(
            title = title,
            description = description,
            ctaType = ctaType,
            yardsInfo = yardsInfo,
            isCheckmark = isCheckmark,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptInviteDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("Description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("CTAType")
        integerAdapter.toJson(writer, value_.ctaType)

        writer.name("YardsInfo")
        yardsInfoDtoAdapter.toJson(writer, value_.yardsInfo)

        writer.name("IsCheckmark")
        booleanAdapter.toJson(writer, value_.isCheckmark)

        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of GeneratedJsonAdapter(AcceptInviteDto).
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("AcceptInviteDto")
            append(')')
        }
    }
}
