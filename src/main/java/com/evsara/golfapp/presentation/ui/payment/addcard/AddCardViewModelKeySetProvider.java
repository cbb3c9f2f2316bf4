/*
 * Gives Hilt the key string for AddCardViewModel in the HiltViewModelMap.KeySet set. It delegates
 * to AddCardViewModelKeyModule so the string lives in that module only.
 */
package com.evsara.golfapp.presentation.ui.payment.addcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddCardViewModelKeySetProvider implements Factory<String> {
  public static AddCardViewModelKeySetProvider getInstance() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // A null result from the module method causes an exception here instead of a null entry in the
    // key set.
    return Preconditions.checkNotNullFromProvides(AddCardViewModelModule.AddCardViewModelKeyModule.addCardViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The single factory instance is created when getInstance is first called, because the JVM
   * initializes this nested class only on its first use.
   */
  private static final class InstanceHolder {
    private static final AddCardViewModelKeySetProvider INSTANCE = new AddCardViewModelKeySetProvider();

    static AddCardViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
