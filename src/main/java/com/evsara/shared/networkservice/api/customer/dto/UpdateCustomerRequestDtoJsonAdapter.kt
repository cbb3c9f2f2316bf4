/*
 * Converts UpdateCustomerRequestDto to and from JSON with Moshi. It handles the outer "Customer"
 * key itself and hands the nested object to the UpdateCustomerDto adapter obtained from the given
 * Moshi.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCustomerRequestDtoJsonAdapter(moshi: Moshi) :
		JsonAdapter<UpdateCustomerRequestDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of("Customer")

	private val customerAdapter: JsonAdapter<UpdateCustomerDto> =
			moshi.adapter(UpdateCustomerDto::class.java, emptySet(), "customer")

	override fun fromJson(reader: JsonReader): UpdateCustomerRequestDto {
		var customer: UpdateCustomerDto? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null Customer value throws here, an unknown key is skipped, and a repeated
				// Customer key keeps its last value.
				0 -> customer = customerAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("customer", "Customer", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing Customer key fails here, so {} is rejected while {"Customer":{}} yields a
		// customer whose fields are all null.
		return UpdateCustomerRequestDto(
				customer = customer ?: throw Util.missingProperty("customer", "Customer", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateCustomerRequestDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("Customer")
		customerAdapter.toJson(writer, value_.customer)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(46)
			.append("GeneratedJsonAdapter(").append("UpdateCustomerRequestDto")
			.append(')').toString()
}
