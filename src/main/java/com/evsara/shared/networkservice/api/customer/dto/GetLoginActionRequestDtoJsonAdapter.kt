/*
 * Reads and writes GetLoginActionRequestDto, whose only property is required: reading fails both
 * when "EmailAddress" holds null and when it never appears, each with its own error built by
 * Moshi's Util helpers. Unknown keys are skipped, and writing emits the one key inside an object.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetLoginActionRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLoginActionRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("EmailAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(),
        "email")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetLoginActionRequestDto {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once through unexpectedNull, naming the Kotlin property
                // and the JSON key; a repeated key overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "EmailAddress", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // After the loop a null email can only mean the key never appeared, so missingProperty
        // reports it as absent; for example {"Other":1} skips Other and then throws here.
        return GetLoginActionRequestDto(
            email ?: throw Util.missingProperty("email", "EmailAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetLoginActionRequestDto?) {
        // A null request object is rejected; wrapping with nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EmailAddress")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 equals 21 characters for "GeneratedJsonAdapter(", 24 for
        // "GetLoginActionRequestDto" and 1 for ")".
        return buildString(46) { append("GeneratedJsonAdapter(").append("GetLoginActionRequestDto").append(')') }
    }
}
