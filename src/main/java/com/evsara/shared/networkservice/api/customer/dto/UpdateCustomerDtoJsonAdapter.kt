/*
 * Converts UpdateCustomerDto to and from JSON with Moshi, sharing one String adapter across all
 * four fields. Reading records in a bit mask which keys appeared, then builds the object through
 * the normal constructor or, when some keys were missing, through Kotlin's default-arguments
 * constructor found by reflection and cached. Writing emits all four keys in a fixed order
 * whatever their values.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateCustomerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of("FirstName",
			"LastName",
			"EmailAddress",
			"Phone")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "firstName")
	
	/**
	 * Holds the reflective default-arguments constructor after its first lookup; concurrent first
	 * calls may each look it up and store it, and later calls reuse the stored one.
	 */
	@Volatile private var constructorCache: Constructor<UpdateCustomerDto>? = null

	override fun fromJson(reader: JsonReader): UpdateCustomerDto {
		var firstName: String? = null
		var lastName: String? = null
		var email: String? = null
		var phone: String? = null
		// A set bit i means parameter i was not read and should take its default; each known key
		// clears its own bit, FirstName bit 0 up to Phone bit 3.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					firstName = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					lastName = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					email = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					phone = stringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only when all four keys were read are the low four bits all clear.
		if (mask0 == 0xfffffff0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return UpdateCustomerDto(
					firstName = firstName,
					lastName = lastName,
					email = email,
					phone = phone
			)
		} else {
			// For example, reading only FirstName and Phone leaves mask 0xfffffff6, so lastName
			// and email take their defaults; the trailing null fills the constructor's marker
			// parameter.
			val localConstructor: Constructor<UpdateCustomerDto> = constructorCache ?:
					UpdateCustomerDto::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, String::class.java, String::class.java,
							Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
						.also { constructorCache = it }
			return localConstructor.newInstance(
					firstName,
					lastName,
					email,
					phone,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: UpdateCustomerDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("FirstName")
		stringAdapter.toJson(writer, value_.firstName)
		writer.name("LastName")
		stringAdapter.toJson(writer, value_.lastName)
		writer.name("EmailAddress")
		stringAdapter.toJson(writer, value_.email)
		writer.name("Phone")
		stringAdapter.toJson(writer, value_.phone)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(39)
			.append("GeneratedJsonAdapter(").append("UpdateCustomerDto").append(')')
			.toString()
}
