/*
 * Pairs a Retrofit factory with a Call wrapper. get checks the declared return type and pulls out
 * T and E. Each Call that Retrofit creates is then wrapped in NetworkResultCall, which turns every
 * response or failure into one NetworkResult value. The converter for E is looked up once per
 * method and shared by all of its calls and their clones.
 */
package com.evsara.shared.networkservice.common.adapters.generic

import com.evsara.shared.networkservice.common.models.NetworkResult
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts every `suspend fun ...: NetworkResult<T, E>` (a `Call<NetworkResult<T, E>>` to Retrofit):
 * a 2xx body becomes [NetworkResult.Success], an error body that parses as E
 * [NetworkResult.ApiError], an I/O failure [NetworkResult.NetworkError], anything else
 * [NetworkResult.UnknownError]. Other return types are left to the next factory.
 */
class NetworkResponseCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        // Retrofit is given T, not NetworkResult, as the response type, so its body converter
        // parses a 2xx body straight into T.
        val successType = getParameterUpperBound(0, resultType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, resultType), annotations)
        return object : CallAdapter<Any, Call<NetworkResult<Any, Any>>> {
            override fun responseType() = successType
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any, Any>> = NetworkResultCall(call, errorConverter)
        }
    }
}

private class NetworkResultCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResult<S, E>> {

    override fun enqueue(callback: Callback<NetworkResult<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val result = if (response.isSuccessful) {
                    NetworkResult.Success(response.body())
                } else {
                    // An error body whose length is known to be zero is not parsed, and a parse
                    // that throws yields null. For example, a 500 with an empty body gives
                    // UnknownError(null), while a 400 whose body parses as E gives ApiError(error,
                    // 400).
                    val error = response.errorBody()?.takeIf { it.contentLength() != 0L }
                        ?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
                    if (error != null) NetworkResult.ApiError(error, response.code()) else NetworkResult.UnknownError(null)
                }
                // Every outcome is handed on as a successful Response, so the caller gets failures
                // as a NetworkResult value rather than through onFailure.
                callback.onResponse(this@NetworkResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // IOException covers connection and timeout failures; any other throwable becomes
                // an UnknownError that carries it.
                val result = if (throwable is IOException) NetworkResult.NetworkError(throwable) else NetworkResult.UnknownError(throwable)
                callback.onResponse(this@NetworkResultCall, Response.success(result))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted
    override fun clone() = NetworkResultCall(delegate.clone(), errorConverter)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
    override fun execute(): Response<NetworkResult<S, E>> =
        throw UnsupportedOperationException("NetworkResultCall doesn't support execute")
}
