/*
 * Converts BillingAddressDto to and from a JSON object. fromJson reads keys in any order and
 * records in a bit mask which of the six appeared. When all six are present it calls the
 * constructor directly; otherwise it calls the defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package com.evsara.shared.networkservice.api.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillingAddressDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddressDto>() {
    /**
     * Positions here are the indices that selectName returns below, so postal_code is 0 and
     * country is 5. Reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postal_code", "street", "state",
        "city", "phone", "country")

    /**
     * One nullable String adapter serves all six fields, so a JSON null is stored as null instead
     * of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "postalCode")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; concurrent
     * first calls may each do the lookup before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<BillingAddressDto>? = null

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BillingAddressDto").append(')')
        }

    public override fun fromJson(reader: JsonReader): BillingAddressDto {
        var postalCode: String? = null
        var street: String? = null
        var state: String? = null
        var city: String? = null
        var phone: String? = null
        var country: String? = null
        // All bits start set, and each key found clears its own bit, from bit 0 for postal_code
        // through bit 5 for country. A JSON null still clears the bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    street = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    state = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    country = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value of an unknown key are both consumed, so extra keys in
                    // the JSON do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key appeared. With only
        // city and country present the mask is 0xffffffd7, so the reflective branch runs instead.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BillingAddressDto(
                postalCode = postalCode,
                street = street,
                state = state,
                city = city,
                phone = phone,
                country = country
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BillingAddressDto> = this.constructorRef ?:
                BillingAddressDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The defaults constructor replaces each argument whose mask bit is still set with its
            // default. For 0xffffffd7, postal_code, street, state and phone become null.
            return localConstructor.newInstance(
                postalCode,
                street,
                state,
                city,
                phone,
                country,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: BillingAddressDto?) {
        if (value == null) {
            // A null DTO is rejected here; wrap the adapter with nullSafe() to write a JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }
}
