/*
 * Supplies JsonConverter to Dagger. It depends on a Moshi binding: get first resolves
 * moshiProvider, then passes that Moshi to AppModule.provideJsonConverter through
 * provideSerializer. The Singleton scope appears only in metadata, so this factory reads the
 * provider and calls the module on every get.
 */
package modules;

import com.evsara.shared.common.utils.JsonConverter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SerializerModuleFactory implements Factory<JsonConverter> {
  private final AppModule module;

  /**
   * Source of the Moshi instance that the converter is built from; it is resolved lazily, at get
   * time.
   */
  private final Provider<Moshi> moshiProvider;

  public SerializerModuleFactory(AppModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  public static SerializerModuleFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new SerializerModuleFactory(module, moshiProvider);
  }

  /**
   * Builds from an already resolved Moshi, and throws if the module returns null.
   */
  public static JsonConverter provideSerializer(AppModule module, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.provideJsonConverter(moshi));
  }

  @Override public JsonConverter get() {
    return provideSerializer(module, moshiProvider.get());
  }
}
