package com.evsara.golfapp.presentation.ui.vellevex.rewards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set string as a stateless factory, so a single shared instance is enough.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReservationRewardsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ReservationRewardsKeySetProvider create() {
    return ReservationRewardsKeySetHolder.instance();
  }

  public static String provideKeySet() {
    // Preconditions.checkNotNullFromProvides wraps the module's key; the value returned by get() always comes from
    // provideKey().
    return Preconditions.checkNotNullFromProvides(ReservationRewardsViewModelModule.ReservationRewardsKeyModule.provideKey());
  }

  // Holds the single shared instance, created on first use.
  private static final class ReservationRewardsKeySetHolder {
    private static final ReservationRewardsKeySetProvider INSTANCE = new ReservationRewardsKeySetProvider();

    static ReservationRewardsKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
