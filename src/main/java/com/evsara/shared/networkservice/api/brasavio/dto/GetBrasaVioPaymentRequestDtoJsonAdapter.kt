/*
 * Reads and writes GetBrasaVioPaymentRequestDto as a one-key JSON object, {"code": ...}, using the
 * String adapter from the given Moshi.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBrasaVioPaymentRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBrasaVioPaymentRequestDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code")
    private val codeAdapter: JsonAdapter<String>

    init {
        codeAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )
    }

    override fun fromJson(reader: JsonReader): GetBrasaVioPaymentRequestDto {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for code fails at once, so {"code":null} throws here, while {} reaches
                // missingProperty below. Any other key is skipped without error.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // code can be null here only when the key never appeared, because a null value has already
        // thrown.
        return GetBrasaVioPaymentRequestDto(
            code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBrasaVioPaymentRequestDto?) {
        // A null DTO cannot be written; callers must use nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetBrasaVioPaymentRequestDto)"
    }
}
