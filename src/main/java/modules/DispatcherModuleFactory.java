/*
 * Supplies DispatcherProvider to Dagger. get delegates to provideDispatchers, which asks AppModule
 * for the value and rejects null. The Singleton scope is only recorded in metadata; this class
 * calls the module again on every get.
 */
package modules;

import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DispatcherModuleFactory implements Factory<DispatcherProvider> {
  private final AppModule module;

  public DispatcherModuleFactory(AppModule module) {
    this.module = module;
  }

  public static DispatcherModuleFactory create(AppModule module) {
    return new DispatcherModuleFactory(module);
  }

  /**
   * Static so callers can obtain the value from a module without a factory; it fails with an
   * exception on a null module result.
   */
  public static DispatcherProvider provideDispatchers(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider());
  }

  @Override public DispatcherProvider get() {
    return provideDispatchers(module);
  }
}
