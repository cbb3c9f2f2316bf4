/*
 * Supplies an OnboardingRepositoryImplementation from seven sources: the onboarding API, two
 * separate session stores, onboarding storage, analytics, a reminder provider and dispatchers.
 * get() pulls one value from each provider and passes them through newInstance, in the order that
 * create and the constructor use, to build a new instance on every call. The reminder source has
 * the same type, YardsReminderProvider, that UtilsReminderFactory builds, so this repository
 * depends on that object.
 */
package com.evsara.golfapp.repository.onboarding;

import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider;
import com.evsara.golfapp.storage.onboarding.OnboardingDataStore;
import com.evsara.golfapp.storage.session.SessionDataStore;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.storage.session.SessionStore;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.customer.repository.OnboardingApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingRepositoryFactory implements Factory<OnboardingRepositoryImplementation> {
  private final Provider<OnboardingApi> remoteProvider;

  /**
   * SessionDataStore and SessionStore are distinct types from different packages, so each gets its
   * own provider and constructor slot.
   */
  private final Provider<SessionDataStore> sessionProvider;

  private final Provider<SessionStore> sharedSessionProvider;

  private final Provider<OnboardingDataStore> onboardingStorageProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Despite its name, this provider yields a YardsReminderProvider, not a JsonConverter, and
   * newInstance passes it on under the same name.
   */
  private final Provider<YardsReminderProvider> commonUtilsProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

  public OnboardingRepositoryFactory(
      Provider<OnboardingApi> remoteProvider,
      Provider<SessionDataStore> sessionProvider,
      Provider<SessionStore> sharedSessionProvider,
      Provider<OnboardingDataStore> onboardingStorageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<YardsReminderProvider> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
    this.remoteProvider = remoteProvider;
    this.sessionProvider = sessionProvider;
    this.sharedSessionProvider = sharedSessionProvider;
    this.onboardingStorageProvider = onboardingStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.commonUtilsProvider = commonUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static OnboardingRepositoryFactory create(
      Provider<OnboardingApi> remoteProvider,
      Provider<SessionDataStore> sessionProvider,
      Provider<SessionStore> sharedSessionProvider,
      Provider<OnboardingDataStore> onboardingStorageProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<YardsReminderProvider> commonUtilsProvider,
        Provider<DispatcherProvider> dispatchersProvider) {
    return new OnboardingRepositoryFactory(
            remoteProvider,
            sessionProvider,
            sharedSessionProvider,
            onboardingStorageProvider,
            analyticsProvider,
            commonUtilsProvider, dispatchersProvider);
  }

  /**
   * Can be called directly with ready values when no providers are at hand. It does no checking of
   * its own and always constructs a new repository.
   */
  public static OnboardingRepositoryImplementation newInstance(
      OnboardingApi remote,
      SessionDataStore sessionStore,
      SessionStore sharedSessionStore,
      OnboardingDataStore onboardingStore,
      AnalyticsTracker analyticsTracker,
      YardsReminderProvider commonUtilsProvider,
      DispatcherProvider dispatchersProvider) {
    return new OnboardingRepositoryImplementation(
        remote, sessionStore, sharedSessionStore, onboardingStore, analyticsTracker, commonUtilsProvider, dispatchersProvider);
  }

  @Override
  public OnboardingRepositoryImplementation get() {
    // Each value is fetched from its provider on every call, left to right. Whether the providers
    // hand back shared or new objects is up to their bindings.
    return newInstance(
        remoteProvider.get(),
        sessionProvider.get(),
        sharedSessionProvider.get(),
        onboardingStorageProvider.get(),
        analyticsProvider.get(),
        commonUtilsProvider.get(), dispatchersProvider.get());
  }
}
