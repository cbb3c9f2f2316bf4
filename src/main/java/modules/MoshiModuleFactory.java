/*
 * Supplies the Moshi instance to Dagger. get forwards to provideMoshi, which calls
 * AppModule.provideMoshi and rejects a null result. Singleton scope is declared only as metadata;
 * nothing is cached here.
 */
package modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MoshiModuleFactory implements Factory<Moshi> {
  private final AppModule module;

  public MoshiModuleFactory(AppModule module) {
    this.module = module;
  }

  public static MoshiModuleFactory create(AppModule module) {
    return new MoshiModuleFactory(module);
  }

  /**
   * A null from the module throws instead of being returned.
   */
  public static Moshi provideMoshi(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  @Override public Moshi get() {
    return provideMoshi(module);
  }
}
