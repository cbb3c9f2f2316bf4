/*
 * Builds PaymentMethodsViewModel objects in two steps: the repository goes into the constructor,
 * then four base-class members are set through BaseSharedViewModelMembersInjector. All five
 * dependencies are held as Providers and are resolved only inside get(). Each call to get() asks
 * every provider again and returns a new view model. The static create and newInstance helpers
 * build the factory, or a bare instance that skips member injection.
 */
package com.evsara.golfapp.presentation.ui.profile.payment;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.payment.PaymentSourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModelFactory implements Factory<PaymentMethodsViewModel> {
  /**
   * Only this provider feeds the constructor; the other four feed members that are set after
   * construction.
   */
  private final Provider<PaymentSourceRepository> paymentSourceRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ElapsedTimer> elapsedTimerProvider;

  public PaymentMethodsViewModelFactory(Provider<PaymentSourceRepository> paymentSourceRepositoryProvider,
                                        Provider<ResourceProvider> resourceProviderProvider,
                                        Provider<AppStateHandler> appStateHandlerProvider,
                                        Provider<AnalyticsTracker> analyticsTrackerProvider,
                                        Provider<ElapsedTimer> elapsedTimerProvider) {
    this.paymentSourceRepositoryProvider = paymentSourceRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.elapsedTimerProvider = elapsedTimerProvider;
  }

  /**
   * The instance has to exist before members can be set on it, so the constructor call comes first
   * and the four member calls follow. A caller that uses newInstance alone gets a view model whose
   * four base-class members are never set.
   */
  @Override
  public PaymentMethodsViewModel get() {
    PaymentMethodsViewModel instance = newInstance(paymentSourceRepositoryProvider.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The ElapsedTimer value goes to the method named injectAppLifecycleObserver, so it fills that
    // base-class slot.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    return instance;
  }

  public static PaymentMethodsViewModelFactory create(
      Provider<PaymentSourceRepository> paymentSourceRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> elapsedTimerProvider) {
    return new PaymentMethodsViewModelFactory(paymentSourceRepositoryProvider, resourceProviderProvider,
        appStateHandlerProvider, analyticsTrackerProvider, elapsedTimerProvider);
  }

  /**
   * Builds the view model without setting any member; get() calls this first and then adds the
   * four members.
   */
  public static PaymentMethodsViewModel newInstance(PaymentSourceRepository paymentSourceRepository) {
    return new PaymentMethodsViewModel(paymentSourceRepository);
  }
}
