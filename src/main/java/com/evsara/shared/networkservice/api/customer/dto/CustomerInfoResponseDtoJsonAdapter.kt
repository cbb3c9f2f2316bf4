/*
 * Reads and writes CustomerInfoResponseDto as a JSON object whose only known key, "Customer", is
 * handed to the CustomerInfoDto adapter that Moshi resolves once at construction. Unknown keys are
 * skipped, and a missing "Customer" key leaves customerInfo null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerInfoResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfoResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Customer")

    private val customerInfoAdapter: JsonAdapter<CustomerInfoDto> = moshi.adapter<CustomerInfoDto>(CustomerInfoDto::class.java, emptySet<Annotation>(), "customerInfo")

    override fun fromJson(reader: JsonReader): CustomerInfoResponseDto {
        reader.beginObject()
        var customerInfo: CustomerInfoDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "Customer" key overwrites the earlier record.
                0 -> customerInfo = customerInfoAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CustomerInfoResponseDto(customerInfo)
    }

    override fun toJson(writer: JsonWriter, value_: CustomerInfoResponseDto?) {
        // A null response object is rejected; wrapping with nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Customer")
        customerInfoAdapter.toJson(writer, value_.customerInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals 21 characters for "GeneratedJsonAdapter(", 23 for
        // "CustomerInfoResponseDto" and 1 for ")".
        return buildString(45) { append("GeneratedJsonAdapter(").append("CustomerInfoResponseDto").append(')') }
    }
}
