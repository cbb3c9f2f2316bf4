/*
 * Supplies the PaymentCodeViewModel key string for the Hilt key set. It delegates to
 * PaymentCodeViewModelKeyProvider.provideKey, so the value cannot drift from the module.
 */
package com.evsara.golfapp.presentation.ui.brasavio.paymentcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentCodeKeySetFactory implements Factory<String> {
  /**
   * Returns one shared instance; the factory has no fields, so every caller can use the same
   * object.
   */
  public static PaymentCodeKeySetFactory create() {
    return KeySetHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideKey ever returns null,
   * instead of letting null enter the key set.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeHiltModule.PaymentCodeViewModelKeyProvider.provideKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  private static final class KeySetHolder {
    /**
     * Created when KeySetHolder is first loaded, which the JVM does on the first create call.
     */
    private static final PaymentCodeKeySetFactory INSTANCE = new PaymentCodeKeySetFactory();

    static PaymentCodeKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
