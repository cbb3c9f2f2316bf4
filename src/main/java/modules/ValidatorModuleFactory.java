/*
 * Supplies TextCodec to Dagger. get calls provideValidator, which takes the codec from
 * AppModule.provideTextCodec and rejects null. Singleton scope is recorded as metadata only; each
 * get calls the module again.
 */
package modules;

import com.evsara.shared.common.utils.TextCodec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ValidatorModuleFactory implements Factory<TextCodec> {
  private final AppModule module;

  public ValidatorModuleFactory(AppModule module) {
    this.module = module;
  }

  public static ValidatorModuleFactory create(AppModule module) {
    return new ValidatorModuleFactory(module);
  }

  /**
   * Returns the module's TextCodec; a null result fails immediately instead of being injected.
   */
  public static TextCodec provideValidator(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideTextCodec());
  }

  @Override public TextCodec get() {
    return provideValidator(module);
  }
}
