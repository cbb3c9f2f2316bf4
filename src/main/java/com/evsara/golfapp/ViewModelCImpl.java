package com.evsara.golfapp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.orders.mapping.YardsUseCaseFactory;
import app.yards.mappers.EarnYardsViewStateMapper;
import app.yards.orders.YardsOrdersViewStateMapper;
import com.evsara.golfapp.presentation.ui.app.AppViewModel;
import com.evsara.golfapp.presentation.ui.app.AppViewModelFactory;
import com.evsara.golfapp.presentation.ui.app.analytics.AnalyticsViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel_Factory;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModelFactory;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel_Factory;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModelFactory;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModelFactory;
import com.evsara.golfapp.presentation.ui.main.MainViewModel;
import com.evsara.golfapp.presentation.ui.main.MainViewModelFactory;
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
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel;
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel;
import com.evsara.golfapp.presentation.ui.profile.account.AccountViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel;
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModelFactory;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel_Factory;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel_Factory;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel_Factory;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel_Factory;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModelFactory;
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel;
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel_Factory;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel_Factory;
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel;
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel;
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModel;
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModelFactory;
import com.evsara.golfapp.presentation.usecase.account.AccountUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.account.OnboardingUseCaseFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatIntegrationFactory;
import com.evsara.golfapp.presentation.usecase.chat.ChatSessionFactory;
import com.evsara.shared.presentation.ui.chat.common.usecase.ChatUseCaseFactory;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModel;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModelFactory;
import com.evsara.shared.presentation.usecase.chat.ChatHelperFactory;
import com.evsara.shared.presentation.usecase.chat.ChatManagerFactory;
import com.evsara.shared.presentation.usecase.feed.FeedUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringAccountUseCaseFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringHelperFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringPlainFactory;
import com.evsara.shared.presentation.usecase.scoring.ScoringSimpleFactory;
import com.evsara.shared.systemservice.location.SystemLocationStateChecker;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import facilitydetails.FacilityDetailsViewDataMapper;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import mappers.ReminderViewStateMapper;
import mappers.SolbeZoViewStateMapper;
import yards.store.mappers.YardsStoreViewDataMapper;
import yards4.WeeklyYardsStreakMapper;

@SuppressWarnings({"unchecked", "rawtypes"})
final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final SavedStateHandle savedStateHandle;
  final ViewModelCImpl viewModelCImpl = this;
  Provider<AppViewModel> appViewModelProvider;
  Provider<ExpiringBrasaVioViewModel> expiringBrasaVioViewModelProvider;
  Provider<PaymentCodeViewModel> paymentCodeViewModelProvider;
  Provider<ReloadBrasaVioPromoCodeListViewModel> reloadBrasaVioPromoCodeListViewModelProvider;
  Provider<ScanPaymentViewModel> scanPaymentViewModelProvider;
  Provider<SearchPayeesViewModel> searchPayeesViewModelProvider;
  Provider<BrasaVioViewModel> brasaVioViewModelProvider;
  Provider<WhoToPayViewModel> whoToPayViewModelProvider;
  Provider<BuddyListViewModel> buddyListViewModelProvider;
  Provider<BuddiesTabViewModel> buddiesTabViewModelProvider;
  Provider<BuddyRequestsTabViewModel> buddyRequestsTabViewModelProvider;
  Provider<ChatMainViewModel> chatMainViewModelProvider;
  Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;
  Provider<FeedCommentsViewModel> feedCommentsViewModelProvider;
  Provider<SingleFeedPostViewModel> singleFeedPostViewModelProvider;
  Provider<FeedViewModel> feedViewModelProvider;
  Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;
  Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
  Provider<GiveawayDetailsViewModel> giveawayDetailsViewModelProvider;
  Provider<FacilityDetailsViewModel> facilityDetailsViewModelProvider;
  Provider<HomeViewModel> homeViewModelProvider;
  Provider<WeeklyYardsStreakViewModel> weeklyYardsStreakViewModelProvider;
  Provider<MainViewModel> mainViewModelProvider;
  Provider<CreateAccountViewModel> createAccountViewModelProvider;
  Provider<NewPasswordViewModel> newPasswordViewModelProvider;
  Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
  Provider<SignInViewModel> signInViewModelProvider;
  Provider<SignOnCodeViewModel> signOnCodeViewModelProvider;
  Provider<WelcomeViewModel> welcomeViewModelProvider;
  Provider<AddCardViewModel> addCardViewModelProvider;
  Provider<AccountViewModel> accountViewModelProvider;
  Provider<EditProfileViewModel> editProfileViewModelProvider;
  Provider<EmailUpdateViewModel> emailUpdateViewModelProvider;
  Provider<LinkedFacilitiesViewModel> linkedFacilitiesViewModelProvider;
  Provider<MembershipViewModel> membershipViewModelProvider;
  Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
  Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
  Provider<SettingsViewModel> settingsViewModelProvider;
  Provider<ValidateAccountViewModel> validateAccountViewModelProvider;
  Provider<RewardListViewModel> rewardListViewModelProvider;
  Provider<SelectCourseViewModel> selectCourseViewModelProvider;
  Provider<EnterScoreViewModel> enterScoreViewModelProvider;
  Provider<ScoreListViewModel> scoreListViewModelProvider;
  Provider<PostScoreViewModel> postScoreViewModelProvider;
  Provider<ScoringSelectorViewModel> scoringSelectorViewModelProvider;
  Provider<StartScoringViewModel> startScoringViewModelProvider;
  Provider<SplashViewModel> splashViewModelProvider;
  Provider<MidaZoAddOnProductsViewModel> midaZoAddOnProductsViewModelProvider;
  Provider<DailyDealsViewModel> dailyDealsViewModelProvider;
  Provider<MidaZoDetailsViewModel> midaZoDetailsViewModelProvider;
  Provider<ReservationPromoCodesViewModel> reservationPromoCodesViewModelProvider;
  Provider<ReservationRewardsViewModel> reservationRewardsViewModelProvider;
  Provider<VelleVexViewModel> velleVexViewModelProvider;
  Provider<WhatsNewViewModel> whatsNewViewModelProvider;
  Provider<EarnYardsViewModel> earnYardsViewModelProvider;
  Provider<SolbeZoViewModel> solbeZoViewModelProvider;
  Provider<YardsOrderDetailsViewModel> yardsOrderDetailsViewModelProvider;
  Provider<YardsOrdersViewModel> yardsOrdersViewModelProvider;
  Provider<DailyYardsReminderViewModel> dailyYardsReminderViewModelProvider;
  Provider<YardsStoreViewModel> yardsStoreViewModelProvider;
  Provider<EnableLocationViewModel> enableLocationViewModelProvider;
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
    this.expiringBrasaVioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.paymentCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.reloadBrasaVioPromoCodeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.scanPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.searchPayeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.brasaVioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.whoToPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.buddyListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.buddiesTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.buddyRequestsTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.chatMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.chatMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.feedCommentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.singleFeedPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.feedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.sendFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.deliveryAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.giveawayDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.facilityDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.weeklyYardsStreakViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.signOnCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.addCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    this.emailUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    this.linkedFacilitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    this.membershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    this.validateAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    this.rewardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.selectCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    this.enterScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    this.scoreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    this.postScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    this.scoringSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    this.startScoringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
    this.midaZoAddOnProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    this.dailyDealsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    this.midaZoDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    this.reservationPromoCodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    this.reservationRewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    this.velleVexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    this.whatsNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
    this.earnYardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    this.solbeZoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    this.yardsOrderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    this.yardsOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
    this.dailyYardsReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
    this.yardsStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
    this.enableLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
    this.appUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(62)
        .put("com.evsara.golfapp.presentation.ui.app.AppViewModel", (Provider) appViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel", (Provider) expiringBrasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel", (Provider) paymentCodeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel", (Provider) reloadBrasaVioPromoCodeListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel", (Provider) scanPaymentViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel", (Provider) searchPayeesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel", (Provider) brasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel", (Provider) whoToPayViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel", (Provider) buddyListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel", (Provider) buddiesTabViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel", (Provider) buddyRequestsTabViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel", (Provider) chatMainViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel", (Provider) chatMessagesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel", (Provider) feedCommentsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel", (Provider) singleFeedPostViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel", (Provider) feedViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel", (Provider) sendFeedbackViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel", (Provider) deliveryAddressViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel", (Provider) giveawayDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel", (Provider) facilityDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel", (Provider) homeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel", (Provider) weeklyYardsStreakViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.main.MainViewModel", (Provider) mainViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel", (Provider) createAccountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel", (Provider) newPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel", (Provider) resetPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel", (Provider) signInViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel", (Provider) signOnCodeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel", (Provider) welcomeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel", (Provider) addCardViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel", (Provider) accountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel", (Provider) editProfileViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel", (Provider) emailUpdateViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel", (Provider) linkedFacilitiesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel", (Provider) membershipViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel", (Provider) paymentMethodsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel", (Provider) validateAccountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel", (Provider) rewardListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel", (Provider) selectCourseViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel", (Provider) enterScoreViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel", (Provider) scoreListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel", (Provider) postScoreViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel", (Provider) scoringSelectorViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel", (Provider) startScoringViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.splash.SplashViewModel", (Provider) splashViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel", (Provider) midaZoAddOnProductsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel", (Provider) dailyDealsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel", (Provider) midaZoDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel", (Provider) reservationPromoCodesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel", (Provider) reservationRewardsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel", (Provider) velleVexViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel", (Provider) whatsNewViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel", (Provider) earnYardsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel", (Provider) solbeZoViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel", (Provider) yardsOrderDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModel", (Provider) yardsOrdersViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel", (Provider) dailyYardsReminderViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel", (Provider) yardsStoreViewModelProvider)
        .put("com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel", (Provider) enableLocationViewModelProvider)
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
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get(), OnboardingUseCaseFactory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get()), AnalyticsViewModelFactory.newInstance(singletonCImpl.bindAnalyticsTrackerProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.notificationsSettingsServiceImpl(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.provideJsonConverterProvider.get()), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.connectChatUserUseCase(), activityRetainedCImpl.flagStateProvider.get(), singletonCImpl.networkUseCaseProvider.get()));

        case 1: // com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ExpiringBrasaVioViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get()));

        case 2: // com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PaymentCodeViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.permissionServiceImpl(), activityRetainedCImpl.brasaVioStateHolderProvider.get()));

        case 3: // com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel
        return (T) ReloadBrasaVioPromoCodeListViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get());

        case 4: // com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScanPaymentViewModelFactory.newInstance(singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.permissionServiceImpl(), singletonCImpl.brasaVioRepositoryProvider.get(), activityRetainedCImpl.brasaVioStateHolderProvider.get()));

        case 5: // com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SearchPayeesViewModelFactory.newInstance(singletonCImpl.payeeSearchProviderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindUiProviderProvider.get()));

        case 6: // com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BrasaVioViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.commonUseCase(), singletonCImpl.currencyFormatter(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 7: // com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WhoToPayViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.buddiesAnalyticsDataHolder(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get()));

        case 8: // com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddyListViewModelFactory.newInstance(singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.buddiesAnalyticsDataHolder()));

        case 9: // com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddiesTabViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.buddiesAnalyticsDataHolder()));

        case 10: // com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddyRequestsTabViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.buddiesAnalyticsDataHolder()));

        case 11: // com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChatMainViewModelFactory.newInstance(singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.connectChatUserUseCase()));

        case 12: // com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChatMessagesViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, ChatManagerFactory.newInstance()));

        case 13: // com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FeedCommentsViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), activityRetainedCImpl.feedArgsPagedResourceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.buddiesAnalyticsDataHolder()));

        case 14: // com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SingleFeedPostViewModelFactory.newInstance(singletonCImpl.feedRepositoryProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.feedListOperationsImplementationProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.buddiesAnalyticsDataHolder()));

        case 15: // com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FeedViewModelFactory.newInstance(singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), activityRetainedCImpl.feedListOperationsImplementationProvider.get(), singletonCImpl.buddiesAnalyticsDataHolder(), activityRetainedCImpl.refreshTriggerProvider.get(), FeedUseCaseFactory.newInstance(), activityRetainedCImpl.visibilityStateProvider.get()));

        case 16: // com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SendFeedbackViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 17: // com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DeliveryAddressViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), activityRetainedCImpl.selectedAddressHolderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindUiProviderProvider.get()));

        case 18: // com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(GiveawayDetailsViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.currencyFormatter(), activityRetainedCImpl.giveawayFormStateProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 19: // com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FacilityDetailsViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getWeatherUseCase(), new FacilityDetailsViewDataMapper(singletonCImpl.courseRatingFormatter(), singletonCImpl.bindUiProviderProvider.get()), ChatSessionFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.connectChatUserUseCase(), ChatHelperFactory.newInstance(), singletonCImpl.chatClientProviderProvider.get()), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 20: // com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(HomeViewModelFactory.newInstance(singletonCImpl.getWeatherUseCase(), singletonCImpl.getHorizontalCalendarDaysUseCase(), singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.notificationsRepositoryProvider.get(), activityRetainedCImpl.longValueHolderProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.getInProgressRoundUseCase(), ScoringPlainFactory.newInstance(), ChatIntegrationFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), AccountUseCaseFactory.newInstance()), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.chatClientProviderProvider.get(), activityRetainedCImpl.flagStateProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 21: // com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WeeklyYardsStreakViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.remindersRepositoryProvider.get(), new WeeklyYardsStreakMapper(singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get()));

        case 22: // com.evsara.golfapp.presentation.ui.main.MainViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MainViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), activityRetainedCImpl.visibilityStateProvider.get(), singletonCImpl.getInProgressRoundUseCase(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.yardsMapper(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get()));

        case 23: // com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(CreateAccountViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.bitmapEncoder()));

        case 24: // com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NewPasswordViewModel_Factory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 25: // com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ResetPasswordViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 26: // com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignInViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 27: // com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignOnCodeViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 28: // com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WelcomeViewModelFactory.provideWelcomeViewModel(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.branchLinkHandlerProvider.get()));

        case 29: // com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AddCardViewModelFactory.provideAddCardViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.paymentRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 30: // com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AccountViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.imageLoaderUtils(), singletonCImpl.chatClientProviderProvider.get(), ChatUseCaseFactory.newInstance(singletonCImpl.chatClientProviderProvider.get())));

        case 31: // com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EditProfileViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bitmapEncoder(), singletonCImpl.imageLoaderUtils(), singletonCImpl.bindAppRepositoryProvider.get()));

        case 32: // com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EmailUpdateViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 33: // com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(LinkedFacilitiesViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 34: // com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MembershipViewModelFactory.newMembershipViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 35: // com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChangePasswordViewModelFactory.newChangePasswordViewModel(singletonCImpl.validateInputFieldUseCase(), singletonCImpl.accountRepositoryProvider.get()));

        case 36: // com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PaymentMethodsViewModelFactory.newInstance(singletonCImpl.paymentRepositoryProvider.get()));

        case 37: // com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SettingsViewModelFactory.newInstance(singletonCImpl.remindersRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 38: // com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ValidateAccountViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 39: // com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(RewardListViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.commonUseCase(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 40: // com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SelectCourseViewModelFactory.newInstance(ScoringAccountUseCaseFactory.newInstance(singletonCImpl.accountRepositoryProvider.get()), singletonCImpl.bindFacilityRepositoryImplProvider.get()));

        case 41: // com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EnterScoreViewModelFactory.newInstance(ScoringHelperFactory.newInstance(), singletonCImpl.scoringRepositoryProvider.get(), singletonCImpl.scoringValueValidator(), ScoringSimpleFactory.newInstance(), activityRetainedCImpl.scoreEventHolderProvider.get(), viewModelCImpl.savedStateHandle));

        case 42: // com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScoreListViewModelFactory.newInstance(singletonCImpl.scoringRepositoryProvider.get(), singletonCImpl.getRoundSummaryUseCase(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 43: // com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PostScoreViewModelFactory.newInstance(singletonCImpl.scoringRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.scoringValueValidator(), singletonCImpl.getRoundSummaryUseCase(), singletonCImpl.getScoringTeeBoxesUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 44: // com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScoringSelectorViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getInProgressRoundUseCase()));

        case 45: // com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(StartScoringViewModel_Factory.newInstance(singletonCImpl.scoringRepositoryProvider.get(), singletonCImpl.scoringValueValidator(), singletonCImpl.getScoringTeeBoxesUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), viewModelCImpl.savedStateHandle));

        case 46: // com.evsara.golfapp.presentation.ui.splash.SplashViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 47: // com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MidaZoAddOnProductsViewModel_Factory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.currencyFormatter(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 48: // com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DailyDealsViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get()));

        case 49: // com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MidaZoDetailsViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.propertyStoreProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get()));

        case 50: // com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReservationPromoCodesViewModelFactory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 51: // com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReservationRewardsViewModelFactory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 52: // com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(VelleVexViewModelFactory.newInstance(singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.getHorizontalCalendarDaysUseCase(), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.longValueHolderProvider.get(), singletonCImpl.currencyFormatter()));

        case 53: // com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WhatsNewViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 54: // com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EarnYardsViewModel_Factory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), new EarnYardsViewStateMapper(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get()), activityRetainedCImpl.deepLinkRouterProvider.get()));

        case 55: // com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SolbeZoViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), new SolbeZoViewStateMapper(singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get())));

        case 56: // com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsOrderDetailsViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.redeemYardsUseCase(), YardsUseCaseFactory.newInstance(singletonCImpl.hashNumberFormatter(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.formatYardsOrderDateUseCase())));

        case 57: // com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsOrdersViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.redeemYardsUseCase(), new YardsOrdersViewStateMapper(singletonCImpl.hashNumberFormatter(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.formatYardsOrderDateUseCase())));

        case 58: // com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DailyYardsReminderViewModelFactory.newInstance(singletonCImpl.notificationsSettingsServiceImpl(), singletonCImpl.remindersRepositoryProvider.get(), new ReminderViewStateMapper(singletonCImpl.provideDateHelperProvider.get()), singletonCImpl.provideDateHelperProvider.get()));

        case 59: // com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsStoreViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.formatYardsPriceUseCase(), new YardsStoreViewDataMapper(singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get()), singletonCImpl.provideDistanceFormatterProvider.get()));

        case 60: // com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EnableLocationViewModelFactory.newInstance(new SystemLocationStateChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.permissionServiceImpl(), activityRetainedCImpl.locationDataProviderProvider.get()));

        case 61: // com.evsara.shared.presentation.ui.update.AppUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppUpdateViewModelFactory.newInstance(singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get()));

        default: throw new AssertionError(id);
      }
    }
  }
}
