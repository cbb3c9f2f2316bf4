/*
 * OkHttp interceptor that stops a call before it reaches the network when the ConnectionMonitor
 * reports no connection, throwing NetworkConnectionException instead of proceeding.
 */
package com.evsara.shared.networkservice.common.interceptors

import com.evsara.shared.common.models.exceptions.NetworkConnectionException
import com.evsara.shared.common.utils.ConnectionMonitor
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

internal class NetworkConnectivityInterceptor(
  private val networkConnectivityHandler: ConnectionMonitor
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    if (!networkConnectivityHandler.isConnected()) {
      Timber.d("No internet connection")
      // The exception leaves intercept, so later interceptors and the request itself never run.
      throw NetworkConnectionException("Please check your internet connection or try again later.")
    }
    return chain.proceed(chain.request())
  }
}
