/*
 * Lets Dagger obtain the promo-code list key string through a factory whose get calls
 * provideKeySet, which forwards provideViewModelKey's result through checkNotNullFromProvides.
 */
package com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no state, so every create call shares the one instance from the holder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReloadBrasaVioPromoCodeListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ReloadBrasaVioPromoCodeListViewModelKeySetProvider create() {
    return KeySetProviderHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ReloadBrasaVioPromoCodeListViewModelHiltModules.ReloadBrasaVioPromoCodeListViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, on the first create call.
   */
  private static final class KeySetProviderHolder {
    private static final ReloadBrasaVioPromoCodeListViewModelKeySetProvider INSTANCE = new ReloadBrasaVioPromoCodeListViewModelKeySetProvider();

    static ReloadBrasaVioPromoCodeListViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
