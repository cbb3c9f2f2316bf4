package com.evsara.shared.networkservice.common.adapters.evsara

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.evsara.shared.networkservice.common.models.dto.ErrorResponseDto
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.SocketTimeoutException
import callarex.toJsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * An incoming response from a Retrofit API call is not guaranteed to be a
 * [ErrorResponseDto] if the call fails. In order to parse the response to your
 * [ErrorResponseDto] type for later use, you must execute their converter on it.
 * This [Callback] does exactly that; if the conversion fails the error body is
 * ignored. If an unsuccessful response with an error body is found, it will
 * convert the body to our [ErrorResponseDto] for later consumption.
 *
 * Encoding errors and closed-state errors are returned as [ApiResponse.ApiError],
 * I/O failures as [ApiResponse.NetworkError], and any other errors (including
 * a request that takes longer than the specified timeout of the client) as
 * [ApiResponse.UnknownError].
 */
internal class NetworkResponseCallback<S: Any>(
    private val onResponse: (ApiResponse<S>) -> Unit,
    private val errorConverter: Converter<ResponseBody, ErrorResponseDto>,
    private val onError: (ApiResponse<*>, String, String?) -> Unit
) : Callback<S> {

    override fun onFailure(call: Call<S>, throwable: Throwable) {

        // Order matters: SocketTimeoutException is an IOException, so it must be checked before
        // the IOException branch or timeouts become network errors.
        val exposedError = when {
            // Malformed JSON and a body stream already closed are reported as a server error with
            // code 500 and errorCode -1.
            throwable is JsonEncodingException ||
                (throwable is IllegalStateException && throwable.message.equals("closed")) -> {
                val error = ErrorDto(
                    number = -1,
                    description = "Unexpected error"
                )
                ApiResponse.ApiError(body = error, code = 500)
            }
            // A time out is reported as Unknown
            throwable is SocketTimeoutException ->
                ApiResponse.UnknownError(error = throwable)
            // A fallback, SocketException should be a subtype of IOException
            throwable is IOException ->
                ApiResponse.NetworkError(error = throwable)
            else ->
                ApiResponse.UnknownError(error = throwable)
        }

        // The caller is answered before the error is reported, so a failing reporter cannot
        // withhold the result.
        onResponse.invoke(exposedError)

        // Report the error
        val endpointPath = call.request().url.toUrl().toString()
        onError.invoke(exposedError, endpointPath, null)
    }

    override fun onResponse(
        call: Call<S>,
        response: Response<S>
    ) {
        val statusCode = response.code()

        // Check if it was successful
        if(response.isSuccessful) {
            // The body may be null, for example on a 204 response, and is passed on as is.
            onResponse.invoke(ApiResponse.Success(body = response.body()))

            return
        }

        // Get error body if it isn't empty
        val errorBody = response.errorBody()
        // A body with a content length of 0 is skipped; an unknown length of -1 still goes through
        // the converter.
        val errorResponse = if(errorBody != null && errorBody.contentLength() != 0L) {
            try {
                errorConverter.convert(errorBody)
            } catch (e: Exception) {
                // An error body that can't be converted is treated as absent
                null
            }
        } else {
            // With no usable body, any status other than 500 ends as UnknownError.
            null
        }

        // Convert it to an error response
        val exposedError = when {
            (statusCode == 500) ->
                ApiResponse.ApiError(
                    body = ErrorDto(
                        number = 500,
                        description = "Internal Server Error"
                    ),
                    code = statusCode
                )
            (errorResponse != null) ->
                ApiResponse.ApiError(
                    body = errorResponse.error ?:
                    ErrorDto(
                        number = -1,
                        description = "An error occurred, please try again later"
                    ),
                    code = statusCode
                )
            else -> ApiResponse.UnknownError(error = null)
        }

        onResponse.invoke(exposedError)


        // Report API errors with the request body
        if(exposedError is ApiResponse.ApiError) {
            val endpointPath = call.request().url.toUrl().toString()
            // Sends the request body, not the response body, with the report; it is null for
            // requests without a body.
            val errorBodyString = call.request()?.body?.toJsonObject()?.toString()

            onError.invoke(exposedError, endpointPath, errorBodyString)
        }
    }
}
