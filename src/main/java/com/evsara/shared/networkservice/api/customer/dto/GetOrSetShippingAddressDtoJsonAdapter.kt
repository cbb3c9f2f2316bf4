/*
 * Reads and writes GetOrSetShippingAddressDto as a JSON object whose only known key,
 * "CustomerAddress", is handed to the CustomerAddressDto adapter that Moshi resolves once at
 * construction. Unknown keys are skipped, and a missing "CustomerAddress" key leaves address null.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetOrSetShippingAddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrSetShippingAddressDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("CustomerAddress")

    private val addressAdapter: JsonAdapter<CustomerAddressDto> = moshi.adapter<CustomerAddressDto>(CustomerAddressDto::class.java, emptySet<Annotation>(), "address")

    override fun fromJson(reader: JsonReader): GetOrSetShippingAddressDto {
        reader.beginObject()
        var address: CustomerAddressDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "CustomerAddress" key overwrites the earlier address.
                0 -> address = addressAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return GetOrSetShippingAddressDto(address)
    }

    override fun toJson(writer: JsonWriter, value_: GetOrSetShippingAddressDto?) {
        // A null wrapper object is rejected; wrapping with nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerAddress")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 48 equals 21 characters for "GeneratedJsonAdapter(", 26 for
        // "GetOrSetShippingAddressDto" and 1 for ")".
        return buildString(48) { append("GeneratedJsonAdapter(").append("GetOrSetShippingAddressDto").append(')') }
    }
}
