/*
 * Hands out the details view model's key string as a Factory, reading it from
 * GiveawayDetailsViewModelHiltModules.ViewModelKeyModule, and shares one stateless factory
 * instance for all callers.
 */
package com.evsara.golfapp.presentation.ui.giveaways.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveawayDetailsViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GiveawayDetailsViewModelKeySet create() {
    // The instance is created when InstanceHolder is first loaded, which the JVM does once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key through Preconditions.checkNotNullFromProvides before returning it; the key is a non-null constant.
   */
  public static String provideKey() {
    // Throws NullPointerException if the module method ever returned null.
    return Preconditions.checkNotNullFromProvides(GiveawayDetailsViewModelHiltModules.ViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final GiveawayDetailsViewModelKeySet INSTANCE = new GiveawayDetailsViewModelKeySet();
  }
}
