/*
 * Reads and writes SendFeedbackByTypeDto as JSON. fromJson collects each known key into a nullable
 * local and skips unknown keys. It builds the DTO only after the object closes, so the order of
 * keys in the input does not matter. toJson writes both keys in a fixed order. Neither property
 * has a default, so no constructor mask is kept.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendFeedbackByTypeDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendFeedbackByTypeDto>() {
    /**
     * Positions 0 and 1 in this list correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Feedback", "FeedbackType")

    private val feedbackAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedback")

    private val feedbackTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "feedbackType")

    override fun fromJson(reader: JsonReader): SendFeedbackByTypeDto {
        // Nullable locals distinguish a key that has not been seen yet from a value that has been
        // read.
        var feedback: String? = null
        var feedbackType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, reading fails immediately with unexpectedNull. A
                // repeated key keeps its last value.
                0 -> feedback = feedbackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback", "Feedback", reader)
                1 ->
                    feedbackType = feedbackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackType", "FeedbackType", reader)
                -1 -> {
                    // For an unrecognised key, both the name and its value are skipped so the
                    // reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing, reading fails with missingProperty, which names both the
        // Kotlin property and the JSON key.
        return SendFeedbackByTypeDto(
            feedback ?: throw Util.missingProperty("feedback", "Feedback", reader),
            feedbackType ?: throw Util.missingProperty("feedbackType", "FeedbackType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: SendFeedbackByTypeDto?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Feedback")
        feedbackAdapter.toJson(writer, dto.feedback)

        writer.name("FeedbackType")
        feedbackTypeAdapter.toJson(writer, dto.feedbackType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1
        // for the closing parenthesis.
        return (StringBuilder(43).append("GeneratedJsonAdapter(").append("SendFeedbackByTypeDto").append(')')).toString()
    }
}
