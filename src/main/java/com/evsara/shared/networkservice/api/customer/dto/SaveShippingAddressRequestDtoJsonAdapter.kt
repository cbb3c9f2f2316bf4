/*
 * Reads and writes SaveShippingAddressRequestDto as JSON with Moshi. fromJson matches each key
 * against a fixed option list and fills one nullable local per property through per-type adapters.
 * It tracks in an int bit mask whether Id was seen. Afterwards it either calls the primary
 * constructor or, when Id was absent, a constructor found by reflection that lets Kotlin apply the
 * default for id. toJson writes all six keys in declaration order. The reflected constructor is
 * cached in a field shared by every call.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveShippingAddressRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveShippingAddressRequestDto>() {
    /**
     * The when branches in fromJson depend on this order, because selectName returns the position
     * of the matched name in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "FirstName", "LastName", "EmailAddress", "Phone", "Address")

    /**
     * The boxed Int type matches the nullable id property.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * A single String adapter serves all four required text properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java, emptySet(), "address")

    @Volatile
    private var constructorCache: Constructor<SaveShippingAddressRequestDto>? = null

    override fun fromJson(reader: JsonReader): SaveShippingAddressRequestDto {
        // Bit 0 set means Id has not been seen, and all other bits stay set. Starting from -1,
        // which has every bit set, and clearing bit 0 gives -2.
        var mask = -1
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phone: String? = null
        var address: AddressDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // Id counts as supplied even when its JSON value is null, so its default is
                    // not applied.
                    mask = mask and 1.inv()
                }
                // An explicit JSON null for a required string fails here with unexpectedNull,
                // while a key that is absent fails later with missingProperty. A repeated key
                // keeps its last value.
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "FirstName", reader)
                2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "LastName", reader)
                3 ->
                    emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "EmailAddress", reader)
                4 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "Phone", reader)
                5 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
                -1 -> {
                    // For an unrecognised key, both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means Id was read, so every argument is known and the primary constructor
        // is called directly.
        if (mask == -2) {
            return SaveShippingAddressRequestDto(
                id,
                firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
                emailAddress ?: throw Util.missingProperty("emailAddress", "EmailAddress", reader),
                phone ?: throw Util.missingProperty("phone", "Phone", reader),
                address ?: throw Util.missingProperty("address", "Address", reader),
            )
        } else {
            // Id was absent, so the code looks up the constructor that takes the six properties,
            // an int mask and a marker. Kotlin uses that constructor to fill in each defaulted
            // parameter whose mask bit is set. For example, the mask stays -1, bit 0 is set, and
            // id takes its default of null.
            val localConstructor =
                constructorCache ?: SaveShippingAddressRequestDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AddressDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }
            // Required properties still throw missingProperty when absent. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id,
                firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
                emailAddress ?: throw Util.missingProperty("emailAddress", "EmailAddress", reader),
                phone ?: throw Util.missingProperty("phone", "Phone", reader),
                address ?: throw Util.missingProperty("address", "Address", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        dto: SaveShippingAddressRequestDto?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options list.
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

    override fun toString(): String {
        // The capacity of 51 is the exact length: 21 for the prefix, 29 for the class name and 1
        // for the closing parenthesis.
        return (StringBuilder(51).append("GeneratedJsonAdapter(").append("SaveShippingAddressRequestDto").append(')')).toString()
    }
}
