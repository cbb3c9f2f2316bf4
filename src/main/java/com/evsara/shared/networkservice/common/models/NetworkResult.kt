/*
 * The same outcomes as ApiResponse, with a second type parameter so the caller picks the error
 * body type instead of ErrorDto; Nothing and covariance let each case fit any NetworkResult.
 */
package com.evsara.shared.networkservice.common.models

import java.io.IOException

sealed class NetworkResult<out T, out U> {

  data class Success<out T>(val body: T?) : NetworkResult<T, Nothing>()

  data class ApiError<out U : Any>(val body: U, val code: Int) : NetworkResult<Nothing, U>()

  data class NetworkError(val error: IOException) : NetworkResult<Nothing, Nothing>()

  data class UnknownError(val error: Throwable?) : NetworkResult<Nothing, Nothing>()
}
