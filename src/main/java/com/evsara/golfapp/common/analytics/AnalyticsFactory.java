/*
 * Builds an AnalyticsProviderFactory from a Context. get pulls the context from its provider and
 * hands it to the static provideAnalyticsTracker, which constructs a new instance on every call.
 */
package com.evsara.golfapp.common.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means the injected Context is the application's context, not an
 * activity's.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class AnalyticsFactory implements Factory<AnalyticsProviderFactory> {
  private final Provider<Context> contextProvider;

  public AnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsProviderFactory get() {
    return provideAnalyticsTracker(contextProvider.get());
  }

  public static AnalyticsFactory create(Provider<Context> contextProvider) {
    return new AnalyticsFactory(contextProvider);
  }

  public static AnalyticsProviderFactory provideAnalyticsTracker(Context context) {
    return new AnalyticsProviderFactory(context);
  }
}
