package com.evsara.golfapp;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.evsara.golfapp.presentation.ui.app.AppViewModel;
import com.evsara.golfapp.presentation.ui.app.AppViewModelFactory;
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel;
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel;
import com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModelFactory;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel_Factory;
import com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel;
import com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel;
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModelFactory;
import com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel;
import com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel;
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModel;
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModelFactory;
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel;
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel;
import com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel;
import com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModelFactory;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModelFactory;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModelFactory;
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel;
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModelFactory;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel_Factory;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModelFactory;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModelFactory;
import com.evsara.golfapp.presentation.ui.main.MainViewModel;
import com.evsara.golfapp.presentation.ui.main.MainViewModelFactory;
import com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModel;
import com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModelFactory;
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
import com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModel;
import com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel;
import com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel;
import com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModelFactory;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModelFactory;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModel;
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModel;
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel;
import com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel_Factory;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel_Factory;
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModel;
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModelFactory;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel_Factory;
import com.evsara.golfapp.presentation.ui.spin.SpinViewModel;
import com.evsara.golfapp.presentation.ui.spin.SpinViewModel_Factory;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModel_Factory;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel_Factory;
import com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel_Factory;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModelFactory;
import com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModel;
import com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModelFactory;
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
import com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModel;
import com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModelFactory;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModelFactory;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModel;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModelFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
final class ViewModelCImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final SavedStateHandle savedStateHandle;
  final ViewModelLifecycle viewModelLifecycle;
  final ViewModelCImpl viewModelCImpl = this;
  Provider<AccountViewModel> accountViewModelProvider;
  Provider<AddBuddyViewModel> addBuddyViewModelProvider;
  Provider<AddCardViewModel> addCardViewModelProvider;
  Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;
  Provider<AppUpdateViewModel> appUpdateViewModelProvider;
  Provider<AppViewModel> appViewModelProvider;
  Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;
  Provider<BookingListViewModel> bookingListViewModelProvider;
  Provider<BookingPlayersViewModel> bookingPlayersViewModelProvider;
  Provider<BuddiesTabViewModel> buddiesTabViewModelProvider;
  Provider<BuddyListViewModel> buddyListViewModelProvider;
  Provider<BuddyRequestsTabViewModel> buddyRequestsTabViewModelProvider;
  Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
  Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;
  Provider<ChatMainViewModel> chatMainViewModelProvider;
  Provider<ChatMessagesViewModel> chatMessagesViewModelProvider;
  Provider<ConfirmEmailUpdateViewModel> confirmEmailUpdateViewModelProvider;
  Provider<CourseProfileViewModel> courseProfileViewModelProvider;
  Provider<CreateAccountViewModel> createAccountViewModelProvider;
  Provider<CustomerProfileViewModel> customerProfileViewModelProvider;
  Provider<DailyDealsViewModel> dailyDealsViewModelProvider;
  Provider<DailyYardsReminderViewModel> dailyYardsReminderViewModelProvider;
  Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;
  Provider<SolriNoViewModel> solriNoViewModelProvider;
  Provider<EarnYardsViewModel> earnYardsViewModelProvider;
  Provider<EditProfileViewModel> editProfileViewModelProvider;
  Provider<EmailUpdateViewModel> emailUpdateViewModelProvider;
  Provider<EnableLocationViewModel> enableLocationViewModelProvider;
  Provider<EndRoundViewModel> endRoundViewModelProvider;
  Provider<EnterScoreViewModel> enterScoreViewModelProvider;
  Provider<ExpiringBrasaVioViewModel> expiringBrasaVioViewModelProvider;
  Provider<FacilityDetailsViewModel> facilityDetailsViewModelProvider;
  Provider<FeedCommentsViewModel> feedCommentsViewModelProvider;
  Provider<FeedViewModel> feedViewModelProvider;
  Provider<GiveawayCheckoutViewModel> giveawayCheckoutViewModelProvider;
  Provider<GiveawayDetailsViewModel> giveawayDetailsViewModelProvider;
  Provider<GiveawayEntriesViewModel> giveawayEntriesViewModelProvider;
  Provider<GiveawayListViewModel> giveawayListViewModelProvider;
  Provider<BrasaVioViewModel> brasaVioViewModelProvider;
  Provider<HomeViewModel> homeViewModelProvider;
  Provider<InviteBuddyViewModel> inviteBuddyViewModelProvider;
  Provider<LinkedFacilitiesViewModel> linkedFacilitiesViewModelProvider;
  Provider<LocationSettingsViewModel> locationSettingsViewModelProvider;
  Provider<MainViewModel> mainViewModelProvider;
  Provider<MembershipViewModel> membershipViewModelProvider;
  Provider<MyGiveawaysViewModel> myGiveawaysViewModelProvider;
  Provider<NewChannelViewModel> newChannelViewModelProvider;
  Provider<NewFeedPostViewModel> newFeedPostViewModelProvider;
  Provider<NewPasswordViewModel> newPasswordViewModelProvider;
  Provider<NotificationsViewModel> notificationsViewModelProvider;
  Provider<PayBrasaVioViewModel> payBrasaVioViewModelProvider;
  Provider<PaymentCodeViewModel> paymentCodeViewModelProvider;
  Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
  Provider<PostScoreViewModel> postScoreViewModelProvider;
  Provider<ProfileViewModel> profileViewModelProvider;
  Provider<RedeemItemViewModel> redeemItemViewModelProvider;
  Provider<ReloadBrasaVioPromoCodeListViewModel> reloadBrasaVioPromoCodeListViewModelProvider;
  Provider<ReloadBrasaVioViewModel> reloadBrasaVioViewModelProvider;
  Provider<ReservationPromoCodesViewModel> reservationPromoCodesViewModelProvider;
  Provider<ReservationRewardsViewModel> reservationRewardsViewModelProvider;
  Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
  Provider<RewardListViewModel> rewardListViewModelProvider;
  Provider<RoundViewModel> roundViewModelProvider;
  Provider<ScanPaymentViewModel> scanPaymentViewModelProvider;
  Provider<ScoreListViewModel> scoreListViewModelProvider;
  Provider<ScoringSelectorViewModel> scoringSelectorViewModelProvider;
  Provider<SearchPayeesViewModel> searchPayeesViewModelProvider;
  Provider<SelectCourseViewModel> selectCourseViewModelProvider;
  Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;
  Provider<SendBrasaVioViewModel> sendBrasaVioViewModelProvider;
  Provider<SettingsViewModel> settingsViewModelProvider;
  Provider<SignInViewModel> signInViewModelProvider;
  Provider<SignOnCodeViewModel> signOnCodeViewModelProvider;
  Provider<SingleFeedPostViewModel> singleFeedPostViewModelProvider;
  Provider<SpinViewModel> spinViewModelProvider;
  Provider<SplashViewModel> splashViewModelProvider;
  Provider<StartScoringViewModel> startScoringViewModelProvider;
  Provider<MidaZoAddOnProductsViewModel> midaZoAddOnProductsViewModelProvider;
  Provider<MidaZoCheckoutViewModel> midaZoCheckoutViewModelProvider;
  Provider<MidaZoDetailsViewModel> midaZoDetailsViewModelProvider;
  Provider<VelleVexViewModel> velleVexViewModelProvider;
  Provider<ValidateAccountViewModel> validateAccountViewModelProvider;
  Provider<WeeklyYardsStreakViewModel> weeklyYardsStreakViewModelProvider;
  Provider<WelcomeViewModel> welcomeViewModelProvider;
  Provider<WhatsNewViewModel> whatsNewViewModelProvider;
  Provider<WhoToPayViewModel> whoToPayViewModelProvider;
  Provider<SolbeZoViewModel> solbeZoViewModelProvider;
  Provider<YardsOrderDetailsViewModel> yardsOrderDetailsViewModelProvider;
  Provider<YardsOrdersViewModel> yardsOrdersViewModelProvider;
  Provider<YardsStoreViewModel> yardsStoreViewModelProvider;

  ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandleParam;
    this.viewModelLifecycle = viewModelLifecycleParam;
    initialize();
  }

  Map<String, Provider<ViewModel>> mapOfViewModel() {
    return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(90)
        .put("com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel", (Provider) viewModelCImpl.accountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel", (Provider) viewModelCImpl.addBuddyViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel", (Provider) viewModelCImpl.addCardViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel", (Provider) viewModelCImpl.addChatMemberViewModelProvider)
        .put("com.evsara.shared.presentation.ui.update.AppUpdateViewModel", (Provider) viewModelCImpl.appUpdateViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.app.AppViewModel", (Provider) viewModelCImpl.appViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel", (Provider) viewModelCImpl.bookingDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel", (Provider) viewModelCImpl.bookingListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModel", (Provider) viewModelCImpl.bookingPlayersViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel", (Provider) viewModelCImpl.buddiesTabViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel", (Provider) viewModelCImpl.buddyListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel", (Provider) viewModelCImpl.buddyRequestsTabViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel", (Provider) viewModelCImpl.changePasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModel", (Provider) viewModelCImpl.chatDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel", (Provider) viewModelCImpl.chatMainViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel", (Provider) viewModelCImpl.chatMessagesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModel", (Provider) viewModelCImpl.confirmEmailUpdateViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel", (Provider) viewModelCImpl.courseProfileViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel", (Provider) viewModelCImpl.createAccountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel", (Provider) viewModelCImpl.customerProfileViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel", (Provider) viewModelCImpl.dailyDealsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel", (Provider) viewModelCImpl.dailyYardsReminderViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel", (Provider) viewModelCImpl.deliveryAddressViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModel", (Provider) viewModelCImpl.solriNoViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel", (Provider) viewModelCImpl.earnYardsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel", (Provider) viewModelCImpl.editProfileViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel", (Provider) viewModelCImpl.emailUpdateViewModelProvider)
        .put("com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel", (Provider) viewModelCImpl.enableLocationViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModel", (Provider) viewModelCImpl.endRoundViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel", (Provider) viewModelCImpl.enterScoreViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel", (Provider) viewModelCImpl.expiringBrasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel", (Provider) viewModelCImpl.facilityDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel", (Provider) viewModelCImpl.feedCommentsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel", (Provider) viewModelCImpl.feedViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModel", (Provider) viewModelCImpl.giveawayCheckoutViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel", (Provider) viewModelCImpl.giveawayDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModel", (Provider) viewModelCImpl.giveawayEntriesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel", (Provider) viewModelCImpl.giveawayListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel", (Provider) viewModelCImpl.brasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel", (Provider) viewModelCImpl.homeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel", (Provider) viewModelCImpl.inviteBuddyViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel", (Provider) viewModelCImpl.linkedFacilitiesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModel", (Provider) viewModelCImpl.locationSettingsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.main.MainViewModel", (Provider) viewModelCImpl.mainViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel", (Provider) viewModelCImpl.membershipViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel", (Provider) viewModelCImpl.myGiveawaysViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel", (Provider) viewModelCImpl.newChannelViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel", (Provider) viewModelCImpl.newFeedPostViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel", (Provider) viewModelCImpl.newPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModel", (Provider) viewModelCImpl.notificationsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel", (Provider) viewModelCImpl.payBrasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel", (Provider) viewModelCImpl.paymentCodeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel", (Provider) viewModelCImpl.paymentMethodsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel", (Provider) viewModelCImpl.postScoreViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel", (Provider) viewModelCImpl.profileViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModel", (Provider) viewModelCImpl.redeemItemViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel", (Provider) viewModelCImpl.reloadBrasaVioPromoCodeListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel", (Provider) viewModelCImpl.reloadBrasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel", (Provider) viewModelCImpl.reservationPromoCodesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel", (Provider) viewModelCImpl.reservationRewardsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel", (Provider) viewModelCImpl.resetPasswordViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel", (Provider) viewModelCImpl.rewardListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel", (Provider) viewModelCImpl.roundViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel", (Provider) viewModelCImpl.scanPaymentViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel", (Provider) viewModelCImpl.scoreListViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel", (Provider) viewModelCImpl.scoringSelectorViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel", (Provider) viewModelCImpl.searchPayeesViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel", (Provider) viewModelCImpl.selectCourseViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel", (Provider) viewModelCImpl.sendFeedbackViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModel", (Provider) viewModelCImpl.sendBrasaVioViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel", (Provider) viewModelCImpl.settingsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel", (Provider) viewModelCImpl.signInViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel", (Provider) viewModelCImpl.signOnCodeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel", (Provider) viewModelCImpl.singleFeedPostViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.spin.SpinViewModel", (Provider) viewModelCImpl.spinViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.splash.SplashViewModel", (Provider) viewModelCImpl.splashViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel", (Provider) viewModelCImpl.startScoringViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel", (Provider) viewModelCImpl.midaZoAddOnProductsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel", (Provider) viewModelCImpl.midaZoCheckoutViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel", (Provider) viewModelCImpl.midaZoDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel", (Provider) viewModelCImpl.velleVexViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel", (Provider) viewModelCImpl.validateAccountViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel", (Provider) viewModelCImpl.weeklyYardsStreakViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel", (Provider) viewModelCImpl.welcomeViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel", (Provider) viewModelCImpl.whatsNewViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel", (Provider) viewModelCImpl.whoToPayViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel", (Provider) viewModelCImpl.solbeZoViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel", (Provider) viewModelCImpl.yardsOrderDetailsViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModel", (Provider) viewModelCImpl.yardsOrdersViewModelProvider)
        .put("com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel", (Provider) viewModelCImpl.yardsStoreViewModelProvider)
        .build();
  }

  <T extends BaseSharedViewModel> T injectBaseSharedViewModel(T instance) {
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, singletonCImpl.bindUiProviderProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, singletonCImpl.appStateHandlerProvider.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, singletonCImpl.bindAnalyticsTrackerProvider.get());
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, singletonCImpl.provideElapsedTimerProvider.get());
    return instance;
  }

  private void initialize() {
    this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    this.addBuddyViewModelProvider = new SwitchingProvider<AddBuddyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    this.addCardViewModelProvider = new SwitchingProvider<AddCardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
    this.addChatMemberViewModelProvider = new SwitchingProvider<AddChatMemberViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    this.appUpdateViewModelProvider = new SwitchingProvider<AppUpdateViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    this.appViewModelProvider = new SwitchingProvider<AppViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    this.bookingDetailsViewModelProvider = new SwitchingProvider<BookingDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    this.bookingListViewModelProvider = new SwitchingProvider<BookingListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
    this.bookingPlayersViewModelProvider = new SwitchingProvider<BookingPlayersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    this.buddiesTabViewModelProvider = new SwitchingProvider<BuddiesTabViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    this.buddyListViewModelProvider = new SwitchingProvider<BuddyListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
    this.buddyRequestsTabViewModelProvider = new SwitchingProvider<BuddyRequestsTabViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
    this.changePasswordViewModelProvider = new SwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    this.chatDetailsViewModelProvider = new SwitchingProvider<ChatDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    this.chatMainViewModelProvider = new SwitchingProvider<ChatMainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    this.chatMessagesViewModelProvider = new SwitchingProvider<ChatMessagesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    this.confirmEmailUpdateViewModelProvider = new SwitchingProvider<ConfirmEmailUpdateViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
    this.courseProfileViewModelProvider = new SwitchingProvider<CourseProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    this.createAccountViewModelProvider = new SwitchingProvider<CreateAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
    this.customerProfileViewModelProvider = new SwitchingProvider<CustomerProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    this.dailyDealsViewModelProvider = new SwitchingProvider<DailyDealsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    this.dailyYardsReminderViewModelProvider = new SwitchingProvider<DailyYardsReminderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    this.deliveryAddressViewModelProvider = new SwitchingProvider<DeliveryAddressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    this.solriNoViewModelProvider = new SwitchingProvider<SolriNoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    this.earnYardsViewModelProvider = new SwitchingProvider<EarnYardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    this.editProfileViewModelProvider = new SwitchingProvider<EditProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    this.emailUpdateViewModelProvider = new SwitchingProvider<EmailUpdateViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    this.enableLocationViewModelProvider = new SwitchingProvider<EnableLocationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    this.endRoundViewModelProvider = new SwitchingProvider<EndRoundViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    this.enterScoreViewModelProvider = new SwitchingProvider<EnterScoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    this.expiringBrasaVioViewModelProvider = new SwitchingProvider<ExpiringBrasaVioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
    this.facilityDetailsViewModelProvider = new SwitchingProvider<FacilityDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    this.feedCommentsViewModelProvider = new SwitchingProvider<FeedCommentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    this.feedViewModelProvider = new SwitchingProvider<FeedViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    this.giveawayCheckoutViewModelProvider = new SwitchingProvider<GiveawayCheckoutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    this.giveawayDetailsViewModelProvider = new SwitchingProvider<GiveawayDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    this.giveawayEntriesViewModelProvider = new SwitchingProvider<GiveawayEntriesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    this.giveawayListViewModelProvider = new SwitchingProvider<GiveawayListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    this.brasaVioViewModelProvider = new SwitchingProvider<BrasaVioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    this.inviteBuddyViewModelProvider = new SwitchingProvider<InviteBuddyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    this.linkedFacilitiesViewModelProvider = new SwitchingProvider<LinkedFacilitiesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
    this.locationSettingsViewModelProvider = new SwitchingProvider<LocationSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    this.membershipViewModelProvider = new SwitchingProvider<MembershipViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
    this.myGiveawaysViewModelProvider = new SwitchingProvider<MyGiveawaysViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
    this.newChannelViewModelProvider = new SwitchingProvider<NewChannelViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
    this.newFeedPostViewModelProvider = new SwitchingProvider<NewFeedPostViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    this.newPasswordViewModelProvider = new SwitchingProvider<NewPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
    this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    this.payBrasaVioViewModelProvider = new SwitchingProvider<PayBrasaVioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    this.paymentCodeViewModelProvider = new SwitchingProvider<PaymentCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
    this.paymentMethodsViewModelProvider = new SwitchingProvider<PaymentMethodsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
    this.postScoreViewModelProvider = new SwitchingProvider<PostScoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
    this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    this.redeemItemViewModelProvider = new SwitchingProvider<RedeemItemViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
    this.reloadBrasaVioPromoCodeListViewModelProvider = new SwitchingProvider<ReloadBrasaVioPromoCodeListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    this.reloadBrasaVioViewModelProvider = new SwitchingProvider<ReloadBrasaVioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
    this.reservationPromoCodesViewModelProvider = new SwitchingProvider<ReservationPromoCodesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
    this.reservationRewardsViewModelProvider = new SwitchingProvider<ReservationRewardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
    this.resetPasswordViewModelProvider = new SwitchingProvider<ResetPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
    this.rewardListViewModelProvider = new SwitchingProvider<RewardListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
    this.roundViewModelProvider = new SwitchingProvider<RoundViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
    this.scanPaymentViewModelProvider = new SwitchingProvider<ScanPaymentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
    this.scoreListViewModelProvider = new SwitchingProvider<ScoreListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
    this.scoringSelectorViewModelProvider = new SwitchingProvider<ScoringSelectorViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
    this.searchPayeesViewModelProvider = new SwitchingProvider<SearchPayeesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
    this.selectCourseViewModelProvider = new SwitchingProvider<SelectCourseViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
    this.sendFeedbackViewModelProvider = new SwitchingProvider<SendFeedbackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
    this.sendBrasaVioViewModelProvider = new SwitchingProvider<SendBrasaVioViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
    this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
    this.signInViewModelProvider = new SwitchingProvider<SignInViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    this.signOnCodeViewModelProvider = new SwitchingProvider<SignOnCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
    this.singleFeedPostViewModelProvider = new SwitchingProvider<SingleFeedPostViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
    this.spinViewModelProvider = new SwitchingProvider<SpinViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
    this.startScoringViewModelProvider = new SwitchingProvider<StartScoringViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
    this.midaZoAddOnProductsViewModelProvider = new SwitchingProvider<MidaZoAddOnProductsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
    this.midaZoCheckoutViewModelProvider = new SwitchingProvider<MidaZoCheckoutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
    this.midaZoDetailsViewModelProvider = new SwitchingProvider<MidaZoDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
    this.velleVexViewModelProvider = new SwitchingProvider<VelleVexViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
    this.validateAccountViewModelProvider = new SwitchingProvider<ValidateAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
    this.weeklyYardsStreakViewModelProvider = new SwitchingProvider<WeeklyYardsStreakViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
    this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
    this.whatsNewViewModelProvider = new SwitchingProvider<WhatsNewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
    this.whoToPayViewModelProvider = new SwitchingProvider<WhoToPayViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
    this.solbeZoViewModelProvider = new SwitchingProvider<SolbeZoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
    this.yardsOrderDetailsViewModelProvider = new SwitchingProvider<YardsOrderDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
    this.yardsOrdersViewModelProvider = new SwitchingProvider<YardsOrdersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
    this.yardsStoreViewModelProvider = new SwitchingProvider<YardsStoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return viewModelCImpl.mapOfViewModel();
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
        case 0: // com.evsara.golfapp.presentation.ui.profile.account.AccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AccountViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.imageLoaderUtils(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.revokeChatPushNotificationsTokenUseCase()));

        case 1: // com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AddBuddyViewModelFactory.newInstance(singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.buddyOperationUseCase()));

        case 2: // com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AddCardViewModelFactory.provideAddCardViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 3: // com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AddChatMemberViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getCourseChatAdminUserIdUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.chatClientProviderProvider.get(), activityRetainedCImpl.addMemberStateProvider.get()));

        case 4: // com.evsara.shared.presentation.ui.update.AppUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppUpdateViewModelFactory.newInstance(singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get()));

        case 5: // com.evsara.golfapp.presentation.ui.app.AppViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(AppViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.versionDataSourceProvider.get(), singletonCImpl.syncPushNotificationsTokenUseCase(), singletonCImpl.analyticsIdentityHandler(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.connectChatUserUseCase(), singletonCImpl.flagStateProvider.get(), singletonCImpl.bindNetworkUseCaseProvider.get()));

        case 6: // com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BookingDetailsViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.startFacilityChatUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bookingShareTextBuilder(), singletonCImpl.bookingDetailsViewDataMapper(), singletonCImpl.getFormattedYardsAmountByTypeUseCase(), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 7: // com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BookingListViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 8: // com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BookingPlayersViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.getFormattedYardsAmountByTypeUseCase(), singletonCImpl.playersProcessorFactoryProvider.get(), singletonCImpl.bookingShareTextBuilder(), viewModelCImpl.savedStateHandle));

        case 9: // com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddiesTabViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 10: // com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddyListViewModelFactory.newInstance(singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 11: // com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BuddyRequestsTabViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 12: // com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChangePasswordViewModelFactory.newChangePasswordViewModel(singletonCImpl.validateInputFieldUseCase(), singletonCImpl.accountRepositoryProvider.get()));

        case 13: // com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChatDetailsViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getCourseChatAdminUserIdUseCase(), singletonCImpl.chatClientProviderProvider.get(), activityRetainedCImpl.addMemberStateProvider.get(), viewModelCImpl.savedStateHandle));

        case 14: // com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChatMainViewModelFactory.newInstance(singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.connectChatUserUseCase()));

        case 15: // com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ChatMessagesViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.chatManager()));

        case 16: // com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ConfirmEmailUpdateViewModelFactory.newInstance(singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 17: // com.evsara.golfapp.presentation.ui.feed.course.CourseProfileViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(CourseProfileViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.bindFeedListUtilsProvider.get(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.getCourseChatAdminUserIdUseCase(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), activityRetainedCImpl.feedArgsPagedResourceProvider.get(), singletonCImpl.connectChatUserUseCase(), activityRetainedCImpl.courseProfileAnalyticsHolderProvider.get()));

        case 18: // com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(CreateAccountViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.bitmapEncoder()));

        case 19: // com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(CustomerProfileViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.buddySearchProviderProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.bindFeedListUtilsProvider.get(), activityRetainedCImpl.feedArgsPagedResourceProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.buddyOperationUseCase(), singletonCImpl.connectChatUserUseCase(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 20: // com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DailyDealsViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get()));

        case 21: // com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DailyYardsReminderViewModelFactory.newInstance(singletonCImpl.bindNotificationsSettingsService(), singletonCImpl.remindersRepositoryProvider.get(), singletonCImpl.reminderViewStateMapper(), singletonCImpl.provideDateHelperProvider.get()));

        case 22: // com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(DeliveryAddressViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), activityRetainedCImpl.selectedAddressHolderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindUiProviderProvider.get()));

        case 23: // com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SolriNoViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), activityRetainedCImpl.locationDataProviderProvider.get(), singletonCImpl.getLocationQualityUseCase(), singletonCImpl.computeGpsDistanceUseCase(), viewModelCImpl.savedStateHandle));

        case 24: // com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EarnYardsViewModel_Factory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.earnYardsViewStateMapper(), activityRetainedCImpl.deepLinkRouterProvider.get()));

        case 25: // com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EditProfileViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bitmapEncoder(), singletonCImpl.imageLoaderUtils(), singletonCImpl.bindAppRepositoryProvider.get()));

        case 26: // com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EmailUpdateViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 27: // com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EnableLocationViewModelFactory.newInstance(singletonCImpl.bindLocationStateChecker(), singletonCImpl.bindPermissionService(), activityRetainedCImpl.locationDataProviderProvider.get()));

        case 28: // com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EndRoundViewModelFactory.newInstance(singletonCImpl.getRoundFinalParUseCase(), singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.getScoreOverParUseCase(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.scoreEventHolderProvider.get(), viewModelCImpl.savedStateHandle));

        case 29: // com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(EnterScoreViewModelFactory.newInstance(singletonCImpl.getRoundFinalParUseCase(), singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.scoringValueValidator(), singletonCImpl.getCompletedHolesOptionsUseCase(), activityRetainedCImpl.scoreEventHolderProvider.get(), viewModelCImpl.savedStateHandle));

        case 30: // com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ExpiringBrasaVioViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get()));

        case 31: // com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FacilityDetailsViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getWeatherUseCase(), singletonCImpl.facilityDetailsViewDataMapper(), singletonCImpl.startFacilityChatUseCase(), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 32: // com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FeedCommentsViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), activityRetainedCImpl.feedArgsPagedResourceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 33: // com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(FeedViewModelFactory.newInstance(singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), activityRetainedCImpl.bindFeedListUtilsProvider.get(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get(), activityRetainedCImpl.refreshTriggerProvider.get(), singletonCImpl.getFeedFiltersUseCase(), activityRetainedCImpl.visibilityStateProvider.get()));

        case 34: // com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(GiveawayCheckoutViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.isCscInputValidUseCase(), singletonCImpl.updatePaymentMethodsCscUseCase(), singletonCImpl.hasSavedCscUseCase(), activityRetainedCImpl.selectedAddressHolderProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), activityRetainedCImpl.giveawayFormStateProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 35: // com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(GiveawayDetailsViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.currencyFormatter(), activityRetainedCImpl.giveawayFormStateProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 36: // com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(GiveawayEntriesViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.bindFacilityProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.giveawayFormStateProvider.get(), viewModelCImpl.savedStateHandle));

        case 37: // com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(GiveawayListViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), activityRetainedCImpl.activeGiveawaysPagedResourceProvider.get(), activityRetainedCImpl.endedGiveawaysPagedResourceProvider.get(), singletonCImpl.giveawaysViewDataMapper(), singletonCImpl.bindUiProviderProvider.get(), viewModelCImpl.savedStateHandle));

        case 38: // com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(BrasaVioViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.commonUseCase(), singletonCImpl.currencyFormatter(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 39: // com.evsara.golfapp.presentation.ui.home.tab.HomeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(HomeViewModelFactory.newInstance(singletonCImpl.getWeatherUseCase(), singletonCImpl.getHorizontalCalendarDaysUseCase(), singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.notificationsRepository$golfappProvider.get(), singletonCImpl.longValueHolderProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.getInProgressRoundUseCase(), singletonCImpl.scoringAvailabilityPolicy(), singletonCImpl.registerChatUserUseCase(), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.flagStateProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 40: // com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(InviteBuddyViewModelFactory.newInstance(singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.getFormattedYardsAmountByTypeUseCase()));

        case 41: // com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(LinkedFacilitiesViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 42: // com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(LocationSettingsViewModelFactory.newInstance(singletonCImpl.bindAppRepositoryProvider.get(), activityRetainedCImpl.locationDataProviderProvider.get()));

        case 43: // com.evsara.golfapp.presentation.ui.main.MainViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MainViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), activityRetainedCImpl.visibilityStateProvider.get(), singletonCImpl.getInProgressRoundUseCase(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.yardsMapper(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get()));

        case 44: // com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MembershipViewModelFactory.newMembershipViewModel(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 45: // com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MyGiveawaysViewModelFactory.newInstance(singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.giveawaysViewDataMapper(), singletonCImpl.bindUiProviderProvider.get()));

        case 46: // com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NewChannelViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getCourseChatAdminUserIdUseCase(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.searchBuddyUseCase(), singletonCImpl.getBuddySearchKeysUseCase(), singletonCImpl.chatClientProviderProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 47: // com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NewFeedPostViewModelFactory.newInstance(activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.bitmapEncoder(), activityRetainedCImpl.refreshTriggerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.bindAppRepositoryProvider.get()));

        case 48: // com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NewPasswordViewModel_Factory.newInstance(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 49: // com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(NotificationsViewModelFactory.newInstance(singletonCImpl.notificationsRepository$golfappProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 50: // com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PayBrasaVioViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.parseBrasaVioAmountUseCase(), singletonCImpl.currencyFormatter(), singletonCImpl.processInputAmountUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), activityRetainedCImpl.brasaVioStateHolderProvider.get()));

        case 51: // com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PaymentCodeViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.bindPermissionService(), activityRetainedCImpl.brasaVioStateHolderProvider.get()));

        case 52: // com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PaymentMethodsViewModelFactory.newInstance(singletonCImpl.paymentRepository$golfappProvider.get()));

        case 53: // com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(PostScoreViewModelFactory.newInstance(singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.scoringValueValidator(), singletonCImpl.getRoundSummaryUseCase(), singletonCImpl.getScoringTeeBoxesUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get(), viewModelCImpl.savedStateHandle));

        case 54: // com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ProfileViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.getFormattedYardsAmountByTypeUseCase(), singletonCImpl.scoringAvailabilityPolicy(), singletonCImpl.startFacilityChatUseCase(), singletonCImpl.profileBuddyViewDataMapper(), activityRetainedCImpl.visibilityStateProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get(), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 55: // com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(RedeemItemViewModelFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.getPaymentMethodsUseCase(), singletonCImpl.getYardsStoreRedeemItemsUseCase(), singletonCImpl.getYardsRedemptionCostEntriesUseCase(), singletonCImpl.isCscInputValidUseCase(), singletonCImpl.updatePaymentMethodsCscUseCase(), singletonCImpl.hasSavedCscUseCase()));

        case 56: // com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReloadBrasaVioPromoCodeListViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get()));

        case 57: // com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReloadBrasaVioViewModelFactory.newInstance(singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.bindLocationProvider(), singletonCImpl.hasSavedCscUseCase(), singletonCImpl.isCscInputValidUseCase(), singletonCImpl.updatePaymentMethodsCscUseCase()));

        case 58: // com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReservationPromoCodesViewModelFactory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 59: // com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ReservationRewardsViewModelFactory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 60: // com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ResetPasswordViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.provideTextCodecProvider.get()));

        case 61: // com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(RewardListViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.commonUseCase(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 62: // com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(RoundViewModel_Factory.newInstance(singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.getRoundFinalParUseCase(), activityRetainedCImpl.locationDataProviderProvider.get(), singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.computeGpsDistanceUseCase(), singletonCImpl.getScoreOverParUseCase(), singletonCImpl.getLocationQualityUseCase(), singletonCImpl.getRoundSummaryUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.scoreEventHolderProvider.get(), viewModelCImpl.savedStateHandle));

        case 63: // com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScanPaymentViewModelFactory.newInstance(singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindPermissionService(), singletonCImpl.brasaVioRepositoryProvider.get(), activityRetainedCImpl.brasaVioStateHolderProvider.get()));

        case 64: // com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScoreListViewModelFactory.newInstance(singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.getRoundSummaryUseCase(), singletonCImpl.formatTitleDateUseCase(), singletonCImpl.provideDateHelperProvider.get()));

        case 65: // com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ScoringSelectorViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.getInProgressRoundUseCase()));

        case 66: // com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SearchPayeesViewModelFactory.newInstance(singletonCImpl.payeeSearchProviderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.bindUiProviderProvider.get()));

        case 67: // com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SelectCourseViewModelFactory.newInstance(singletonCImpl.filterScoringCoursesUseCase(), singletonCImpl.bindFacilityRepositoryImplProvider.get()));

        case 68: // com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SendFeedbackViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), activityRetainedCImpl.courseSourceHolderProvider.get()));

        case 69: // com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SendBrasaVioViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.processInputAmountUseCase(), singletonCImpl.parseBrasaVioAmountUseCase(), singletonCImpl.getSearchCustomerUseCase(), singletonCImpl.provideDistanceFormatterProvider.get()));

        case 70: // com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SettingsViewModelFactory.newInstance(singletonCImpl.remindersRepositoryProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 71: // com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignInViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get()));

        case 72: // com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SignOnCodeViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.provideDateHelperProvider.get()));

        case 73: // com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SingleFeedPostViewModelFactory.newInstance(singletonCImpl.feedRepositoryProvider.get(), activityRetainedCImpl.defaultFeedPagedResourceProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.feedItemViewDataMapper(), singletonCImpl.feedCommentViewDataMapper(), activityRetainedCImpl.feedItemUpdateStoreProvider.get(), activityRetainedCImpl.bindFeedListUtilsProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.buddiesAnalyticsDataHolderProvider.get()));

        case 74: // com.evsara.golfapp.presentation.ui.spin.SpinViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SpinViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.configRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.remindersRepositoryProvider.get(), singletonCImpl.bindNotificationsSettingsService(), singletonCImpl.adClientProviderProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 75: // com.evsara.golfapp.presentation.ui.splash.SplashViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SplashViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.bindNetworkUseCaseProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 76: // com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(StartScoringViewModel_Factory.newInstance(singletonCImpl.scoringRepository$golfappProvider.get(), singletonCImpl.scoringValueValidator(), singletonCImpl.getScoringTeeBoxesUseCase(), singletonCImpl.provideDistanceFormatterProvider.get(), viewModelCImpl.savedStateHandle));

        case 77: // com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MidaZoAddOnProductsViewModel_Factory.newInstance(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.currencyFormatter(), activityRetainedCImpl.propertyStoreProvider.get()));

        case 78: // com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MidaZoCheckoutViewModel_Factory.provideMidaZoCheckoutViewModel(singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.paymentRepository$golfappProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.reservationPlayersProviderProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.getFormattedYardsAmountByTypeUseCase(), singletonCImpl.isCscInputValidUseCase(), singletonCImpl.updatePaymentMethodsCscUseCase(), singletonCImpl.hasSavedCscUseCase(), singletonCImpl.bookingCostViewDataMapper(), singletonCImpl.bookingShareTextBuilder(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get(), activityRetainedCImpl.propertyStoreProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get()));

        case 79: // com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(MidaZoDetailsViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.currencyFormatter(), singletonCImpl.provideDateHelperProvider.get(), activityRetainedCImpl.propertyStoreProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get()));

        case 80: // com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(VelleVexViewModelFactory.newInstance(singletonCImpl.velleVexRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.getHorizontalCalendarDaysUseCase(), singletonCImpl.getCourseFilterItemsUseCase(), singletonCImpl.filterVelleVexByCourseUseCase(), singletonCImpl.getLastSelectedMidaZoCourseFilterUseCase(), singletonCImpl.midaZoViewDataMapper(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.longValueHolderProvider.get(), singletonCImpl.currencyFormatter()));

        case 81: // com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(ValidateAccountViewModelFactory.newInstance(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.branchLinkHandlerProvider.get(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 82: // com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WeeklyYardsStreakViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.remindersRepositoryProvider.get(), singletonCImpl.weeklyYardsStreakMapper(), singletonCImpl.provideDateHelperProvider.get(), singletonCImpl.provideDistanceFormatterProvider.get()));

        case 83: // com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WelcomeViewModelFactory.provideWelcomeViewModel(singletonCImpl.bindOnboardingRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get(), singletonCImpl.reservationRepositoryProvider.get(), singletonCImpl.feedRepositoryProvider.get(), singletonCImpl.validateInputFieldUseCase(), singletonCImpl.provideTextCodecProvider.get(), singletonCImpl.branchLinkHandlerProvider.get()));

        case 84: // com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WhatsNewViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindAppRepositoryProvider.get(), singletonCImpl.bindUiProviderProvider.get()));

        case 85: // com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(WhoToPayViewModel_Factory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.buddiesAnalyticsDataHolderProvider.get(), singletonCImpl.brasaVioRepositoryProvider.get(), singletonCImpl.buddyRepositoryProvider.get()));

        case 86: // com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(SolbeZoViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.solbeZoViewStateMapper()));

        case 87: // com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsOrderDetailsViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.redeemYardsUseCase(), singletonCImpl.orderItemMapper()));

        case 88: // com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsOrdersViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.redeemYardsUseCase(), singletonCImpl.yardsOrdersViewStateMapper()));

        case 89: // com.evsara.golfapp.presentation.ui.yards.store.YardsStoreViewModel
        return (T) viewModelCImpl.injectBaseSharedViewModel(YardsStoreViewModelFactory.newInstance(singletonCImpl.yardsRepositoryProvider.get(), singletonCImpl.giveawayRepositoryProvider.get(), singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.formatYardsPriceUseCase(), singletonCImpl.yardsStoreViewDataMapper(), singletonCImpl.provideDistanceFormatterProvider.get()));

        default: throw new AssertionError(id);
      }
    }
  }
}
