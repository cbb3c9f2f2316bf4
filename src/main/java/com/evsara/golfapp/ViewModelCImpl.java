package com.evsara.golfapp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.yards.mappers.EarnYardsViewStateMapper;
import com.evsara.golfapp.presentation.ui.app.AppViewModel;
import com.evsara.golfapp.presentation.ui.app.AppViewModelFactory;
import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsViewModelFactory;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModelFactory;
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModelFactory;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel_Factory;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel_Factory;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModelFactory;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModelFactory;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModelFactory;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel_Factory;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel_Factory;
import com.evsara.golfapp.presentation.usecase.account.OnboardingUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatUseCaseFactory;
import com.evsara.shared.presentation.ui.chat.common.usecase.ChatWrapperUseCaseFactory;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.images.utils.ImagesUtilsFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModel;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModelFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import yards4.WeeklyYardsStreakMapper;

@SuppressWarnings({"unchecked", "rawtypes"})
final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final SavedStateHandle savedStateHandle;
  final ViewModelCImpl viewModelCImpl = this;
  Provider<AppViewModel> appViewModelProvider;
  Provider<WeeklyYardsStreakViewModel> weeklyYardsStreakViewModelProvider;
  Provider<CreateAccountViewModel> createAccountViewModelProvider;
  Provider<NewPasswordViewModel> newPasswordViewModelProvider;
  Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
  Provider<SignInViewModel> signInViewModelProvider;
  Provider<SignOnCodeViewModel> signOnCodeViewModelProvider;
  Provider<WelcomeViewModel> welcomeViewModelProvider;
  Provider<EmailUpdateViewModel> emailUpdateViewModelProvider;
  Provider<SplashViewModel> splashViewModelProvider;
  Provider<EarnYardsViewModel> earnYardsViewModelProvider;
  Provider<AppUpdateViewModel> appUpdateViewModelProvider;

  ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    initialize();
  }

  <T extends BaseSharedViewModel> T injectBaseSharedViewModel(T instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, singletonCImpl.bindUiProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, singletonCImpl.appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, singletonCImpl.bindAnalyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, singletonCImpl.provideElapsedTimerProvider.get());
    return instance;
  }

  private void initialize() {
    this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.weeklyYardsStreakViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.signOnCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.emailUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.earnYardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.appUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12)
        .put("com.evsara.golfapp.presentation.ui.app.AppViewModel", (Provider) appViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel", (Provider) weeklyYardsStreakViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel", (Provider) createAccountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel", (Provider) newPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel", (Provider) resetPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel", (Provider) signInViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel", (Provider) signOnCodeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel", (Provider) welcomeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel", (Provider) emailUpdateViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.splash.SplashViewModel", (Provider) splashViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel", (Provider) earnYardsViewModelProvider)
        .put("com.evsara.shared.presentation.ui.update.AppUpdateViewModel", (Provider) appUpdateViewModelProvider)
        .build();
  }

  @Override
  public Map<String, Object> getHiltViewModelAssistedMap() {
    return Collections.<String, Object>emptyMap();
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewModelCImpl viewModelCImpl;
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.evsara.golfapp.presentation.ui.app.AppViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get(), OnboardingUseCaseFactory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get()), AnalyticsViewModelFactory.newInstance(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.notificationsSettingsServiceImpl(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get()), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), ChatUseCaseFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.chatClientProviderProvider.get(), ChatWrapperUseCaseFactory.newInstance(singletonCImpl.chatClientProviderProvider.get())), activityRetainedCImpl.flagStateProvider.get(), singletonCImpl.networkUseCaseProvider.get()));

        case 1: // com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WeeklyYardsStreakViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.remindersRepositoryProvider.get(), new WeeklyYardsStreakMapper(singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get()));

        case 2: // com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(CreateAccountViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get(), ImagesUtilsFactory.newInstance()));

        case 3: // com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NewPasswordViewModel_Factory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 4: // com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ResetPasswordViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 5: // com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignInViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 6: // com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignOnCodeViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 7: // com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WelcomeViewModelFactory.provideWelcomeViewModel(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.branchLinkHandlerProvider.get()));

        case 8: // com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EmailUpdateViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 9: // com.evsara.golfapp.presentation.ui.splash.SplashViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 10: // com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EarnYardsViewModel_Factory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), new EarnYardsViewStateMapper(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get()), activityRetainedCImpl.deepLinkRouterProvider.get()));

        case 11: // com.evsara.shared.presentation.ui.update.AppUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppUpdateViewModelFactory.newInstance(singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get()));

        default: throw new AssertionError(id);
      }
    }
  }
}
