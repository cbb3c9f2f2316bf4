/*
 * Reads and writes GetBrasaVioTransactionsRequestDto as {"MaxCount": n} with the Int adapter from
 * the given Moshi. MaxCount must be present and non-null, and every other key is ignored.
 */
package com.evsara.shared.networkservice.api.brasavio.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetBrasaVioTransactionsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBrasaVioTransactionsRequestDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("MaxCount")
    /**
     * Int::class.java selects the primitive int adapter, so each value read must parse as an int;
     * a fraction such as 2.5 fails.
     */
    private val intAdapter: JsonAdapter<Int>

    init {
        intAdapter = moshi.adapter(
            Int::class.java,
            emptySet(),
            "maxCount"
        )
    }

    override fun fromJson(reader: JsonReader): GetBrasaVioTransactionsRequestDto {
        reader.beginObject()
        var maxCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"MaxCount":20}, maxCount becomes 20. A repeated MaxCount key overwrites the
                // earlier value, because each match reassigns it.
                0 -> maxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxCount",
                    "MaxCount",
                    reader
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // maxCount reaches this point as null only when the key was absent, and that case throws
        // missingProperty.
        return GetBrasaVioTransactionsRequestDto(
            maxCount ?: throw Util.missingProperty("maxCount", "MaxCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetBrasaVioTransactionsRequestDto?) {
        // Null input is refused; use nullSafe() to serialize a null request.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MaxCount")
        intAdapter.toJson(writer, value_.maxCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetBrasaVioTransactionsRequestDto)"
    }
}
