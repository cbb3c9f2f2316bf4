/*
 * Supplies the promo-codes view-model key string to the dependency graph. It delegates to the key
 * module's provideKey and hands out one shared factory object.
 */
package com.evsara.golfapp.presentation.ui.vellevex.promocodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReservationPromoCodesKeySetProvider implements Factory<String> {
  /**
   * Every call returns the same constant key, so the factory holds no state and one instance
   * serves every caller.
   */
  @Override
  public String get() {
    return provideKey();
  }

  public static ReservationPromoCodesKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Passes the module's key through Preconditions.checkNotNullFromProvides without changing its value.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ReservationPromoCodesViewModelModule.ReservationPromoCodesKeyModule.provideKey());
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created once and create()
   * always returns that same object.
   */
  private static final class InstanceHolder {
    private static final ReservationPromoCodesKeySetProvider INSTANCE = new ReservationPromoCodesKeySetProvider();

    static ReservationPromoCodesKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
