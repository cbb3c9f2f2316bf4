/*
 * Supplies the fully qualified MyGiveawaysViewModel class name as a
 * HiltViewModelMap.KeySet-qualified string, read from
 * MyGiveawaysViewModelModule.ViewModelKeyProvider.viewModelKey(); get() delegates to the static
 * keySet().
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyGiveawaysKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static MyGiveawaysKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // The key comes straight from the module's provider method, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MyGiveawaysViewModelModule.ViewModelKeyProvider.viewModelKey());
  }

  /**
   * Initialized by the JVM on the first create() call, so one factory is built and every later
   * call returns it.
   */
  private static final class InstanceHolder {
    private static final MyGiveawaysKeySetFactory INSTANCE = new MyGiveawaysKeySetFactory();
  }
}
