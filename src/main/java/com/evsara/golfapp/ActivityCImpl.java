package com.evsara.golfapp;

import android.app.Activity;
import com.evsara.golfapp.presentation.ui.app.AppActivity;
import com.evsara.golfapp.presentation.ui.app.AppViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModelKeySet;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModelKeySet;
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayKeySetFactory;
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileKeySetFactory;
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberKeySetFactory;
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModelKeySet;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModelKeySet;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesKeySetFactory;
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelKeySetFactory;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsKeySetFactory;
import com.evsara.golfapp.presentation.ui.feed.course.CourseViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostKeySetProvider;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostKeySetProvider;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModelKeySet;
import com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModelKeySet;
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListKeySetFactory;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsKeySetFactory;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakKeySetProvider;
import com.evsara.golfapp.presentation.ui.main.MainViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.notifications.ViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.account.AccountViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringKeySetProvider;
import com.evsara.golfapp.presentation.ui.spin.SpinKeySetProvider;
import com.evsara.golfapp.presentation.ui.splash.SplashActivity;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.checkout.HiltViewModelKeySet;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexKeySetProvider;
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersKeySetFactory;
import com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemKeySetFactory;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreKeySetProvider;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelKeyFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateKeySetFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

final class ActivityCImpl extends HiltComponents.ActivityC {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl = this;

  ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public void inject(AppActivity injectedUser) {
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Set<String> getViewModelKeys() {
    return SetBuilder.<String>newSetBuilder(88)
        .add(AppViewModelKeySetFactory.provideKeySet())
        .add(BookingDetailsViewModelKeySetFactory.provideKeySet())
        .add(ExpiringBrasaVioKeySetFactory.keySetName())
        .add(PayBrasaVioKeySetFactory.provideKeySet())
        .add(PaymentCodeKeySetFactory.provideKeySet())
        .add(ReloadBrasaVioViewModelKeySetProvider.provideKeySet())
        .add(ReloadBrasaVioPromoCodeListViewModelKeySetProvider.provideKeySet())
        .add(ScanPaymentViewModelKeySet.provideKeySet())
        .add(SearchPayeesViewModelKeySet.provideKeySet())
        .add(SendBrasaVioViewModelKeyFactory.provideKeySet())
        .add(BrasaVioViewModelKeyFactory.provideKeySet())
        .add(WhoToPayKeySetFactory.keySetKey())
        .add(InviteBuddyViewModelKeyFactory.provideKey())
        .add(BuddyListViewModelKeyFactory.provideKey())
        .add(BuddiesTabViewModelKeySetProvider.provideKeySet())
        .add(BuddyRequestsTabViewModelKeySetProvider.provideKeySet())
        .add(CustomerProfileKeySetFactory.keySet())
        .add(AddChatMemberKeySetFactory.keySet())
        .add(ChatDetailsViewModelKeySet.provideKeySet())
        .add(ChatMainViewModelKeySet.provideKeySet())
        .add(ChatMessagesKeySetFactory.provideKeySet())
        .add(NewChannelKeySetFactory.provideKeySet())
        .add(FeedCommentsKeySetFactory.newInstance())
        .add(CourseViewModelKeySetProvider.provideKeySetKey())
        .add(NewFeedPostKeySetProvider.provideKeySet())
        .add(SingleFeedPostKeySetProvider.provideKeySet())
        .add(FeedViewModelKeySetProvider.keySet())
        .add(SendFeedbackViewModelKeySetProvider.keySet())
        .add(DeliveryAddressViewModelKeySetProvider.keySet())
        .add(GiveawayCheckoutViewModelKeySetProvider.keySet())
        .add(GiveawayDetailsViewModelKeySet.provideKey())
        .add(GiveawayEntriesViewModelKeySet.provideKey())
        .add(GiveawayListKeySetFactory.keySetName())
        .add(FacilityDetailsKeySetFactory.keySetKey())
        .add(HomeViewModelKeySetProvider.keySet())
        .add(WeeklyYardsStreakKeySetProvider.provideKeySet())
        .add(MainViewModelKeySetProvider.provideKeySet())
        .add(ViewModelKeySetProvider.provideKeySet())
        .add(com.evsara.golfapp.presentation.ui.onboarding.createaccount.ViewModelKeySetProvider.provideKeySet())
        .add(NewPasswordKeySetProvider.provideKeySet())
        .add(ResetPasswordKeySetProvider.provideKeySet())
        .add(SignInViewModelKeySetFactory.provideKeySet())
        .add(SignOnCodeViewModelKeySetFactory.provideKeySet())
        .add(WelcomeViewModelKeySetProvider.provideKeySet())
        .add(AddCardViewModelKeySetProvider.provideKeySet())
        .add(AccountViewModelKeySetFactory.provideKeySet())
        .add(EditProfileViewModelKeySetFactory.provideKeySet())
        .add(ConfirmEmailKeySetProvider.provideKey())
        .add(EmailUpdateKeySetProvider.provideKey())
        .add(LinkedFacilitiesKeySetFactory.keySet())
        .add(MyGiveawaysKeySetFactory.keySet())
        .add(MembershipViewModelKeySetFactory.provideKey())
        .add(ChangePasswordViewModelKeySetFactory.provideKey())
        .add(PaymentMethodsViewModelKeySetProvider.keySet())
        .add(SettingsViewModelKeySetProvider.keySet())
        .add(ProfileViewModelKeySetFactory.provideKeySet())
        .add(ValidateAccountViewModelKeySetFactory.provideKeySet())
        .add(RewardListKeySetFactory.keySet())
        .add(SelectCourseKeySetFactory.keySet())
        .add(EndRoundViewModelKeySetProvider.provideKeySet())
        .add(EnterScoreKeySetFactory.provideKeySet())
        .add(ScoreListKeySetFactory.provideKeySet())
        .add(LocationSettingsKeySetProvider.provideKeySet())
        .add(PostScoreKeySetProvider.provideKeySet())
        .add(RoundViewModelKeySetProvider.keySet())
        .add(ScoringSelectorKeySetProvider.keySet())
        .add(SolriNoViewModelKeySetProvider.provideKeySet())
        .add(StartScoringKeySetProvider.keySetValue())
        .add(SpinKeySetProvider.keySetValue())
        .add(SplashViewModelKeySetProvider.keySetValue())
        .add(MidaZoAddOnProductsViewModelKeySetProvider.keySetValue())
        .add(HiltViewModelKeySet.provideKeySet())
        .add(DailyDealsKeySetProvider.keySetKey())
        .add(MidaZoDetailsKeySetProvider.keySetKey())
        .add(BookingPlayersKeySetProvider.provideKey())
        .add(ReservationPromoCodesKeySetProvider.provideKey())
        .add(ReservationRewardsKeySetProvider.provideKeySet())
        .add(VelleVexKeySetProvider.provideKeySet())
        .add(WhatsNewViewModelKeySetProvider.provideKeySet())
        .add(EarnYardsViewModelKeySetProvider.provideKeySet())
        .add(SolbeZoKeySetProvider.provideKeySet())
        .add(YardsOrderDetailsKeySetProvider.provideKeySet())
        .add(YardsOrdersKeySetFactory.provideKeySet())
        .add(RedeemItemKeySetFactory.provideKeySet())
        .add(DailyYardsReminderKeySetProvider.keySet())
        .add(YardsStoreKeySetProvider.keySet())
        .add(EnableLocationViewModelKeyFactory.provideKey())
        .add(AppUpdateKeySetFactory.provideKeySet()).build();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
