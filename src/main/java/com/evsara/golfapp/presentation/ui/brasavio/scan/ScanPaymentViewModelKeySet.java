/*
 * Supplies, as a Dagger Factory of String, the key that enters ScanPaymentViewModel into Hilt's
 * view model key set. The value is read from
 * ScanViewModelModule.ScanViewModelKeyModule.provideKey(), so the two always hold the same text.
 */
package com.evsara.golfapp.presentation.ui.brasavio.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanPaymentViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The holder class delays creating the single shared factory until create() first reaches
   * instance(), and JVM class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ScanPaymentViewModelKeySet INSTANCE = new ScanPaymentViewModelKeySet();

    static ScanPaymentViewModelKeySet instance() {
      return INSTANCE;
    }
  }

  public static ScanPaymentViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  /**
   * Returns the key from ScanViewModelKeyModule, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String provideKeySet() {
    // provideKey returns a string literal, so this null check cannot fail here.
    return Preconditions.checkNotNullFromProvides(ScanViewModelModule.ScanViewModelKeyModule.provideKey());
  }
}
