/*
 * Models an error body read with Moshi from the JSON keys Number, Description, ValidationText,
 * ValidationErrors and Errors. Every field is nullable, and the last three default to null when
 * their key is absent. The companion holds numeric error-code constants, and the nested
 * ValidationError pairs a field name with its messages.
 */
package com.evsara.shared.networkservice.common.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("MemberVisibilityCanBePrivate")
data class ErrorDto(
    @Json(name = "Number")
    val number: Int?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "ValidationText")
    val validationText: String? = null,
    @Json(name = "ValidationErrors")
    val validationErrors: List<ValidationError>? = null,
    @Json(name = "Errors")
    val errors: Map<String, List<String>>? = null,
) {
    companion object {
        const val ERROR_CODE_NONE = -1
        const val ERROR_CODE_4 = 4
        const val ERROR_CODE_6 = 6
        const val ERROR_CODE_7 = 7
        const val ERROR_CODE_33 = 33
        const val ERROR_CODE_17 = 17
        /**
         * Only ERROR_CODE_7 is in this list; the other constants are declared but not listed.
         */
        val errorCodes = listOf(
            ERROR_CODE_7
        )
    }
    @JsonClass(generateAdapter = true)
    data class ValidationError(
        @Json(name = "FieldName")
        val fieldName: String?,
        @Json(name = "Messages")
        val messages: List<String>?,
    )
}
