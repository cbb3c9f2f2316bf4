/*
 * Converts SendValidationRequestDto to and from a one-key JSON object with Moshi, mapping the
 * Kotlin property email to the key "EmailAddress" and using a String adapter from the given Moshi
 * for the value.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendValidationRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendValidationRequestDto>(
		) {

	private val options: JsonReader.Options = JsonReader.Options.of("EmailAddress")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "email")

	override fun fromJson(reader: JsonReader): SendValidationRequestDto {
		var email: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null here throws at once rather than leaving email unset; a later
				// duplicate EmailAddress key overwrites an earlier one.
				0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
						"EmailAddress", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An object with no EmailAddress key, such as {}, ends here with missingProperty.
		return SendValidationRequestDto(
				email = email ?: throw Util.missingProperty("email", "EmailAddress", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: SendValidationRequestDto?) {
		// Null input is refused; callers that need null written wrap this adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("EmailAddress")
		stringAdapter.toJson(writer, value_.email)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(46)
			.append("GeneratedJsonAdapter(").append("SendValidationRequestDto")
			.append(')').toString()
}
