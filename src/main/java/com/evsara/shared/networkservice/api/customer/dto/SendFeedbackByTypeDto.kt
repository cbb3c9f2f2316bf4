/*
 * Holds a feedback text and an integer type code sent under the keys Feedback and FeedbackType.
 * Both are required.
 */
package com.evsara.shared.networkservice.api.customer.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendFeedbackByTypeDto(
    @Json(name = "Feedback") val feedback: String,
    @Json(name = "FeedbackType") val feedbackType: Int,
) {
    /**
     * Named values that can be used for feedbackType.
     */
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }
}
