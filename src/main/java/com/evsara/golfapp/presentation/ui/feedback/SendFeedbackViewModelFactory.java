/*
 * Builds a fully wired SendFeedbackViewModel from seven stored providers. Each get() call resolves
 * all seven once and passes the SavedStateHandle, AccountRepository and CourseSourceHolder values
 * to newInstance, which calls the constructor. It then gives the remaining four to
 * BaseSharedViewModelMembersInjector in the same order FeedViewModelFactory uses. The constructor
 * and create store the providers without resolving them.
 */
package com.evsara.golfapp.presentation.ui.feedback;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackViewModelFactory implements Factory<SendFeedbackViewModel> {
  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<CourseSourceHolder> courseUtils;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * featureFlags provides the ElapsedTimer that get() passes to injectAppLifecycleObserver. It and
   * the three fields above it are never passed to the constructor.
   */
  private final Provider<ElapsedTimer> featureFlags;

  public SendFeedbackViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<AccountRepository> accountRepository, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    this.savedStateHandle = savedStateHandle;
    this.accountRepository = accountRepository;
    this.courseUtils = courseUtils;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
  }

  @Override
  public SendFeedbackViewModel get() {
    // A new SendFeedbackViewModel is constructed on every call. The four injections below happen
    // only after its constructor has returned, so the constructor cannot use those members.
    SendFeedbackViewModel instance = newInstance(savedStateHandle.get(), accountRepository.get(), courseUtils.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    return instance;
  }

  public static SendFeedbackViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<AccountRepository> accountRepository, Provider<CourseSourceHolder> courseUtils,
      Provider<ResourceProvider> providers, Provider<AppStateHandler> appState,
      Provider<AnalyticsTracker> analytics, Provider<ElapsedTimer> featureFlags) {
    return new SendFeedbackViewModelFactory(savedStateHandle, accountRepository, courseUtils, providers, appState, analytics, featureFlags);
  }

  /**
   * Skips member injection, so a view model built here lacks the four shared members until
   * something such as SendFeedbackViewModelMembersInjector sets them.
   */
  public static SendFeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepository accountRepository, CourseSourceHolder courseUtils) {
    return new SendFeedbackViewModel(savedStateHandle, accountRepository, courseUtils);
  }
}
