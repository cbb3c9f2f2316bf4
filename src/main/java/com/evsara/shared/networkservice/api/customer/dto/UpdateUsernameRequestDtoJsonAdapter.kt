/*
 * Converts UpdateUsernameRequestDto to and from a single-key JSON object. fromJson scans the
 * object, keeps the value of Username and skips every other entry. It requires that value to be
 * present and non-null once the object ends. toJson writes just that one key.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateUsernameRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUsernameRequestDto>() {
    /**
     * With one option, selectName yields 0 for Username and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "username")

    public override fun fromJson(reader: JsonReader): UpdateUsernameRequestDto {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated Username key keeps the last value, and a JSON null throws
                    // straight away.
                    username = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("username", "Username", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with username still null and throws a missing-property
        // error.
        return UpdateUsernameRequestDto(
            username = username ?: throw Util.missingProperty("username", "Username", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateUsernameRequestDto?) {
        // Nulls are refused rather than written, so nullable values need a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("UpdateUsernameRequestDto").append(')')
        return sb.toString()
    }
}
