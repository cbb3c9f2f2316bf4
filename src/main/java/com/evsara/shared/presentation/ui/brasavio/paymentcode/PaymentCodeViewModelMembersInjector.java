/*
 * Sets the four shared members on a BasePaymentCodeViewModel built elsewhere, without constructing
 * it or supplying its repository, ApiService and BrasaVioStateHolder. The calls and their order
 * match the injection steps in PaymentCodeViewModelFactory.get(), so the two lists stay in step
 * only if both are edited together.
 */
package com.evsara.shared.presentation.ui.brasavio.paymentcode;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentCodeViewModelMembersInjector implements MembersInjector<BasePaymentCodeViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  public PaymentCodeViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> sessionStore) {
    this.resourceProvider = resourceProvider;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public void injectMembers(BasePaymentCodeViewModel instance) {
    // Every call queries each provider again, so injecting one instance twice hands it whatever
    // objects the providers return the second time.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer fills the app lifecycle observer slot.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
  }

  /**
   * Exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<BasePaymentCodeViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    return new PaymentCodeViewModelMembersInjector(resourceProvider, appState, analytics, sessionStore);
  }
}
