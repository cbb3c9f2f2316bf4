/*
 * Converts customer profile JSON objects to and from CustomerInfoDto with Moshi, mapping eighteen
 * capitalized JSON keys onto the DTO's properties. The constructor resolves one delegate adapter
 * per value type from the given Moshi instance, and both directions share them, so all strings,
 * all booleans and all integers each pass through a single adapter. Reading walks the object key
 * by key, fills local nullable slots and builds the DTO only after the closing brace, while
 * writing emits every key in one fixed order. No property is checked as required, so any key may
 * be absent.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfoDto>() {

    /**
     * Key order matters: selectName returns a key's position in this list and the when branches in
     * fromJson match on those positions, e.g. "Yards" is 13, so inserting a key here shifts every
     * later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerGuid",
        "EmailAddress", "FirstName", "LastName", "PostalCode", "Subscribed", "Phone",
        "Birthday", "ProfilePictureURL", "PaymentSource", "IsAdmin", "IsValidated", "UserName",
        "Yards", "CreditCardProcessorType", "TokenBankId", "Metadata", "RequiresAddress")


    /**
     * This one adapter reads and writes all eight string properties; "guid" is only the property
     * name passed with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "guid")

    /**
     * The boxed Boolean class is requested so that a JSON null can come back as null; it serves
     * Subscribed, IsAdmin, IsValidated and RequiresAddress.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet<Annotation>(), "subscribed")

    private val birthdayAdapter: JsonAdapter<CustomerBirthday> = moshi.adapter<CustomerBirthday>(CustomerBirthday::class.java, emptySet<Annotation>(), "birthday")

    private val paymentSourceAdapter: JsonAdapter<PaymentSourceDto> = moshi.adapter<PaymentSourceDto>(PaymentSourceDto::class.java, emptySet<Annotation>(), "paymentSource")

    /**
     * Boxed Int for the same null handling, shared by Yards, CreditCardProcessorType and
     * TokenBankId.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType, emptySet<Annotation>(), "yards")

    private val metadataAdapter: JsonAdapter<PaymentMetadataDto> = moshi.adapter<PaymentMetadataDto>(PaymentMetadataDto::class.java, emptySet<Annotation>(), "metadata")


    /**
     * Returns a DTO whose properties stay null for every key the object lacks; a key given twice
     * keeps its last value, and input that is not an object makes beginObject throw.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CustomerInfoDto {
        reader.beginObject()
        var guid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var postalCode: String? = null
        var subscribed: Boolean? = null
        var phone: String? = null
        var birthday: CustomerBirthday? = null
        var profilePictureUrl: String? = null
        var paymentSource: PaymentSourceDto? = null
        var isAdmin: Boolean? = null
        var isValidated: Boolean? = null
        var userName: String? = null
        var yards: Int? = null
        var creditCardProcessorType: Int? = null
        var tokenBankId: Int? = null
        var metaData: PaymentMetadataDto? = null
        var requiresAddress: Boolean? = null
        // Each branch consumes exactly one value, so the reader is always positioned on the next
        // name when the loop repeats.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> guid = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                5 -> subscribed = booleanAdapter.fromJson(reader)
                6 -> phone = stringAdapter.fromJson(reader)
                7 -> birthday = birthdayAdapter.fromJson(reader)
                8 -> profilePictureUrl = stringAdapter.fromJson(reader)
                9 -> paymentSource = paymentSourceAdapter.fromJson(reader)
                10 -> isAdmin = booleanAdapter.fromJson(reader)
                11 -> isValidated = booleanAdapter.fromJson(reader)
                12 -> userName = stringAdapter.fromJson(reader)
                13 -> yards = integerAdapter.fromJson(reader)
                14 -> creditCardProcessorType = integerAdapter.fromJson(reader)
                15 -> tokenBankId = integerAdapter.fromJson(reader)
                16 -> metaData = metadataAdapter.fromJson(reader)
                17 -> requiresAddress = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value must be skipped or the
                    // next selectName would land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so that an enclosing adapter can continue reading after this
        // object.
        reader.endObject()
        // Arguments are positional and must follow the DTO constructor's order; swapping two of
        // the same type, such as email and phone, would still compile but misassign values.
        return CustomerInfoDto(guid, email, firstName, lastName, postalCode, subscribed, phone, birthday, profilePictureUrl,
            paymentSource, isAdmin, isValidated, userName, yards, creditCardProcessorType, tokenBankId, metaData, requiresAddress)
    }

    /**
     * Writes the keys in the same order as options; whether a null property's key appears in the
     * output depends on how its adapter and the writer treat null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerInfoDto?) {
        // A null DTO is rejected outright, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerGuid")
        stringAdapter.toJson(writer, value_.guid)
        writer.name("EmailAddress")
        stringAdapter.toJson(writer, value_.email)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("PostalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("Subscribed")
        booleanAdapter.toJson(writer, value_.subscribed)
        writer.name("Phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("Birthday")
        birthdayAdapter.toJson(writer, value_.birthday)
        writer.name("ProfilePictureURL")
        stringAdapter.toJson(writer, value_.profilePictureUrl)
        writer.name("PaymentSource")
        paymentSourceAdapter.toJson(writer, value_.paymentSource)
        writer.name("IsAdmin")
        booleanAdapter.toJson(writer, value_.isAdmin)
        writer.name("IsValidated")
        booleanAdapter.toJson(writer, value_.isValidated)
        writer.name("UserName")
        stringAdapter.toJson(writer, value_.username)
        writer.name("Yards")
        integerAdapter.toJson(writer, value_.yards)
        writer.name("CreditCardProcessorType")
        integerAdapter.toJson(writer, value_.creditCardProcessorType)
        writer.name("TokenBankId")
        integerAdapter.toJson(writer, value_.tokenBankId)
        writer.name("Metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.name("RequiresAddress")
        booleanAdapter.toJson(writer, value_.requiresAddress)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 37 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 15
        // for "CustomerInfoDto" and 1 for ")".
        return buildString(37) { append("GeneratedJsonAdapter(").append("CustomerInfoDto").append(')') }
    }
}
