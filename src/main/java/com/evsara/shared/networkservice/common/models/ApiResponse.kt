/*
 * Closed set of outcomes for an API call: a success body that may be null, an ErrorDto with its
 * HTTP code, an IOException, or any other throwable.
 */
package com.evsara.shared.networkservice.common.models

import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import java.io.IOException

sealed class ApiResponse<out T> {

  data class Success<out T>(val body: T?) : ApiResponse<T>()

  data class ApiError(val body: ErrorDto, val code: Int) : ApiResponse<Nothing>()

  data class NetworkError(val error: IOException) : ApiResponse<Nothing>()

  data class UnknownError(val error: Throwable?) : ApiResponse<Nothing>()
}
