package com.evsara.golfapp.networkservice.commons.di

import com.evsara.golfapp.networkservice.commons.interceptors.ErrorResponseInterceptor
import com.evsara.golfapp.networkservice.commons.interceptors.SessionRequestInterceptor
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.common.utils.DataSyncController
import com.evsara.shared.networkservice.common.adapters.generic.NetworkResponseCallAdapterFactory
import com.evsara.shared.networkservice.common.adapters.evsara.EvsaraCallAdapterFactory
import com.evsara.shared.networkservice.common.interceptors.NetworkConnectivityInterceptor
import com.evsara.shared.networkservice.common.interceptors.RetryOnSSLErrorInterceptor
import com.squareup.moshi.Moshi
import javax.inject.Inject
import callarex.NetworkServiceAnalyticsUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Builds Retrofit service implementations from the injected Retrofit and OkHttp builders, so every
 * service shares their base settings plus the adapters and interceptors added here.
 */
class NetworkServiceFactory @Inject constructor(
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    private val sessionHandler: DataSyncController,
    private val moshi: Moshi,
    private val networkConnectivityHandler: ConnectionMonitor,
    internal val networkServiceAnalyticsUtils: NetworkServiceAnalyticsUtils
) {

    fun getOkHttpClientBuilder(): OkHttpClient.Builder = okHttpClientBuilder
    fun getRetrofitBuilder(): Retrofit.Builder = retrofitBuilder
    fun getMoshi(): Moshi = moshi
    fun getSessionHandler(): DataSyncController = sessionHandler
    fun getNetworkConnectivityHandler(): ConnectionMonitor = networkConnectivityHandler

    // Inlined with a reified type so the service interface class can be resolved at the call site
    internal inline fun <reified T> buildService(baseUrl: String): T {
        // Retrofit asks call adapter factories in the order they were added, so
        // EvsaraCallAdapterFactory gets the first chance at each return type and reports each
        // response to analytics. NetworkResponseCallAdapterFactory handles only what it declines.
        // OkHttp runs the interceptors in the order added, so the connectivity check happens
        // before the SSL retry, session handling and error-response mapping.
        return getRetrofitBuilder()
            .baseUrl(baseUrl)
            .build()
            .newBuilder()
            .addCallAdapterFactory(
                EvsaraCallAdapterFactory { apiResponse, url, requestBody ->
                    networkServiceAnalyticsUtils.trackError(apiResponse, url, requestBody)
                }
            )
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(
                getOkHttpClientBuilder()
                    .build()
                    .newBuilder()
                    .addInterceptor(NetworkConnectivityInterceptor(getNetworkConnectivityHandler()))
                    .addInterceptor(RetryOnSSLErrorInterceptor())
                    .addInterceptor(SessionRequestInterceptor(getSessionHandler()))
                    .addInterceptor(ErrorResponseInterceptor(getMoshi(), getSessionHandler()))
                    .build()
            )
            .build().create(T::class.java)
    }
}
