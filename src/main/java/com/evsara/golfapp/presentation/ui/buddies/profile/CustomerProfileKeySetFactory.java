/*
 * Supplies the CustomerProfileViewModel key string for the KeySet-qualified binding. get() and the
 * static keySet() both return the literal from CustomerProfileKeyModule.provide(), and create()
 * hands out one shared, stateless factory.
 */
package com.evsara.golfapp.presentation.ui.buddies.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerProfileKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CustomerProfileKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // Preconditions.checkNotNullFromProvides wraps the provided key before it is returned; the key is a fixed non-empty
    // literal.
    return Preconditions.checkNotNullFromProvides(CustomerProfileViewModelModules.CustomerProfileKeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE the first time create() touches InstanceHolder, once per
   * class loader.
   */
  private static final class InstanceHolder {
    private static final CustomerProfileKeySetFactory INSTANCE = new CustomerProfileKeySetFactory();
  }
}
