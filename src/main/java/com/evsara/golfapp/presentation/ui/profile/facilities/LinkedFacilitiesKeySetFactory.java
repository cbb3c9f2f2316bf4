/*
 * Supplies the fully qualified LinkedFacilitiesViewModel class name as a string binding qualified
 * with HiltViewModelMap.KeySet. get() and the static keySet() return the same value, taken from
 * the module's provider method, and create() hands out one shared factory.
 */
package com.evsara.golfapp.presentation.ui.profile.facilities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LinkedFacilitiesKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static LinkedFacilitiesKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // Preconditions.checkNotNullFromProvides wraps the provider method's result before it is returned as the key.
    return Preconditions.checkNotNullFromProvides(LinkedFacilitiesViewModelModule.ViewModelKeyProvider.viewModelClassName());
  }

  /**
   * The JVM initializes this class, and so builds INSTANCE, on the first create() call; every
   * later call returns that same object.
   */
  private static final class InstanceHolder {
    private static final LinkedFacilitiesKeySetFactory INSTANCE = new LinkedFacilitiesKeySetFactory();
  }
}
