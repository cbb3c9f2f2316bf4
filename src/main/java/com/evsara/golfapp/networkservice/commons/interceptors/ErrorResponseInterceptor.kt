/*
 * Reads every response body after the request proceeds and, when it is non-empty, tries to parse
 * it as an ErrorResponseDto with Moshi. The body text is attached again as a new body, and the
 * parsed error number decides whether the status becomes 400 or the DataSyncController is synced
 * and reset. Responses with empty bodies are returned unchanged.
 */
package com.evsara.golfapp.networkservice.commons.interceptors

import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.networkservice.common.models.dto.ErrorDto
import com.evsara.shared.networkservice.common.models.dto.ErrorResponseDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorResponseInterceptor(
    private val moshi: Moshi,
    private val sessionHandler: DataSyncController
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies the whole body without consuming it, so string() can read the text and
        // the original stays intact.
        val originalResponse = response.peekBody(Long.MAX_VALUE)
        return originalResponse
            .string()
            .takeIf { content ->
                content.isNotEmpty()
            }?.let { errorBody ->
                val errorResponse =
                    try {
                        // Text that is not JSON or does not fit the DTO yields null instead of
                        // failing the call, and a null result counts as error number 0.
                        moshi
                            .adapter(ErrorResponseDto::class.java)
                            .fromJson(errorBody)
                    } catch (e: JsonEncodingException) {
                        null
                    } catch (e: JsonDataException) {
                        null
                    }
                response.newBuilder().apply {
                    // The original body is closed here because a body built from the peeked text
                    // replaces it.
                    response.body?.close()
                    body(errorBody.toResponseBody(originalResponse.contentType()))
                    (errorResponse?.error?.number ?: 0).let { errorCode ->
                        // Error codes outside the known list are reported as a bad request
                        if (errorCode > 0 && !ErrorDto.errorCodes.contains(errorCode)) {
                            // Example: number 0 keeps the original status, while a positive number
                            // missing from ErrorDto.errorCodes turns the status into 400.
                            code(400)
                        }
                        // Error code 35 syncs and resets the stored session
                        if (errorCode == 35) {
                            // This blocks the OkHttp thread until sync and then reset have
                            // finished.
                            runBlocking {
                                sessionHandler.sync()
                                sessionHandler.reset()
                            }
                        }
                    }
                }.build()
            } ?: response
    }
}
