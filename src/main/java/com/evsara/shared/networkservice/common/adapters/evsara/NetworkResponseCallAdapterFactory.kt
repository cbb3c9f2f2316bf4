package com.evsara.shared.networkservice.common.adapters.evsara

import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.ErrorResponseDto
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * A Call Adapter that converts the Call into the type of [ApiResponse].
 * Use this adapter if you want the call to return [ApiResponse] instead of
 * the raw HTTP Response body. It Takes care of transforming any exceptions
 * into their proper [ApiResponse].
 */
class NetworkResponseCallAdapterFactory<S : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ErrorResponseDto>,
    private val onError: (ApiResponse<*>, String, String?) -> Unit
) : CallAdapter<S, Call<ApiResponse<S>>> {

    /**
     * Retrofit uses this type to pick the body converter, so it must be the inner success type,
     * not ApiResponse.
     */
    override fun responseType() = successType

    /**
     * Each adapted call wraps the delegate, which makes every result an ApiResponse instead of an
     * exception.
     */
    override fun adapt(call: Call<S>): Call<ApiResponse<S>> =
        NetworkResponseCall(call, errorBodyConverter, onError)
}
