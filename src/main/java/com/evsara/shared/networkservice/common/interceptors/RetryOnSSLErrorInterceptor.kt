/*
 * OkHttp interceptor that re-sends a request when proceeding fails with an SSLException, pausing
 * briefly before each retry.
 */
package com.evsara.shared.networkservice.common.interceptors

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import javax.net.ssl.SSLException

private const val maxRetries = 3
private const val retryDelayMillis = 100L

class RetryOnSSLErrorInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // runBlocking runs the suspending retry loop on the calling thread, which stays blocked
    // through every delay.
    val response = runBlocking {
      makeRequest(chain, maxRetries)
    }
    return response ?: chain.proceed(chain.request())
  }

  private suspend fun makeRequest(chain: Interceptor.Chain, retryCount: Int): Response? {
    try {
      return chain.proceed(chain.request())
    }
    catch (ex: SSLException) {
      delay(retryDelayMillis)
      // With maxRetries at 3, the request is tried at most four times. The fourth failure is
      // rethrown after its 100 ms pause.
      if (retryCount == 0) {
        throw ex
      }
      return makeRequest(chain, retryCount - 1)
    }
  }
}
