/*
 * Builds NewFeedPostViewModel for Dagger in two phases. get pulls one value from each of the seven
 * constructor providers and calls newInstance, then sets the four base-class members through
 * BaseSharedViewModelMembersInjector before returning. The constructor and create only store
 * providers, so nothing is resolved until get. Each get call runs the providers again and returns
 * a new view model; whether the objects inside it are shared depends on how each provider is
 * scoped.
 */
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

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFeedPostViewModelFactory implements Factory<NewFeedPostViewModel> {
  // The first seven providers feed the constructor, in newInstance's parameter order; the last
  // four feed member injection. All seven constructor argument types differ, so a reordered
  // argument in get fails to compile instead of passing a wrong value.
  private final Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<ResourceProvider> providersProvider;

  private final Provider<BitmapEncoder> imageUtilsProvider;

  private final Provider<RefreshTrigger> newPostUtilsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  // A second ResourceProvider source, separate from providersProvider. This one sets the
  // base-class member and the other goes into the constructor. Both have the same type, so
  // swapping them in get would still compile; the two may yield the same object or different ones,
  // depending on their bindings.
  private final Provider<ResourceProvider> viewModelProvidersProvider;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // Supplies the ElapsedTimer that get passes to injectAppLifecycleObserver.
  private final Provider<ElapsedTimer> viewModelExtrasProvider;

  public NewFeedPostViewModelFactory(
      Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<ResourceProvider> providersProvider,
      Provider<BitmapEncoder> imageUtilsProvider, Provider<RefreshTrigger> newPostUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourceProvider> viewModelProvidersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> viewModelExtrasProvider) {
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

  // Construction comes first and member injection second. While the NewFeedPostViewModel
  // constructor runs, this factory has not yet set the four base members. If any provider throws,
  // get returns nothing, even when the view model was already built.
  @Override
  public NewFeedPostViewModel get() {
    NewFeedPostViewModel instance = newInstance(feedResourceRepositoryProvider.get(), feedRepositoryProvider.get(), providersProvider.get(), imageUtilsProvider.get(), newPostUtilsProvider.get(), savedStateHandleProvider.get(), appRepositoryProvider.get());
    // These four calls repeat NewFeedPostViewModelMembersInjector.injectMembers in the same order,
    // so both paths leave the view model with the same kind of base members.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, viewModelProvidersProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, viewModelExtrasProvider.get());
    return instance;
  }

  // Same as the constructor: takes the eleven providers in field order and stores them without
  // calling any.
  public static NewFeedPostViewModelFactory create(
      Provider<DefaultFeedPagedResource> feedResourceRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<ResourceProvider> providersProvider,
      Provider<BitmapEncoder> imageUtilsProvider, Provider<RefreshTrigger> newPostUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ResourceProvider> viewModelProvidersProvider, Provider<AppStateHandler> appStateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> viewModelExtrasProvider) {
    return new NewFeedPostViewModelFactory(feedResourceRepositoryProvider, feedRepositoryProvider, providersProvider, imageUtilsProvider, newPostUtilsProvider, savedStateHandleProvider, appRepositoryProvider, viewModelProvidersProvider, appStateProvider, analyticsProvider, viewModelExtrasProvider);
  }

  // Runs only the constructor. A view model made here has none of the four base members set, so a
  // caller outside get must inject them itself, for example with
  // NewFeedPostViewModelMembersInjector.
  public static NewFeedPostViewModel newInstance(
      DefaultFeedPagedResource feedResourceRepository, FeedRepository feedRepository,
      ResourceProvider providers, BitmapEncoder imageUtils, RefreshTrigger newPostUtils,
      SavedStateHandle savedStateHandle, AppRepository appRepository) {
    return new NewFeedPostViewModel(feedResourceRepository, feedRepository, providers, imageUtils, newPostUtils, savedStateHandle, appRepository);
  }
}
