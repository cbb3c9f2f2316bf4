/*
 * Reads and writes FeedItemFeedbackResponseDto as a JSON object with the keys ItemFeedback and
 * YardsInfo. Each value is handed to the adapter Moshi returns for its type, so decoding descends
 * one adapter per nested object. Unknown keys are skipped and missing keys leave their field null.
 * Writing always emits both keys in a fixed order.
 */
package com.evsara.shared.networkservice.common.models.dto.feed.reactions

import com.evsara.shared.networkservice.common.models.dto.yards.YardsInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedItemFeedbackResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItemFeedbackResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ItemFeedback", "YardsInfo")

    private val feedbackAdapter: JsonAdapter<FeedItemFeedbackDto> =
        moshi.adapter(FeedItemFeedbackDto::class.java, emptySet(), "feedback")

    private val yardsInfoAdapter: JsonAdapter<YardsInfoDto> =
        moshi.adapter(YardsInfoDto::class.java, emptySet(), "yardsInfo")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FeedItemFeedbackResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedItemFeedbackResponseDto {
        var feedback: FeedItemFeedbackDto? = null
        var yardsInfo: YardsInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only the two known keys are read; skipValue discards any other value, including a
            // whole nested object or array.
            when (reader.selectName(options)) {
                0 -> feedback = feedbackAdapter.fromJson(reader)
                1 -> yardsInfo = yardsInfoAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // With neither key present, for example {}, both fields come out null and no error is
        // raised.
        return FeedItemFeedbackResponseDto(
            feedback = feedback,
            yardsInfo = yardsInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItemFeedbackResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // ItemFeedback is always written before YardsInfo, whatever order the keys had when the
        // object was read.
        writer.name("ItemFeedback"); feedbackAdapter.toJson(writer, value.feedback)
        writer.name("YardsInfo"); yardsInfoAdapter.toJson(writer, value.yardsInfo)
        writer.endObject()
    }
}
