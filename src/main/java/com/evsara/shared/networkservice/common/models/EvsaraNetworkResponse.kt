package com.evsara.shared.networkservice.common.models

import com.evsara.shared.common.models.exceptions.ApiException
import com.evsara.shared.common.models.exceptions.NetworkConnectionException
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import errors.toApiException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Processes the API call. Then retrieves the resulting data.
 *
 * @param T The type of the data to return
 * @param E The type of the data that the error dto contains
 * @param result The result of the network call that returned a success body
 * @throws RuntimeException When the response contains an error
 */
@OptIn(ExperimentalContracts::class)
@Suppress("RethrowCaughtException")
suspend fun <T : Any, E : Any> processResult(
    result: NetworkResult<T?, E>,
    onApiError: suspend (E) -> T,
): T {
    // The contract lets callers assign vals or use definite assignment inside onApiError, since it
    // runs at most once and only in place.
    contract {
        callsInPlace(onApiError, InvocationKind.AT_MOST_ONCE)
    }
    // ApiError is the only branch that calls onApiError. The other failures throw, and a Success
    // with a null body is treated as a failure.
    return when (result) {
        is NetworkResult.ApiError -> onApiError(result.body)
        is NetworkResult.NetworkError -> throw NetworkConnectionException(result.error.message)
        is NetworkResult.Success -> result.body
            ?: throw IllegalStateException("Unable to obtain the response body")

        is NetworkResult.UnknownError -> throw result.error
            ?: ApiException(message = "Unknown error")
    }
}
/**
 * Processes the API call. Then retrieves the resulting data.
 *
 * @param T The type of the data to return
 * @receiver The response of the network call that returned a success body
 * @throws RuntimeException When the response contains an error
 */
@OptIn(ExperimentalContracts::class)
@Suppress("RethrowCaughtException")
suspend fun <T : Any> ApiResponse<T?>.process(
    onApiError: suspend (ErrorDto) -> T = {
        throw it.toApiException()
    },
): T {
    // The contract has the same purpose as in processResult: onApiError runs at most once, in
    // place.
    contract {
        callsInPlace(onApiError, InvocationKind.AT_MOST_ONCE)
    }

    // By default an ApiError is rethrown as an ApiException built from the ErrorDto. Pass
    // onApiError to recover with a fallback value instead.
    return when (this) {
        is ApiResponse.ApiError -> onApiError(body)
        is ApiResponse.NetworkError -> throw NetworkConnectionException(error.message)
        is ApiResponse.Success -> body
            ?: throw IllegalStateException("Unable to obtain the response body")
        is ApiResponse.UnknownError -> throw error
            ?: ApiException(message = "Unknown error")
    }
}

/**
 * Processes the API call. Then retrieves the resulting data.
 *
 * @param T The type of the data to return
 * @receiver The response of the network call that returned a success body
 * @throws RuntimeException When the response contains an error
 */
@OptIn(ExperimentalContracts::class)
@Suppress("RethrowCaughtException")
suspend fun <T : Any?> ApiResponse<T?>.processNullable(
    onApiError: suspend (ErrorDto) -> T = {
        throw it.toApiException()
    },
): T? {
    // The contract matches process: onApiError runs at most once, in place.
    contract {
        callsInPlace(onApiError, InvocationKind.AT_MOST_ONCE)
    }
    // Unlike process, a Success with a null body is returned as null instead of throwing.
    return when (this) {
        is ApiResponse.ApiError -> onApiError(body)
        is ApiResponse.NetworkError -> throw NetworkConnectionException(error.message)
        is ApiResponse.Success -> body
        is ApiResponse.UnknownError -> throw error
            ?: ApiException(message = "Unknown error")
    }
}
