/*
 * Provides a body-logging interceptor and unfinished OkHttp and Retrofit builders to the app-wide
 * graph, so callers can add a base URL or interceptors before building. Every OkHttp builder
 * shares one disk cache that is created on first use.
 */
package network

import android.content.Context
import com.evsara.shared.networkservice.common.adapters.generic.NetworkResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    fun provideOkHttpClientBuilder(
        @ApplicationContext context: Context,
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            cache(sharedCache(context))
            // Connect and read time out after 30 seconds each; the write timeout keeps OkHttp's
            // default.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
    }

    /**
     * Kept across calls so every OkHttp builder from this module instance reuses one Cache on the
     * same directory.
     */
    private var cache: Cache? = null

    /**
     * Synchronized so two concurrent first calls cannot each create a Cache. The size limit is 10
     * × 1024 × 1024 = 10,485,760 bytes.
     */
    @Synchronized
    private fun sharedCache(context: Context): Cache = cache ?: Cache(
        File(context.cacheDir.absolutePath, context.packageName),
        10 * 1024 * 1024, //10Mb,
    ).also { cache = it }

    @Provides
    fun provideRetrofitBuilder(
        moshi: Moshi,
    ): Retrofit.Builder {
        return Retrofit.Builder().apply {
            addConverterFactory(MoshiConverterFactory.create(moshi))
            addCallAdapterFactory(NetworkResponseCallAdapterFactory())
        }
    }
}
