/*
 * Keeps four providers from construction and resolves them only inside injectMembers, one per
 * member. Each value goes straight to its static setter on BaseSharedViewModelMembersInjector.
 * Nothing besides the providers is stored between calls.
 */
package com.evsara.shared.presentation.ui.payment.card;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injects the four shared members into an existing BaseAddCardViewModel, using the same providers and
 * order as CardViewModelFactory.get.
 */
@DaggerGenerated
@QualifierMetadata
public final class CardMembersInjector implements MembersInjector<BaseAddCardViewModel> {
  /**
   * Stored unresolved; injectMembers calls get on it every time, so injecting two view models asks
   * this provider twice.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> elapsedTimer;

  public CardMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  @Override
  public void injectMembers(BaseAddCardViewModel instance) {
    // If a provider throws partway, the members already set above remain on the instance and the
    // later ones stay unset.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
  }

  /**
   * Builds a fresh injector on each call, taking the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<BaseAddCardViewModel> create(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHandler, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> elapsedTimer) {
    return new CardMembersInjector(resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }
}
