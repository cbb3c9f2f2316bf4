/*
 * Hands out the entries view model's key string as a Factory, reading it from
 * GiveawayEntriesViewModelHiltModules.ViewModelKeyModule, and shares one stateless factory
 * instance for all callers.
 */
package com.evsara.golfapp.presentation.ui.giveaways.entries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiveawayEntriesViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GiveawayEntriesViewModelKeySet create() {
    // The JVM creates the instance once, when InstanceHolder is first loaded on first use.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key is returned after a Preconditions.checkNotNullFromProvides call on the constant from ViewModelKeyModule.
   */
  public static String provideKey() {
    // A null from the module method would make this throw NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(GiveawayEntriesViewModelHiltModules.ViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final GiveawayEntriesViewModelKeySet INSTANCE = new GiveawayEntriesViewModelKeySet();
  }
}
