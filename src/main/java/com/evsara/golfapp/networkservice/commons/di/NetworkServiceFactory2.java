/*
 * Assembles a NetworkServiceFactory from seven dependencies: an OkHttp client builder, a Retrofit
 * builder, an HTTP logging interceptor, Moshi, and three app objects. get reads every provider and
 * passes the values straight to provideNetworkClient, which constructs a new NetworkServiceFactory
 * each time. ScopeMetadata names no scope, so nothing here limits the result to one instance. The
 * service factories in this package take a Provider of NetworkServiceFactory, which this class can
 * back.
 */
package com.evsara.golfapp.networkservice.commons.di;

import com.evsara.shared.common.utils.ConnectionMonitor;
import com.evsara.shared.common.utils.DataSyncController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import callarex.NetworkServiceAnalyticsUtils;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkServiceFactory2 implements Factory<NetworkServiceFactory> {
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The name says utils, but this provider supplies a DataSyncController.
   */
  private final Provider<DataSyncController> utilsProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * The name says appUtils, but this provider supplies a ConnectionMonitor.
   */
  private final Provider<ConnectionMonitor> appUtilsProvider;

  /**
   * The name says repository, but this provider supplies NetworkServiceAnalyticsUtils.
   */
  private final Provider<NetworkServiceAnalyticsUtils> repositoryProvider;

  public NetworkServiceFactory2(
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DataSyncController> utilsProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<ConnectionMonitor> appUtilsProvider,
      Provider<NetworkServiceAnalyticsUtils> repositoryProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.utilsProvider = utilsProvider;
    this.moshiProvider = moshiProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworkServiceFactory get() {
    // All seven providers are queried on every call, in parameter order. A throw from any one of
    // them aborts construction before NetworkServiceFactory is created.
    return provideNetworkClient(clientBuilderProvider.get(), retrofitBuilderProvider.get(), loggingInterceptorProvider.get(), utilsProvider.get(), moshiProvider.get(), appUtilsProvider.get(), repositoryProvider.get());
  }

  public static NetworkServiceFactory2 create(Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
      Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<DataSyncController> utilsProvider, Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<ConnectionMonitor> appUtilsProvider,
      Provider<NetworkServiceAnalyticsUtils> repositoryProvider) {
    return new NetworkServiceFactory2(clientBuilderProvider, retrofitBuilderProvider, loggingInterceptorProvider, utilsProvider, moshiProvider, appUtilsProvider, repositoryProvider);
  }

  /**
   * Being public and static, this method lets component code that already holds the seven values
   * build the client without creating a factory instance.
   */
  public static NetworkServiceFactory provideNetworkClient(OkHttpClient.Builder clientBuilder,
      retrofit2.Retrofit.Builder retrofitBuilder, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
      DataSyncController utils, com.squareup.moshi.Moshi moshi, ConnectionMonitor appUtils,
      NetworkServiceAnalyticsUtils repository) {
    return new NetworkServiceFactory(clientBuilder, retrofitBuilder, loggingInterceptor, utils, moshi, appUtils, repository);
  }
}
