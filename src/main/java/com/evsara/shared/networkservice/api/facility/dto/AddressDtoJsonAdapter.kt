/*
 * Converts AddressDto to and from a JSON object keyed by six capitalized names. Reading matches
 * each key against a fixed options table by index and decodes its value with one shared nullable
 * String adapter. Writing emits the same six keys in a fixed order. The options order must match
 * the index branches in fromJson.
 */
package com.evsara.shared.networkservice.api.facility.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressDto>() {
    /**
     * Position in this list is the index selectName returns, e.g. "City" is 2 and lands in the
     * city branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Address1", "Address2", "City", "StateProv", "PostalCode", "CountryCode")
    /**
     * One adapter serves all six fields because every one is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address1",
    )

    override fun fromJson(reader: JsonReader): AddressDto {
        // Each local starts null, so a key missing from the input yields a null property.
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> address1 = stringAdapter.fromJson(reader)
                1 -> address2 = stringAdapter.fromJson(reader)
                2 -> city = stringAdapter.fromJson(reader)
                3 -> state = stringAdapter.fromJson(reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                5 -> countryCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AddressDto(
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            postalCode = postalCode,
            countryCode = countryCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("Address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("City")
        stringAdapter.toJson(writer, value_.city)
        writer.name("StateProv")
        stringAdapter.toJson(writer, value_.state)
        writer.name("PostalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("AddressDto")
            append(')')
        }
    }
}
