/*
 * Converts a ReservationInviteUrlDto to and from a JSON object whose only known key is Url. The
 * string is optional: an absent key and a JSON null both give a null url. Other keys are skipped,
 * and a repeated Url keeps its last value. Writing throws on a null DTO but always names Url.
 */
package com.evsara.shared.networkservice.api.reservation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReservationInviteUrlDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationInviteUrlDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Url")

    /**
     * Moshi's built-in String adapter passes a JSON null through as null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun fromJson(reader: JsonReader): ReservationInviteUrlDto {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReservationInviteUrlDto(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReservationInviteUrlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Capacity 45 counts 21 prefix characters, 23 of the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(45){
        append("GeneratedJsonAdapter(").append("ReservationInviteUrlDto").append(')')
    }
}
