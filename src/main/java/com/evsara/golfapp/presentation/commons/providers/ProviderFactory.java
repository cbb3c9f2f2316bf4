package com.evsara.golfapp.presentation.commons.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory: one shared instance serves every request, and each get call builds a fresh
 * FacilityConfigProviderImplementation since no scope caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory implements Factory<FacilityConfigProviderImplementation> {
  @Override
  public FacilityConfigProviderImplementation get() {
    return newInstance();
  }

  public static ProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacilityConfigProviderImplementation newInstance() {
    return new FacilityConfigProviderImplementation();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom defers creating the singleton until create is first called, with class
     * initialisation guaranteeing a single instance.
     */
    private static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
