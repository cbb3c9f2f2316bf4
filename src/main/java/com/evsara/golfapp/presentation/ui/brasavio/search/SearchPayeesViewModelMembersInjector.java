/*
 * Sets the four base-class members of an already built SearchPayeesViewModel. Each value is pulled
 * from its Provider when injectMembers runs and is written through
 * BaseSharedViewModelMembersInjector, with the ElapsedTimer going through
 * injectAppLifecycleObserver. The targets and order match the member step in
 * SearchPayeesViewModelFactory.get(). This injector's resourceProvider corresponds to that
 * factory's secondaryResourceProvider, not to its constructor argument.
 */
package com.evsara.golfapp.presentation.ui.brasavio.search;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SearchPayeesViewModelMembersInjector implements MembersInjector<SearchPayeesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHolder;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> logger;

  public SearchPayeesViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
      Provider<AppStateHandler> appStateHolder, Provider<AnalyticsTracker> analyticsTracker,
      Provider<ElapsedTimer> logger) {
    this.resourceProvider = resourceProvider;
    this.appStateHolder = appStateHolder;
    this.analyticsTracker = analyticsTracker;
    this.logger = logger;
  }

  /**
   * Returns a new injector on each call and only stores the providers; none of them is read here.
   */
  public static MembersInjector<SearchPayeesViewModel> create(
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHolder,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> logger) {
    return new SearchPayeesViewModelMembersInjector(resourceProvider, appStateHolder, analyticsTracker, logger);
  }

  /**
   * Does not construct anything; the constructor's PayeeSearchProvider, ValidateInputFieldUseCase
   * and ResourceProvider must already have been supplied.
   */
  @Override
  public void injectMembers(SearchPayeesViewModel instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHolder.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, logger.get());
  }
}
