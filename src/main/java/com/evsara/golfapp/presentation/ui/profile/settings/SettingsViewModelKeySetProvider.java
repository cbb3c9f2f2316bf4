/*
 * Supplies the settings view model's key string as a String binding qualified with
 * HiltViewModelMap.KeySet. It reuses SettingsViewModelKeyModule.viewModelKey() and passes the
 * result through checkNotNullFromProvides, which rejects null. Because the factory has no state,
 * create() returns one shared instance kept in a lazily loaded holder class.
 */
package com.evsara.golfapp.presentation.ui.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static SettingsViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelHiltModules.SettingsViewModelKeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final SettingsViewModelKeySetProvider INSTANCE = new SettingsViewModelKeySetProvider();
  }
}
