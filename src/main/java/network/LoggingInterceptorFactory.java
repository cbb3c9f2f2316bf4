/*
 * Supplies OkHttp's HttpLoggingInterceptor to Dagger. get calls provideLoggingInterceptor, which
 * asks NetworkModule for the interceptor and rejects null. The scope metadata is empty and no
 * instance is kept, so every get calls the module again.
 */
package network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  /**
   * Static entry that works from a NetworkModule alone; throws if the module returns null.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
  }

  @Override public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }
}
