/*
 * Claims only return types of the shape Call<ApiResponse<T>> and returns null for all others,
 * which makes Retrofit ask the next factory in its list.
 */
package com.evsara.shared.networkservice.common.adapters.evsara

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.ErrorResponseDto
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts every `suspend fun ...: ApiResponse<T>` (a `Call<ApiResponse<T>>` to Retrofit) through
 * [NetworkResponseCallAdapterFactory]; [onError] gets each failure with its URL and request body.
 */
class EvsaraCallAdapterFactory(
    private val onError: (ApiResponse<*>, String, String?) -> Unit
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != ApiResponse::class.java || responseType !is ParameterizedType) return null
        // Hands on three things: T; a converter for ErrorResponseDto error bodies, searched from
        // the start of Retrofit's converter list because skipPast is null; and the onError
        // callback.
        return NetworkResponseCallAdapterFactory<Any>(
            getParameterUpperBound(0, responseType),
            retrofit.nextResponseBodyConverter(null, ErrorResponseDto::class.java, annotations),
            onError
        )
    }
}
