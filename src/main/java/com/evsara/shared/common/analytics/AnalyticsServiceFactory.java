/*
 * Hands Dagger AnalyticsTrackerImplementation objects built from an AnalyticsProviderFactory
 * obtained through a provider. get() resolves the provider and forwards to the static newInstance,
 * the one place the tracker is constructed. Calling create() then get(), or calling newInstance
 * directly, builds the tracker the same way.
 */
package com.evsara.shared.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() returns a new AnalyticsTrackerImplementation wrapping whatever
 * AnalyticsProviderFactory the provider supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsServiceFactory implements Factory<AnalyticsTrackerImplementation> {
  /**
   * Named settingsProvider, but it supplies the AnalyticsProviderFactory, and it is read once per
   * get().
   */
  private final Provider<AnalyticsProviderFactory> settingsProvider;

  public AnalyticsServiceFactory(Provider<AnalyticsProviderFactory> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AnalyticsTrackerImplementation get() {
    return newInstance(settingsProvider.get());
  }

  public static AnalyticsServiceFactory create(
      Provider<AnalyticsProviderFactory> settingsProvider) {
    return new AnalyticsServiceFactory(settingsProvider);
  }

  public static AnalyticsTrackerImplementation newInstance(AnalyticsProviderFactory settings) {
    return new AnalyticsTrackerImplementation(settings);
  }
}
