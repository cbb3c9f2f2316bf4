/*
 * Rewrites each outgoing request before it proceeds. Every request gets JSON Content-Type and
 * Accept headers. A POST request with a body has its JSON payload given DeviceId, CustomerID and
 * AuthentificationToken values, read from DataSyncController flows. When a request carries the
 * SKIP_AUTH_HEADER marker, the customer id and token use defaults instead of flow reads, and the
 * marker is removed before sending.
 */
package com.evsara.golfapp.networkservice.commons.interceptors

import com.evsara.shared.common.utils.DataSyncController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import callarex.toJsonObject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class SessionRequestInterceptor(
    private val sessionHandler: DataSyncController
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only the presence of the header counts; its value is ignored.
        val skipAuth = request.header("SKIP_AUTH_HEADER") != null
        request =
            if (request.method ==
                "POST"
            ) {
                buildPostRequest(request, skipAuth)
            } else {
                request.newBuilder()
            }
                .applyJsonHeaders()
                .apply {
                    if (skipAuth) {
                        // The marker is removed so that it never goes out with the request.
                        removeHeader("SKIP_AUTH_HEADER")
                    }
                }
                .build()

        return chain.proceed(request)
    }

    private fun buildPostRequest(
        request: Request,
        skipAuth: Boolean
    ): Request.Builder {
        val builder = request.newBuilder()
        // A POST without a body only gets a fresh builder, so it is left unchanged apart from the
        // headers.
        return request.body?.let { requestBody ->
            val body =
                requestBody
                    .toJsonObject()
                    ?: JSONObject()
            val customerId =
                resolveSessionValue("00000000-0000-0000-0000-000000000000", skipAuth) {
                    stateFlow
                }
            val decryptionKey =
                resolveSessionValue("", skipAuth) {
                    messageFlow
                }

            // A non-blank DeviceId is kept. The lookup passes false for skipAuth, so the device id
            // is read even for skip-auth requests, with "EMPTY" as the fallback.
            if (body.optString("DeviceId").isBlank()) {
                body.put(
                    "DeviceId",
                    resolveSessionValue("EMPTY", false) {
                        errorFlow
                    }
                )
            }
            // put overwrites any CustomerID or AuthentificationToken already in the body.
            body.put("CustomerID", customerId)
            body.put("AuthentificationToken", decryptionKey)

            builder.post(
                body
                    .toString()
                    .toRequestBody(
                        requestBody.contentType()
                    )
            )
        } ?: builder
    }

    private fun Request.Builder.applyJsonHeaders(): Request.Builder =
        addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")

    // Reads the first value of the selected session flow; falls back to the default when auth is skipped or no value is present.
    private fun resolveSessionValue(
        defaultValue: String,
        skipAuth: Boolean,
        selector:
        DataSyncController.() -> Flow<String?>
    ): String =
        if (skipAuth.not()) {
            // This blocks the calling thread until the flow emits its first value or completes
            // without emitting one.
            runBlocking {
                selector(
                    sessionHandler
                ).firstOrNull()
                    ?: defaultValue
            }
        } else {
            defaultValue
        }
}
