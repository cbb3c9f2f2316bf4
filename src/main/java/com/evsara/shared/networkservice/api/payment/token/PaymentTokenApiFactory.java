/*
 * Assembles PaymentTokenRequestsExecutorImplementation objects from four injected networking
 * pieces: a Retrofit builder, an OkHttp client builder, an HTTP logging interceptor and a Moshi
 * instance. The four providers are captured at construction. Each get() resolves all of them and
 * passes them to newInstance in the constructor's parameter order. The executor's own constructor
 * decides how the builders are used; this factory only gathers the inputs.
 */
package com.evsara.shared.networkservice.api.payment.token;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTokenApiFactory implements Factory<PaymentTokenRequestsExecutorImplementation> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Moshi> moshiProvider;

  public PaymentTokenApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Moshi> moshiProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Providers are resolved left to right: Retrofit builder, OkHttp builder, interceptor, then
   * Moshi. A failure in any one stops construction before the executor exists.
   */
  @Override
  public PaymentTokenRequestsExecutorImplementation get() {
    return newInstance(retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), loggingInterceptorProvider.get(), moshiProvider.get());
  }

  public static PaymentTokenApiFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Moshi> moshiProvider) {
    return new PaymentTokenApiFactory(retrofitBuilderProvider, okHttpBuilderProvider, loggingInterceptorProvider, moshiProvider);
  }

  /**
   * Static entry point for callers that already hold all four inputs and want to skip the
   * providers.
   */
  public static PaymentTokenRequestsExecutorImplementation newInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpBuilder, HttpLoggingInterceptor loggingInterceptor, Moshi moshi) {
    return new PaymentTokenRequestsExecutorImplementation(retrofitBuilder, okHttpBuilder, loggingInterceptor, moshi);
  }
}
