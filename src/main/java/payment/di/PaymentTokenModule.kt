/*
 * Hilt module that provides one app-wide PaymentTokenRequestsExecutor, built from the injected
 * Retrofit builder, OkHttp client builder, logging interceptor and Moshi instance.
 */
package payment.di

import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutor
import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutorImplementation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PaymentTokenModule {

    @Provides
    @Singleton
    fun providePaymentTokenService(
        retrofitBuilder: Retrofit.Builder,
        okHttpClientBuilder: OkHttpClient.Builder,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        moshi: Moshi,
    ): PaymentTokenRequestsExecutor =
        PaymentTokenRequestsExecutorImplementation(
            retrofitBuilder,
            okHttpClientBuilder,
            httpLoggingInterceptor,
            moshi,
        )
}
