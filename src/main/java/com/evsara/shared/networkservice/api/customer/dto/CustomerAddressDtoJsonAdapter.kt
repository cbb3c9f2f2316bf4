/*
 * Converts CustomerAddressDto to and from a JSON object with capitalised keys. Each value goes to
 * an adapter that the given Moshi supplies at construction: one for Int, one String adapter shared
 * by the four text fields, and one for the nested AddressDto. Reading collects values in local
 * variables and builds the DTO only after the object closes, so keys may arrive in any order.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerAddressDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAddressDto>() {

    /**
     * The position of each key here is the index that selectName returns, and the branches in
     * fromJson depend on it. Reordering or inserting keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "FirstName", "LastName", "EmailAddress",
        "Phone", "Address")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val addressAdapter: JsonAdapter<AddressDto?> =
        moshi.adapter(AddressDto::class.java, emptySet(), "address")

    /**
     * The 40 is the exact length of the result: 21 characters for the prefix with its parenthesis,
     * 18 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CustomerAddressDto").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomerAddressDto {
        reader.beginObject()
        var idValue: Int? = null
        var firstNameValue: String? = null
        var lastNameValue: String? = null
        var emailAddressValue: String? = null
        var phoneValue: String? = null
        var addressValue: AddressDto? = null
        // A key that never appears leaves its variable null, and a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idValue = idAdapter.fromJson(reader)
                1 -> firstNameValue = stringAdapter.fromJson(reader)
                2 -> lastNameValue = stringAdapter.fromJson(reader)
                3 -> emailAddressValue = stringAdapter.fromJson(reader)
                4 -> phoneValue = stringAdapter.fromJson(reader)
                5 -> addressValue = addressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CustomerAddressDto(
            idValue,
            firstNameValue,
            lastNameValue,
            emailAddressValue,
            phoneValue,
            addressValue,
        )
    }

    /**
     * A null DTO is rejected here; callers that need to write null must wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, dto: CustomerAddressDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, and each value is passed to its
        // delegate adapter even when it is null.
        writer.beginObject()
        writer.name("Id")
        idAdapter.toJson(writer, dto.id)
        writer.name("FirstName")
        stringAdapter.toJson(writer, dto.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, dto.lastName)
        writer.name("EmailAddress")
        stringAdapter.toJson(writer, dto.emailAddress)
        writer.name("Phone")
        stringAdapter.toJson(writer, dto.phone)
        writer.name("Address")
        addressAdapter.toJson(writer, dto.address)
        writer.endObject()
    }
}
