package com.evsara.golfapp.presentation.ui.feed.newpost;

import androidx.lifecycle.SavedStateHandle;

import app.timing.ElapsedTimer;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kk.c_2;

/**
 * Builds NewFeedPostViewModel with a fresh lookup on every provider each time get() is called, so
 * scoping is decided by whatever backs each provider, not by this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFeedPostViewModelFactory implements Factory<NewFeedPostViewModel> {
  private final c_2<DefaultFeedPagedResource> feedResourceRepositoryProvider;

  private final c_2<FeedRepository> feedRepositoryProvider;

  private final c_2<ResourceProvider> providersProvider;

  private final c_2<BitmapEncoder> imageUtilsProvider;

  private final c_2<RefreshTrigger> newPostUtilsProvider;

  private final c_2<SavedStateHandle> savedStateHandleProvider;

  private final c_2<AppRepository> appRepositoryProvider;

  // A second ResourceProvider source, kept apart from providersProvider: this one feeds the base
  // view model field, the other goes to the constructor.
  private final c_2<ResourceProvider> viewModelProvidersProvider;

  private final c_2<AppStateHandler> appStateProvider;

  private final c_2<AnalyticsTracker> analyticsProvider;

  private final c_2<ElapsedTimer> viewModelExtrasProvider;

  public NewFeedPostViewModelFactory(
      c_2<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      c_2<FeedRepository> feedRepositoryProvider, c_2<ResourceProvider> providersProvider,
      c_2<BitmapEncoder> imageUtilsProvider, c_2<RefreshTrigger> newPostUtilsProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AppRepository> appRepositoryProvider,
      c_2<ResourceProvider> viewModelProvidersProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> viewModelExtrasProvider) {
    this.feedResourceRepositoryProvider = feedResourceRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.providersProvider = providersProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.newPostUtilsProvider = newPostUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.viewModelProvidersProvider = viewModelProvidersProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelExtrasProvider = viewModelExtrasProvider;
  }

  // Constructor arguments come first, then the four base members are injected. Until the last
  // inject call returns, the instance is not fully set up and must not be handed out.
  @Override
  public NewFeedPostViewModel get() {
    // Argument order must match the NewFeedPostViewModel constructor exactly, because several
    // parameters could be swapped without a type error if the order drifts.
    NewFeedPostViewModel instance = newInstance(feedResourceRepositoryProvider.get(), feedRepositoryProvider.get(), providersProvider.get(), imageUtilsProvider.get(), newPostUtilsProvider.get(), savedStateHandleProvider.get(), appRepositoryProvider.get());
    // These four injections repeat NewFeedPostViewModelMembersInjector; any change to the base
    // members must be made in both places.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, viewModelExtrasProvider.get());
    return instance;
  }

  // Static entry point that only forwards to the constructor; the argument order is the same as
  // the constructor's.
  public static NewFeedPostViewModelFactory create(
      c_2<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      c_2<FeedRepository> feedRepositoryProvider, c_2<ResourceProvider> providersProvider,
      c_2<BitmapEncoder> imageUtilsProvider, c_2<RefreshTrigger> newPostUtilsProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AppRepository> appRepositoryProvider,
      c_2<ResourceProvider> viewModelProvidersProvider, c_2<AppStateHandler> appStateProvider,
      c_2<AnalyticsTracker> analyticsProvider,
      c_2<ElapsedTimer> viewModelExtrasProvider) {
    return new NewFeedPostViewModelFactory(feedResourceRepositoryProvider, feedRepositoryProvider, providersProvider, imageUtilsProvider, newPostUtilsProvider, savedStateHandleProvider, appRepositoryProvider, viewModelProvidersProvider, appStateProvider, analyticsProvider, viewModelExtrasProvider);
  }

  // Builds the view model without the base members; callers that use this directly must inject
  // those four themselves.
  public static NewFeedPostViewModel newInstance(
      DefaultFeedPagedResource feedResourceRepository, FeedRepository feedRepository,
      ResourceProvider providers, BitmapEncoder imageUtils, RefreshTrigger newPostUtils,
      SavedStateHandle savedStateHandle, AppRepository appRepository) {
    return new NewFeedPostViewModel(feedResourceRepository, feedRepository, providers, imageUtils, newPostUtils, savedStateHandle, appRepository);
  }
}
