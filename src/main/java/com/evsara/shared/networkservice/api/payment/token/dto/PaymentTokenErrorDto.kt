/*
 * Maps the JSON error body of a failed token request; any field may be absent, so unwrapResponse
 * supplies fallbacks for status and message.
 */
package com.evsara.shared.networkservice.api.payment.token.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTokenErrorDto(
    @Json(name = "title")
    val title: String?,

    @Json(name = "detail")
    val details: String?,

    @Json(name = "statusCode")
    val statusCode: Int?
)
