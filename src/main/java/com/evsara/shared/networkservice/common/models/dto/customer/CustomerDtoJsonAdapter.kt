/*
 * Converts CustomerDto to and from a JSON object whose keys are the capitalised names in options.
 * Reading walks the object once, matches each key to an index, and sends its value to the int or
 * string adapter. It then builds the DTO from whatever it collected. Writing emits the same eight
 * keys in a fixed order through the same two adapters. The options table and the when branches
 * share index order, so they must change together.
 */
package com.evsara.shared.networkservice.common.models.dto.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CustomerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerDto>() {
    private val options: Options =
            Options.of("CustomerDataId", "FirstName", "LastName", "Username",
            "CustomerGuid", "ProfilePicture", "Status", "EmailAddress")

    /**
     * The boxed Integer type gives an Int? adapter, and this one adapter serves both id and
     * status.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * One String adapter serves all six text fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    override fun fromJson(reader: JsonReader): CustomerDto {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var guid: String? = null
        var profilePictureUrl: String? = null
        var status: Int? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unlisted key. A
            // repeated key overwrites the earlier value, and a missing key leaves null.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> username = stringAdapter.fromJson(reader)
                4 -> guid = stringAdapter.fromJson(reader)
                5 -> profilePictureUrl = stringAdapter.fromJson(reader)
                6 -> status = intAdapter.fromJson(reader)
                7 -> email = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: first the name, then its whole value, nested content
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {"FirstName":"Ann","Extra":1} gives firstName Ann and null for
        // everything else.
        return CustomerDto(
            id = id,
            firstName = firstName,
            lastName = lastName,
            username = username,
            guid = guid,
            profilePictureUrl = profilePictureUrl,
            status = status,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, customerDto: CustomerDto?) {
        if (customerDto == null) {
            // Only the DTO itself must be non-null; null fields are passed on to the adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerDataId")
        intAdapter.toJson(writer, customerDto.id)
        writer.name("FirstName")
        stringAdapter.toJson(writer, customerDto.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, customerDto.lastName)
        writer.name("Username")
        stringAdapter.toJson(writer, customerDto.username)
        writer.name("CustomerGuid")
        stringAdapter.toJson(writer, customerDto.guid)
        writer.name("ProfilePicture")
        stringAdapter.toJson(writer, customerDto.profilePictureUrl)
        writer.name("Status")
        intAdapter.toJson(writer, customerDto.status)
        writer.name("EmailAddress")
        stringAdapter.toJson(writer, customerDto.email)
        writer.endObject()
    }

    /**
     * Capacity 33 is the label's exact length: 21 for the prefix, 11 for CustomerDto, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("CustomerDto").append(')')
        }
}
