/*
 * Maps UpdateProfilePictureRequestDto to and from a JSON object with the keys Picture and
 * UserDate. fromJson resolves names by index into a fixed option table, reads both values through
 * one shared String adapter and ignores unknown keys. The DTO is built after endObject only if
 * both keys held non-null strings. toJson writes Picture, then UserDate.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateProfilePictureRequestDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfilePictureRequestDto>() {
    /**
     * Index 0 is Picture and index 1 is UserDate. Reordering this list without changing the when
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Picture", "UserDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "picture")

    public override fun fromJson(reader: JsonReader): UpdateProfilePictureRequestDto {
        var picture: String? = null
        var userDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // These branches are single expressions rather than blocks but behave the same
                // way: a null value throws, and a repeated key overwrites the earlier value.
                0 -> picture = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("picture", "Picture", reader)
                1 -> userDate = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userDate", "UserDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"Picture":"p"} the loop ends with userDate still null, so construction throws a
        // missing-property error naming UserDate.
        return UpdateProfilePictureRequestDto(
            picture = picture ?: throw Util.missingProperty("picture", "Picture", reader),
            userDate = userDate ?: throw Util.missingProperty("userDate", "UserDate",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateProfilePictureRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Picture")
        this.stringAdapter.toJson(writer, value_.picture)
        writer.name("UserDate")
        this.stringAdapter.toJson(writer, value_.userDate)
        writer.endObject()
    }

    public override fun toString(): String {
        // 52 is exactly 21 prefix characters, plus 30 for the class name, plus 1 for the
        // parenthesis.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("UpdateProfilePictureRequestDto").append(')')
        return sb.toString()
    }
}
