/*
 * Builds BasePaymentMethodsViewModel instances for Dagger. get() constructs the view model from a
 * PaymentSourceRepository, then fills in four members declared on a shared base class through
 * BaseSharedViewModelMembersInjector. The five Provider fields are fixed at construction, and each
 * is read once per get() call. What each get() receives therefore depends on how those providers
 * are scoped. create() is the static wiring entry, and newInstance() holds the bare constructor
 * call that get() reuses.
 */
package com.evsara.shared.presentation.ui.profile.payment;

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
public final class PaymentViewModelFactory implements Factory<BasePaymentMethodsViewModel> {
  /**
   * Only this provider feeds the constructor; the other four go to member injection after the
   * object exists.
   */
  private final Provider<PaymentSourceRepository> paymentRepositoryProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<AppStateHandler> appStateHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Despite its name, this supplies an ElapsedTimer, which ends up in the appLifecycleObserver
   * member.
   */
  private final Provider<ElapsedTimer> appLifecycleObserverProvider;

  public PaymentViewModelFactory(Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.providersProvider = providersProvider;
    this.appStateHandlerProvider = appStateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  @Override
  public BasePaymentMethodsViewModel get() {
    // Construction must come first because the members below are set on a live instance, so they
    // are still unset while the BasePaymentMethodsViewModel constructor runs and it cannot rely on
    // them.
    BasePaymentMethodsViewModel instance = newInstance(paymentRepositoryProvider.get());
    // These four calls match PaymentViewModelMembersInjector.injectMembers one for one, so adding
    // or dropping a base member means changing both places.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    return instance;
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentSourceRepository> paymentRepositoryProvider,
      Provider<ResourceProvider> providersProvider,
      Provider<AppStateHandler> appStateHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ElapsedTimer> appLifecycleObserverProvider) {
    return new PaymentViewModelFactory(paymentRepositoryProvider, providersProvider, appStateHandlerProvider, analyticsTrackerProvider, appLifecycleObserverProvider);
  }

  public static BasePaymentMethodsViewModel newInstance(
      PaymentSourceRepository paymentRepository) {
    return new BasePaymentMethodsViewModel(paymentRepository);
  }
}
