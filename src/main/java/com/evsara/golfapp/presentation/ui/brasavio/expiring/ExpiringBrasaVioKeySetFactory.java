/*
 * Supplies the registration key string for the expiring view model by calling the Hilt key
 * module's provide method through a null check, and hands it out through one shared factory
 * instance that holds no fields.
 */
package com.evsara.golfapp.presentation.ui.brasavio.expiring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless Dagger factory for the ExpiringBrasaVioViewModel key, shared as a single instance.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ExpiringBrasaVioKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySetName();
  }

  public static ExpiringBrasaVioKeySetFactory create() {
    // Returns the same instance on every call; the holder class is loaded, and the instance built,
    // only on first use.
    return ExpiringBrasaVioKeySetFactory.InstanceHolder.instance();
  }

  public static String keySetName() {
    return Preconditions.checkNotNullFromProvides(ExpiringBrasaVioViewModelHilt.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpiringBrasaVioKeySetFactory INSTANCE = new ExpiringBrasaVioKeySetFactory();

    static ExpiringBrasaVioKeySetFactory instance() {
      return INSTANCE;
    }
  }
}
