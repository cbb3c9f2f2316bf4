/*
 * Supplies AdClientProvider to Dagger by resolving the application Context, the analytics tracker
 * and the dispatcher provider, then passing them to its constructor on each get call. The metadata
 * records Singleton scope and the ApplicationContext qualifier, but the factory itself keeps no
 * instance and builds a new object on every get.
 */
package com.evsara.shared.presentation.ui.yards.common.wrapper;

import android.content.Context;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WrapperFactory implements Factory<AdClientProvider> {
  /**
   * Per the qualifier metadata, this provider yields the application Context rather than an
   * activity Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public WrapperFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AdClientProvider get() {
    // Providers are resolved in constructor-argument order: context, analytics, then dispatchers.
    return newInstance(contextProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  public static WrapperFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new WrapperFactory(contextProvider, analyticsProvider, dispatchersProvider);
  }

  public static AdClientProvider newInstance(Context context, AnalyticsTracker analyticsTracker,
      DispatcherProvider dispatcherProvider) {
    return new AdClientProvider(context, analyticsTracker, dispatcherProvider);
  }
}
