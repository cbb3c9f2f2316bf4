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
import dagger.internal.e_2;
import dagger.internal.t_2;
import kk.c_2;

/**
 * Builds a new BaseEditProfileViewModel on each get call from eight providers: four go to the
 * constructor and four become shared members.
 */
@e_2
@t_2
@ScopeMetadata
public final class EditProfileViewModelFactory implements Factory<BaseEditProfileViewModel> {
  private final c_2<AccountRepository> accountRepository;

  private final c_2<ValidateInputFieldUseCase> accountSession;

  /**
   * The field named imageUtils holds a BitmapEncoder provider, and the field named
   * imageTransformer holds an ImageLoaderUtils provider.
   */
  private final c_2<BitmapEncoder> imageUtils;

  private final c_2<ImageLoaderUtils> imageTransformer;

  private final c_2<ResourceProvider> providers;

  private final c_2<AppStateHandler> appState;

  private final c_2<AnalyticsTracker> analytics;

  private final c_2<ElapsedTimer> settings;

  public EditProfileViewModelFactory(c_2<AccountRepository> accountRepository,
      c_2<ValidateInputFieldUseCase> accountSession, c_2<BitmapEncoder> imageUtils,
      c_2<ImageLoaderUtils> imageTransformer, c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> settings) {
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
    // Argument order must follow the constructor: account, input validation, BitmapEncoder, then
    // ImageLoaderUtils. Swapping two arguments of the same type would still compile.
    BaseEditProfileViewModel instance = newInstance(accountRepository.get(), accountSession.get(), imageUtils.get(), imageTransformer.get());
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providers.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
    // The ElapsedTimer from the field named settings is passed as the lifecycle observer, as in
    // the other view model factories.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
    return instance;
  }

  public static EditProfileViewModelFactory create(c_2<AccountRepository> accountRepository,
      c_2<ValidateInputFieldUseCase> accountSession, c_2<BitmapEncoder> imageUtils,
      c_2<ImageLoaderUtils> imageTransformer, c_2<ResourceProvider> providers,
      c_2<AppStateHandler> appState, c_2<AnalyticsTracker> analytics,
      c_2<ElapsedTimer> settings) {
    return new EditProfileViewModelFactory(accountRepository, accountSession, imageUtils, imageTransformer, providers, appState, analytics, settings);
  }

  /**
   * Returns an instance with only its constructor values set; resource provider, app state,
   * analytics and lifecycle observer are still unset.
   */
  public static BaseEditProfileViewModel newInstance(AccountRepository accountRepository,
      ValidateInputFieldUseCase accountSession, BitmapEncoder imageUtils,
      ImageLoaderUtils imageTransformer) {
    return new BaseEditProfileViewModel(accountRepository, accountSession, imageUtils, imageTransformer);
  }
}
