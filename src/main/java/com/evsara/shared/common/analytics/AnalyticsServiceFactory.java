package com.evsara.shared.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() returns a new AnalyticsTrackerImpl wrapping whatever
 * AnalyticsProviderFactory the provider supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsServiceFactory implements Factory<AnalyticsTrackerImpl> {
  /**
   * Named settingsProvider, but it supplies an AnalyticsProviderFactory; the name does not match
   * the type it holds.
   */
  private final Provider<AnalyticsProviderFactory> settingsProvider;

  public AnalyticsServiceFactory(Provider<AnalyticsProviderFactory> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AnalyticsTrackerImpl get() {
    return newInstance(settingsProvider.get());
  }

  public static AnalyticsServiceFactory create(
      Provider<AnalyticsProviderFactory> settingsProvider) {
    return new AnalyticsServiceFactory(settingsProvider);
  }

  public static AnalyticsTrackerImpl newInstance(AnalyticsProviderFactory settings) {
    return new AnalyticsTrackerImpl(settings);
  }
}
