/*
 * Implements a function type, so an instance can be passed wherever such a lambda is expected.
 */
package com.evsara.golfapp.networkservice.commons.di

import com.evsara.shared.networkservice.common.models.ApiResponse
import timber.log.Timber

/**
 * The error callback of the services that NetworkServiceModule builds: it logs each failed call
 * with its URL.
 */
class ResponseListener : (ApiResponse<*>, String, String?) -> Unit {
    override fun invoke(response: ApiResponse<*>, url: String, requestBody: String?) {
        // requestBody is not logged, and the response appears through its toString.
        Timber.w("%s failed: %s", url, response)
    }
}
