package com.evsara.golfapp;

import android.app.Activity;
import com.evsara.golfapp.presentation.ui.app.AppViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeKeySetFactory;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanPaymentViewModelKeySet;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesViewModelKeySet;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayKeySetFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelKeyFactory;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModelKeySet;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesKeySetFactory;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsKeySetFactory;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostKeySetProvider;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModelKeySet;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsKeySetFactory;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakKeySetProvider;
import com.evsara.golfapp.presentation.ui.main.MainViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.ViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.account.AccountViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListKeySetFactory;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorKeySetProvider;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringKeySetProvider;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsKeySetProvider;
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexKeySetProvider;
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersKeySetFactory;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreKeySetProvider;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelKeyFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateKeySetFactory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl = this;

  ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Set<String> getViewModelKeys() {
    return SetBuilder.<String>newSetBuilder(62)
        .add(AppViewModelKeySetFactory.provideKeySet())
        .add(ExpiringBrasaVioKeySetFactory.keySetName())
        .add(PaymentCodeKeySetFactory.provideKeySet())
        .add(ReloadBrasaVioPromoCodeListViewModelKeySetProvider.provideKeySet())
        .add(ScanPaymentViewModelKeySet.provideKeySet())
        .add(SearchPayeesViewModelKeySet.provideKeySet())
        .add(BrasaVioViewModelKeyFactory.provideKeySet())
        .add(WhoToPayKeySetFactory.keySetKey())
        .add(BuddyListViewModelKeyFactory.provideKey())
        .add(BuddiesTabViewModelKeySetProvider.provideKeySet())
        .add(BuddyRequestsTabViewModelKeySetProvider.provideKeySet())
        .add(ChatMainViewModelKeySet.provideKeySet())
        .add(ChatMessagesKeySetFactory.provideKeySet())
        .add(FeedCommentsKeySetFactory.newInstance())
        .add(SingleFeedPostKeySetProvider.provideKeySet())
        .add(FeedViewModelKeySetProvider.keySet())
        .add(SendFeedbackViewModelKeySetProvider.keySet())
        .add(DeliveryAddressViewModelKeySetProvider.keySet())
        .add(GiveawayDetailsViewModelKeySet.provideKey())
        .add(FacilityDetailsKeySetFactory.keySetKey())
        .add(HomeViewModelKeySetProvider.keySet())
        .add(WeeklyYardsStreakKeySetProvider.provideKeySet())
        .add(MainViewModelKeySetProvider.provideKeySet())
        .add(ViewModelKeySetProvider.provideKeySet())
        .add(NewPasswordKeySetProvider.provideKeySet())
        .add(ResetPasswordKeySetProvider.provideKeySet())
        .add(SignInViewModelKeySetFactory.provideKeySet())
        .add(SignOnCodeViewModelKeySetFactory.provideKeySet())
        .add(WelcomeViewModelKeySetProvider.provideKeySet())
        .add(AddCardViewModelKeySetProvider.provideKeySet())
        .add(AccountViewModelKeySetFactory.provideKeySet())
        .add(EditProfileViewModelKeySetFactory.provideKeySet())
        .add(EmailUpdateKeySetProvider.provideKey())
        .add(LinkedFacilitiesKeySetFactory.keySet())
        .add(MembershipViewModelKeySetFactory.provideKey())
        .add(ChangePasswordViewModelKeySetFactory.provideKey())
        .add(PaymentMethodsViewModelKeySetProvider.keySet())
        .add(SettingsViewModelKeySetProvider.keySet())
        .add(ValidateAccountViewModelKeySetFactory.provideKeySet())
        .add(RewardListKeySetFactory.keySet())
        .add(SelectCourseKeySetFactory.keySet())
        .add(EnterScoreKeySetFactory.provideKeySet())
        .add(ScoreListKeySetFactory.provideKeySet())
        .add(PostScoreKeySetProvider.provideKeySet())
        .add(ScoringSelectorKeySetProvider.keySet())
        .add(StartScoringKeySetProvider.keySetValue())
        .add(SplashViewModelKeySetProvider.keySetValue())
        .add(MidaZoAddOnProductsViewModelKeySetProvider.keySetValue())
        .add(DailyDealsKeySetProvider.keySetKey())
        .add(MidaZoDetailsKeySetProvider.keySetKey())
        .add(ReservationPromoCodesKeySetProvider.provideKey())
        .add(ReservationRewardsKeySetProvider.provideKeySet())
        .add(VelleVexKeySetProvider.provideKeySet())
        .add(WhatsNewViewModelKeySetProvider.provideKeySet())
        .add(EarnYardsViewModelKeySetProvider.provideKeySet())
        .add(SolbeZoKeySetProvider.provideKeySet())
        .add(YardsOrderDetailsKeySetProvider.provideKeySet())
        .add(YardsOrdersKeySetFactory.provideKeySet())
        .add(DailyYardsReminderKeySetProvider.keySet())
        .add(YardsStoreKeySetProvider.keySet())
        .add(EnableLocationViewModelKeyFactory.provideKey())
        .add(AppUpdateKeySetFactory.provideKeySet())
        .build();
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
