/*
 * Maps ResetPasswordRequestDto to and from a JSON object whose only known key is EmailAddress.
 * Reading rejects an explicit null immediately with unexpectedNull, and rejects an absent key
 * after the object ends with missingProperty. As a result, any returned object has a non-null
 * email. Other keys are skipped, and writing emits the single key.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ResetPasswordRequestDto]
 */
internal class ResetPasswordRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("EmailAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPasswordRequestDto {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If EmailAddress repeats, the later value wins, and a null in any occurrence
                // throws even if an earlier occurrence held a string.
                0 -> email = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "EmailAddress", reader)
                -1 -> {
                    reader.skipName()
                    // The name and value must both be consumed, so that the loop continues at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence check, so a well-formed object that lacks
        // EmailAddress fails with missingProperty rather than with a parse error.
        reader.endObject()
        return ResetPasswordRequestDto(
            email = email ?: throw Util.missingProperty("email", "EmailAddress", reader)
        )
    }

    /**
     * A null dto throws, because this adapter never writes JSON null itself. Otherwise exactly one
     * key and value are written.
     */
    override fun toJson(writer: JsonWriter, dto: ResetPasswordRequestDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EmailAddress")
        this.stringAdapter.toJson(writer, dto.email)
        writer.endObject()
    }
}
