/*
 * Supplies a Retrofit.Builder to Dagger. get resolves Moshi from moshiProvider, then hands it to
 * NetworkModule.provideRetrofitBuilder through provideRetrofitBuilder, with a null check on the
 * result. No scope is recorded, and this factory keeps nothing, so each get resolves Moshi and
 * calls the module again.
 */
package network;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  /**
   * Source of the Moshi instance that the module uses when configuring the builder.
   */
  private final Provider<Moshi> moshiProvider;

  public RetrofitBuilderFactory(NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  public static RetrofitBuilderFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new RetrofitBuilderFactory(module, moshiProvider);
  }

  /**
   * Takes an already resolved Moshi; throws if the module returns null.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitBuilder(moshi));
  }

  @Override public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, moshiProvider.get());
  }
}
