/*
 * Exposes the FacilityDetailsViewModel key string as a Dagger Factory for the KeySet binding. get
 * forwards to the static keySetKey, which calls FacilityDetailsKeyModule.provide and applies the
 * null check. create always returns the single InstanceHolder instance, which works because the
 * factory keeps no fields and needs no per-call state.
 */
package com.evsara.golfapp.presentation.ui.home.facilitydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FacilityDetailsKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySetKey();
  }

  public static FacilityDetailsKeySetFactory create() {
    return FacilityDetailsKeySetFactory.InstanceHolder.instance();
  }

  public static String keySetKey() {
    // The value from provide passes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(FacilityDetailsHiltModule.FacilityDetailsKeyModule.provide());
  }

  /**
   * The holder class loads only when instance() is first called, so INSTANCE is created lazily and
   * exactly once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final FacilityDetailsKeySetFactory INSTANCE = new FacilityDetailsKeySetFactory();

    static FacilityDetailsKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
