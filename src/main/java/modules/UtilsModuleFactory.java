/*
 * Supplies DateHelper to Dagger. get calls provideDeviceInfo, which returns
 * AppModule.provideDateHelper after a null check. The Singleton scope is only declared in
 * metadata; this class keeps no instance between calls.
 */
package modules;

import com.evsara.shared.common.utils.DateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UtilsModuleFactory implements Factory<DateHelper> {
  private final AppModule module;

  public UtilsModuleFactory(AppModule module) {
    this.module = module;
  }

  public static UtilsModuleFactory create(AppModule module) {
    return new UtilsModuleFactory(module);
  }

  /**
   * Returns the module's DateHelper; a null result raises an exception here.
   */
  public static DateHelper provideDeviceInfo(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDateHelper());
  }

  @Override public DateHelper get() {
    return provideDeviceInfo(module);
  }
}
