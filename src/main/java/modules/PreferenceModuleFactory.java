/*
 * Supplies DistanceFormatter to Dagger. get calls providePreferences, which obtains the formatter
 * from AppModule.provideDistanceFormatter and checks it for null. The recorded Singleton scope
 * does not make this class cache; each get reaches the module.
 */
package modules;

import com.evsara.shared.common.utils.DistanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferenceModuleFactory implements Factory<DistanceFormatter> {
  private final AppModule module;

  public PreferenceModuleFactory(AppModule module) {
    this.module = module;
  }

  public static PreferenceModuleFactory create(AppModule module) {
    return new PreferenceModuleFactory(module);
  }

  /**
   * Despite its name, this returns the module's DistanceFormatter; the null check fails fast on a
   * null result.
   */
  public static DistanceFormatter providePreferences(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDistanceFormatter());
  }

  @Override public DistanceFormatter get() {
    return providePreferences(module);
  }
}
