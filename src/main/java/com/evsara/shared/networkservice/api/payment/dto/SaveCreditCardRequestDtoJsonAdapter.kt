/*
 * Converts SaveCreditCardRequestDto to and from a JSON object with Moshi, mapping each of nineteen
 * Kotlin properties to a fixed JSON name such as "ExpMonth" or "AVSCVVStatus". Reading matches
 * names against a prebuilt options table, fills one local per property, and records in a bit mask
 * which defaulted properties were seen. When all six defaulted properties appeared, the primary
 * constructor is called. Otherwise a reflective constructor that takes the mask is looked up,
 * cached, and left to fill in the defaults. Writing emits every property in the same order as the
 * options table.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Every delegate adapter comes from the Moshi instance passed in, so adapters registered there for
 * String, Int or Boolean are used here too.
 */
public class SaveCreditCardRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SaveCreditCardRequestDto>() {

    /**
     * The index of each name is the value selectName returns in fromJson and also the bit position
     * in the mask. Reordering this list would mean changing the when branches, the mask bits and
     * the -458760 check together. Matching is exact, so "number" in the JSON would not match
     * "Number" and would be skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Number", "token", "tokenBankId", "ExpMonth", "ExpYear", "FirstName", "LastName",
            "FirstFour", "LastFour", "PostalCode", "Type", "Address1", "Address2", "City", "State",
            "cvv", "AVSCVVStatus", "AVSResponse", "CVVResponse")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "number")

    /**
     * The boxed Int type lets a JSON null for tokenBankId be read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "tokenBankId")

    /**
     * The primitive int type is shared by ExpMonth, ExpYear and Type, which fromJson treats as
     * non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "expMonth")

    /**
     * This is the same String type as stringAdapter. fromJson turns a null result from it into an
     * unexpectedNull error for the five required string fields.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "firstName")

    /**
     * The boxed Boolean type lets AVSCVVStatus be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "avsStatus")

    // Cached constructor that takes the defaults mask, used when some defaulted properties are absent.
    @Volatile
    private var constructorRef: Constructor<SaveCreditCardRequestDto>? = null

    /**
     * Fields may come in any order, unknown names are ignored, and a repeated name keeps its last
     * value. Required fields fail in two ways: an explicit null throws unexpectedNull as soon as
     * it is read, and an absent name throws missingProperty after the object is closed.
     */
    override fun fromJson(reader: JsonReader): SaveCreditCardRequestDto {
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        // Each local starts null, so after the loop null means not seen or, for nullable fields,
        // seen as null.
        var number: String? = null
        var token: String? = null
        var tokenBankId: Int? = null
        var expMonth: Int? = null
        var expYear: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var firstFour: String? = null
        var lastFour: String? = null
        var postalCode: String? = null
        var type: Int? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var cvv: String? = null
        var avsStatus: Boolean? = null
        var avsResponse: String? = null
        var cvvResponse: String? = null
        // Any top-level JSON value that is not an object, including null, fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit 0 is cleared even when the JSON value is null, so "Number": null makes the
                // constructor receive null rather than the property's default.
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    tokenBankId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                // Required fields clear no mask bit; whether they were present is checked later
                // through their local being non-null.
                3 -> expMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expMonth",
                    "ExpMonth", reader)

                4 -> expYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expYear", "ExpYear",
                    reader)

                // A JSON null in FirstName throws here, and the error names both firstName and
                // FirstName.
                5 -> firstName = requiredStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstName", "FirstName", reader)

                6 -> lastName = requiredStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastName", "LastName", reader)

                7 -> firstFour = requiredStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("firstFour", "FirstFour", reader)

                8 -> lastFour = requiredStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lastFour", "LastFour", reader)

                9 -> postalCode = requiredStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postalCode", "PostalCode", reader)

                10 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type",
                    reader)

                // Address1 through cvv have no mask bit, so when absent they reach the constructor
                // as plain null, exactly as if the JSON held null.
                11 -> address1 = stringAdapter.fromJson(reader)
                12 -> address2 = stringAdapter.fromJson(reader)
                13 -> city = stringAdapter.fromJson(reader)
                14 -> state = stringAdapter.fromJson(reader)
                15 -> cvv = stringAdapter.fromJson(reader)
                // Bits 16 to 18 match the constructor parameter positions of avsStatus,
                // avsResponse and cvvResponse, not a running count of defaulted fields.
                16 -> {
                    avsStatus = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    avsResponse = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    cvvResponse = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name, then skipValue consumes its whole value,
                    // including nested objects or arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be called directly.
        if (mask == -458760) {
            // -458760 is -1 with bits 0, 1, 2, 16, 17 and 18 cleared: 1+2+4+65536+131072+262144 =
            // 458759, and -1 - 458759 = -458760. For example, if only "token" is missing, bit 1
            // stays set, the mask is -458758, and control falls through to the reflective path.
            return SaveCreditCardRequestDto(
                number = number,
                token = token,
                tokenBankId = tokenBankId,
                expMonth = expMonth ?: throw Util.missingProperty("expMonth", "ExpMonth", reader),
                expYear = expYear ?: throw Util.missingProperty("expYear", "ExpYear", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
                firstFour = firstFour ?: throw Util.missingProperty("firstFour", "FirstFour", reader),
                lastFour = lastFour ?: throw Util.missingProperty("lastFour", "LastFour", reader),
                postalCode = postalCode ?: throw Util.missingProperty("postalCode", "PostalCode", reader),
                type = type ?: throw Util.missingProperty("type", "Type", reader),
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                cvv = cvv,
                avsStatus = avsStatus,
                avsResponse = avsResponse,
                cvvResponse = cvvResponse
            )
        }
        // The parameter list is the nineteen property types, followed by an Int for the mask and
        // the marker type. That is the shape Kotlin gives the synthetic constructor that applies
        // defaults. The lookup runs only while constructorRef is null, and concurrent first calls
        // may each perform it and store the result.
        val localConstructor: Constructor<SaveCreditCardRequestDto> = this.constructorRef
            ?: SaveCreditCardRequestDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java,
                Int::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed unchanged, and each still-set bit at a defaulted parameter's position
        // makes that parameter take its default. The trailing null fills the marker slot. Required
        // fields are checked the same way as in the direct call, so a missing ExpMonth fails here
        // too.
        return localConstructor.newInstance(
            number,
            token,
            tokenBankId,
            expMonth ?: throw Util.missingProperty("expMonth", "ExpMonth", reader),
            expYear ?: throw Util.missingProperty("expYear", "ExpYear", reader),
            firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            firstFour ?: throw Util.missingProperty("firstFour", "FirstFour", reader),
            lastFour ?: throw Util.missingProperty("lastFour", "LastFour", reader),
            postalCode ?: throw Util.missingProperty("postalCode", "PostalCode", reader),
            type ?: throw Util.missingProperty("type", "Type", reader),
            address1,
            address2,
            city,
            state,
            cvv,
            avsStatus,
            avsResponse,
            cvvResponse,
            mask,
            null
        )
    }

    /**
     * Writes all nineteen names in options order. Whether a null property produces "name": null or
     * is dropped depends on the writer's serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SaveCreditCardRequestDto?) {
        // A null DTO is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Wire names differ from property names, for example number becomes "Number" and avsStatus
        // becomes "AVSCVVStatus". They must stay identical to the options table so that fromJson
        // can read the output back.
        writer.name("Number")
        stringAdapter.toJson(writer, value.number)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("tokenBankId")
        nullableIntAdapter.toJson(writer, value.tokenBankId)
        writer.name("ExpMonth")
        intAdapter.toJson(writer, value.expMonth)
        writer.name("ExpYear")
        intAdapter.toJson(writer, value.expYear)
        writer.name("FirstName")
        requiredStringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        requiredStringAdapter.toJson(writer, value.lastName)
        writer.name("FirstFour")
        requiredStringAdapter.toJson(writer, value.firstFour)
        writer.name("LastFour")
        requiredStringAdapter.toJson(writer, value.lastFour)
        writer.name("PostalCode")
        requiredStringAdapter.toJson(writer, value.postalCode)
        writer.name("Type")
        intAdapter.toJson(writer, value.type)
        writer.name("Address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("Address2")
        stringAdapter.toJson(writer, value.address2)
        writer.name("City")
        stringAdapter.toJson(writer, value.city)
        writer.name("State")
        stringAdapter.toJson(writer, value.state)
        writer.name("cvv")
        stringAdapter.toJson(writer, value.cvv)
        writer.name("AVSCVVStatus")
        nullableBooleanAdapter.toJson(writer, value.avsStatus)
        writer.name("AVSResponse")
        stringAdapter.toJson(writer, value.avsResponse)
        writer.name("CVVResponse")
        stringAdapter.toJson(writer, value.cvvResponse)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 24 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SaveCreditCardRequestDto").append(')')
    }
}
