/*
 * Produces BaseEditProfileViewModel instances for Dagger. get first builds the view model through
 * newInstance from the AccountRepository, ValidateInputFieldUseCase, BitmapEncoder and
 * ImageLoaderUtils providers. It then sets the ResourceProvider, AppStateHandler, AnalyticsTracker
 * and ElapsedTimer members through the same static setters that EditProfileMembersInjector uses.
 * Every get resolves all eight providers again and returns a new object.
 */
package com.evsara.shared.presentation.ui.profile.edit;

import app.timing.ElapsedTimer;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImageLoaderUtils;
import com.evsara.shared.repository.account.AccountRepository;
import currency.ValidateInputFieldUseCase;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileViewModelFactory implements Factory<BaseEditProfileViewModel> {
  private final Provider<AccountRepository> accountRepository;

  /**
   * accountSession holds the ValidateInputFieldUseCase provider; below, imageUtils holds the
   * BitmapEncoder provider and imageTransformer holds the ImageLoaderUtils provider.
   */
  private final Provider<ValidateInputFieldUseCase> accountSession;

  private final Provider<BitmapEncoder> imageUtils;

  private final Provider<ImageLoaderUtils> imageTransformer;

  private final Provider<ResourceProvider> providers;

  private final Provider<AppStateHandler> appState;

  private final Provider<AnalyticsTracker> analytics;

  /**
   * settings holds the ElapsedTimer provider, which get hands to injectAppLifecycleObserver.
   */
  private final Provider<ElapsedTimer> settings;

  public EditProfileViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> accountSession, Provider<BitmapEncoder> imageUtils,
      Provider<ImageLoaderUtils> imageTransformer, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    this.accountRepository = accountRepository;
    this.accountSession = accountSession;
    this.imageUtils = imageUtils;
    this.imageTransformer = imageTransformer;
    this.providers = providers;
    this.appState = appState;
    this.analytics = analytics;
    this.settings = settings;
  }

  @Override
  public BaseEditProfileViewModel get() {
    // The four shared members are assigned only after this constructor call has returned.
    BaseEditProfileViewModel instance = newInstance(accountRepository.get(), accountSession.get(), imageUtils.get(), imageTransformer.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    // Returned only after all four setters have run; a provider that throws makes get fail instead
    // of returning a partly set object.
    return instance;
  }

  /**
   * Takes the eight providers in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static EditProfileViewModelFactory create(Provider<AccountRepository> accountRepository,
      Provider<ValidateInputFieldUseCase> accountSession, Provider<BitmapEncoder> imageUtils,
      Provider<ImageLoaderUtils> imageTransformer, Provider<ResourceProvider> providers,
      Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
      Provider<ElapsedTimer> settings) {
    return new EditProfileViewModelFactory(accountRepository, accountSession, imageUtils, imageTransformer, providers, appState, analytics, settings);
  }

  /**
   * Runs only the constructor and does not set the four shared members; get and
   * EditProfileMembersInjector set those through the BaseSharedViewModelMembersInjector setters.
   */
  public static BaseEditProfileViewModel newInstance(AccountRepository accountRepository,
      ValidateInputFieldUseCase accountSession, BitmapEncoder imageUtils,
      ImageLoaderUtils imageTransformer) {
    return new BaseEditProfileViewModel(accountRepository, accountSession, imageUtils, imageTransformer);
  }
}
