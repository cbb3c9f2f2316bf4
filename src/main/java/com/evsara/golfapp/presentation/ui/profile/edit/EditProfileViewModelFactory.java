/*
 * Builds EditProfileViewModel objects for Dagger in two steps: five providers supply the
 * constructor arguments, and four more values are then set on the finished object through
 * BaseSharedViewModelMembersInjector. The constructor only stores the nine providers. Each call to
 * get() asks every provider again and returns a newly constructed view model. The static create
 * and newInstance methods allow building the factory, or a bare view model, without going through
 * an instance.
 */
package com.evsara.golfapp.presentation.ui.profile.edit;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import currency.ValidateInputFieldUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ValidateInputFieldUseCase> profileUpdaterProvider;

  private final Provider<BitmapEncoder> imageLoaderProvider;

  private final Provider<ImageLoaderUtils> imageUtilsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * This provider and the three after it are used only after construction, for member injection;
   * they are not constructor arguments of EditProfileViewModel.
   */
  private final Provider<ResourceProvider> resourceProviders;

  private final Provider<AppStateHandler> appStateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ElapsedTimer> sessionStoreProvider;

  /**
   * Stores the nine providers without calling them; nothing is resolved until get() runs.
   */
  public EditProfileViewModelFactory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ValidateInputFieldUseCase> profileUpdaterProvider,
      Provider<BitmapEncoder> imageLoaderProvider, Provider<ImageLoaderUtils> imageUtilsProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<ResourceProvider> resourceProviders,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionStoreProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.profileUpdaterProvider = profileUpdaterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.resourceProviders = resourceProviders;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The view model is created first because the member injections that follow need an existing
    // instance; the five values are passed in the order newInstance declares them.
    EditProfileViewModel instance = newInstance(accountRepositoryProvider.get(), profileUpdaterProvider.get(), imageLoaderProvider.get(), imageUtilsProvider.get(), appRepositoryProvider.get());
    // These four injections run after the constructor has returned, so EditProfileViewModel's
    // constructor cannot rely on these values.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProviders.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static EditProfileViewModelFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ValidateInputFieldUseCase> profileUpdaterProvider,
      Provider<BitmapEncoder> imageLoaderProvider, Provider<ImageLoaderUtils> imageUtilsProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<ResourceProvider> resourceProviders,
      Provider<AppStateHandler> appStateProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ElapsedTimer> sessionStoreProvider) {
    return new EditProfileViewModelFactory(accountRepositoryProvider, profileUpdaterProvider, imageLoaderProvider, imageUtilsProvider, appRepositoryProvider, resourceProviders, appStateProvider, analyticsProvider, sessionStoreProvider);
  }

  /**
   * Performs no member injection, unlike get(); a caller using it directly must inject the four
   * base-class values itself, for example through EditProfileViewModelMembersInjector.
   */
  public static EditProfileViewModel newInstance(AccountRepository accountRepository,
      ValidateInputFieldUseCase profileUpdater, BitmapEncoder imageLoader,
      ImageLoaderUtils imageUtils, AppRepository appRepository) {
    return new EditProfileViewModel(accountRepository, profileUpdater, imageLoader, imageUtils, appRepository);
  }
}
