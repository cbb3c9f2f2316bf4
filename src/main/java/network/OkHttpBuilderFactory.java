/*
 * Supplies an OkHttpClient.Builder to Dagger. get resolves a Context from contextProvider, passes
 * it to NetworkModule.provideOkHttpClientBuilder through provideOkHttpBuilder, and rejects a null
 * result. The qualifier metadata ties that Context to Hilt's @ApplicationContext binding. No scope
 * is recorded and nothing is cached, so the module is called on every get.
 */
package network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * Supplies the application-qualified Context; it is resolved only when get runs.
   */
  private final Provider<Context> contextProvider;

  public OkHttpBuilderFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static OkHttpBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new OkHttpBuilderFactory(module, contextProvider);
  }

  /**
   * Builds from a Context the caller already holds; a null builder from the module throws.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientBuilder(context));
  }

  @Override public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module, contextProvider.get());
  }
}
