/*
 * Builds a BasePaymentCodeViewModel each time get() runs. A BrasaVioRepository, an ApiService and
 * a BrasaVioStateHolder go to its constructor through newInstance, and the four shared view-model
 * members are then set through BaseSharedViewModelMembersInjector. All seven providers are stored
 * at construction and queried only inside get(). create wraps the constructor, and newInstance
 * builds the object from plain values without providers.
 */
package com.evsara.shared.presentation.ui.brasavio.paymentcode;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;
import permissions.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodeViewModelFactory implements Factory<BasePaymentCodeViewModel> {
  private final Provider<BrasaVioRepository> repository;

  private final Provider<ApiService> paymentCodeGenerator;

  private final Provider<BrasaVioStateHolder> formatter;

  /**
   * Unlike the field of the same name in PayeesViewModelFactory, this ResourceProvider is not a
   * constructor argument. get() uses it only for the injected resource provider member.
   */
  private final Provider<ResourceProvider> dependencies;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<ElapsedTimer> sessionStore;

  public PaymentCodeViewModelFactory(Provider<BrasaVioRepository> repository,
      Provider<ApiService> paymentCodeGenerator, Provider<BrasaVioStateHolder> formatter,
      Provider<ResourceProvider> dependencies, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    this.repository = repository;
    this.paymentCodeGenerator = paymentCodeGenerator;
    this.formatter = formatter;
    this.dependencies = dependencies;
    this.appState = appState;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
  }

  @Override
  public BasePaymentCodeViewModel get() {
    // Arguments are evaluated left to right, so repository, paymentCodeGenerator and formatter are
    // queried first. The three parameter types of newInstance all differ, so a reordered argument
    // here fails to compile rather than miswiring.
    BasePaymentCodeViewModel instance = newInstance(repository.get(), paymentCodeGenerator.get(), formatter.get());
    // Member injection must follow construction because each call needs the instance. The four
    // calls run in a fixed order that ends with the ElapsedTimer as the app lifecycle observer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, dependencies.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStore.get());
    return instance;
  }

  public static PaymentCodeViewModelFactory create(Provider<BrasaVioRepository> repository,
      Provider<ApiService> paymentCodeGenerator, Provider<BrasaVioStateHolder> formatter,
      Provider<ResourceProvider> dependencies, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> sessionStore) {
    return new PaymentCodeViewModelFactory(repository, paymentCodeGenerator, formatter, dependencies, appState, analytics, sessionStore);
  }

  public static BasePaymentCodeViewModel newInstance(BrasaVioRepository repository,
      ApiService paymentCodeGenerator, BrasaVioStateHolder formatter) {
    return new BasePaymentCodeViewModel(repository, paymentCodeGenerator, formatter);
  }
}
