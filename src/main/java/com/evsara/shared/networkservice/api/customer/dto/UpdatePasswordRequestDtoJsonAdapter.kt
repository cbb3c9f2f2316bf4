/*
 * Reads and writes UpdatePasswordRequestDto as a JSON object with the keys CurrentPassword and
 * NewPassword. fromJson matches each name against a two-entry option table and parses known values
 * with a single shared String adapter. It skips unknown entries and builds the DTO only after the
 * object is closed. toJson writes both keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePasswordRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordRequestDto>() {
    /**
     * selectName returns 0 for CurrentPassword, 1 for NewPassword and -1 for anything else,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CurrentPassword",
            "NewPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "currentPassword")

    public override fun fromJson(reader: JsonReader): UpdatePasswordRequestDto {
        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later as a
                    // missing property.
                    currentPassword = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentPassword", "CurrentPassword",
                                    reader)
                }
                1 -> {
                    newPassword = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("newPassword", "NewPassword", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // entry, so extra fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor order, so if both keys are missing the error reports
        // CurrentPassword.
        return UpdatePasswordRequestDto(
            currentPassword = currentPassword ?: throw
                    Util.missingProperty("currentPassword", "CurrentPassword", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword",
                    "NewPassword", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrentPassword")
        this.stringAdapter.toJson(writer, value_.currentPassword)
        writer.name("NewPassword")
        this.stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 is 21 prefix characters, plus 24 for UpdatePasswordRequestDto, plus 1 for the
        // parenthesis, so the builder never grows.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("UpdatePasswordRequestDto").append(')')
        return sb.toString()
    }
}
