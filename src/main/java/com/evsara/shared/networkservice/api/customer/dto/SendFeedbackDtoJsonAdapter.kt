/*
 * Converts SendFeedbackDto to and from a one-key JSON object with Moshi. The options table matches
 * the key "Feedback", and a String adapter taken from the given Moshi reads and writes its value.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendFeedbackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SendFeedbackDto>() {

	private val options: JsonReader.Options = JsonReader.Options.of("Feedback")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "feedback")

	override fun fromJson(reader: JsonReader): SendFeedbackDto {
		var feedback: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives 0 for "Feedback" and -1 for any other key, whose name and value are
			// then skipped; a repeated Feedback key keeps its last value.
			when (reader.selectName(options)) {
				0 -> feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback", "Feedback", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// An explicit JSON null has already failed with unexpectedNull, so reaching here with
		// feedback still null means the key never appeared, which fails with missingProperty.
		return SendFeedbackDto(
				feedback = feedback ?: throw Util.missingProperty("feedback", "Feedback",
						reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: SendFeedbackDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("Feedback")
		stringAdapter.toJson(writer, value_.feedback)
		writer.endObject()
	}

	override fun toString(): String = StringBuilder(37)
			.append("GeneratedJsonAdapter(").append("SendFeedbackDto").append(')').toString()
}
