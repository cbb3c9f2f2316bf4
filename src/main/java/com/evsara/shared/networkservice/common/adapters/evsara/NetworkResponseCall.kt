package com.evsara.shared.networkservice.common.adapters.evsara

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.ErrorResponseDto
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a [Call] of type [S] and transforms the response to an [ApiResponse]
 * to handle successful and error cases. An error case could be an
 * [ApiResponse.ApiError], [ApiResponse.NetworkError] or an
 * [ApiResponse.UnknownError].
 * @see [com.evsara.shared.networkservice.common.adapters.evsara.NetworkResponseCallback] for
 * the conversions being made.
 */
internal class NetworkResponseCall<S : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, ErrorResponseDto>,
    private val onError: (ApiResponse<*>, String, String?) -> Unit
) : Call<ApiResponse<S>> {

    /**
     * The caller's callback only ever receives a successful Response wrapping an ApiResponse;
     * failures are carried inside it, so onFailure is never forwarded.
     */
    override fun enqueue(callback: Callback<ApiResponse<S>>) {
        return delegate.enqueue(
            NetworkResponseCallback(
                onResponse = { callback.onResponse(this, Response.success(it)) },
                errorConverter = errorConverter,
                onError = onError
            )
        )
    }

    override fun isExecuted() = delegate.isExecuted
    /**
     * Clones the delegate so the copy can be enqueued again, keeping the same converter and error
     * reporter.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter, onError)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Only asynchronous use through enqueue is supported; a synchronous call always throws.
     */
    override fun execute(): Response<ApiResponse<S>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
}
