/*
 * Supplies the Hilt view-model key-set entry for AppUpdateViewModel by delegating to
 * ViewModelKeyModule.provideViewModelKey, through one stateless factory instance that is created
 * lazily and shared.
 */
package com.evsara.shared.presentation.ui.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppUpdateKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static AppUpdateKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provider method returns null; the method shown
    // returns a constant string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(AppUpdateViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final AppUpdateKeySetFactory INSTANCE = new AppUpdateKeySetFactory();
  }
}
