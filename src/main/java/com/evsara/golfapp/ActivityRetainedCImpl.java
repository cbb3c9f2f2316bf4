package com.evsara.golfapp;

import com.evsara.golfapp.presentation.ui.app.AppViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.bookings.list.BookingListViewModelKeySetProvider;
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
import com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyViewModelKeySetProvider;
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
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationManagerFactory;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsKeySetFactory;
import com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder;
import com.evsara.golfapp.presentation.ui.feed.commons.utils.FeedCommonsUtilsFactory;
import com.evsara.golfapp.presentation.ui.feed.course.CourseViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation;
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
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.ViewModelKeySetProvider;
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
import com.evsara.shared.presentation.ui.app.utils.AppUtilsFactory;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioCommonUtilsFactory;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState;
import com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberUtilsFactory;
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider;
import com.evsara.shared.presentation.ui.common.providers.LocationProviderFactory;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelKeyFactory;
import com.evsara.shared.presentation.ui.course.common.utils.CourseCommonUtilsFactory;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore;
import com.evsara.shared.presentation.ui.feed.list.utils.FeedListUtilsFactory;
import com.evsara.shared.presentation.ui.feed.newpost.utils.NewPostUtilsFactory;
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger;
import com.evsara.shared.presentation.ui.giveaway.address.utils.AddressUtilsFactory;
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayCommonUtilsFactory;
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder;
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoringHolderFactory;
import com.evsara.shared.presentation.ui.update.AppUpdateKeySetFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.MidaZoHelperFactory;
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore;
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource;
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource;
import com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource;
import com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;
import java.util.Set;
import javax.inject.Provider;

@DaggerGenerated
final class ActivityRetainedCImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl = this;
  Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
  Provider<DefaultFeedPagedResource> defaultFeedPagedResourceProvider;
  Provider<AddMemberState> addMemberStateProvider;
  Provider<DeepLinkRouter> deepLinkRouterProvider;
  Provider<VisibilityState> visibilityStateProvider;
  Provider<CourseSourceHolder> courseSourceHolderProvider;
  Provider<FeedItemUpdateStore> feedItemUpdateStoreProvider;
  Provider<FeedItemActions> bindFeedListUtilsProvider;
  Provider<FeedListOperationsImplementation> feedListOperationsImplementationProvider;
  Provider<FeedArgsPagedResource> feedArgsPagedResourceProvider;
  Provider<CourseProfileAnalyticsHolder> courseProfileAnalyticsHolderProvider;
  Provider<SelectedAddressHolder> selectedAddressHolderProvider;
  Provider<LocationDataProvider> locationDataProviderProvider;
  Provider<ScoreEventHolder> scoreEventHolderProvider;
  Provider<RefreshTrigger> refreshTriggerProvider;
  Provider<GiveawayFormState> giveawayFormStateProvider;
  Provider<ActiveGiveawaysPagedResource> activeGiveawaysPagedResourceProvider;
  Provider<EndedGiveawaysPagedResource> endedGiveawaysPagedResourceProvider;
  Provider<BrasaVioStateHolder> brasaVioStateHolderProvider;
  Provider<PropertyStore> propertyStoreProvider;

  ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    initialize();
  }

  Set<String> setOfString() {
    return SetBuilder.<String>newSetBuilder(90)
        .add(AccountViewModelKeySetFactory.provideKeySet())
        .add(AddBuddyViewModelKeySetProvider.provideKey())
        .add(AddCardViewModelKeySetProvider.provideKeySet())
        .add(AddChatMemberKeySetFactory.keySet())
        .add(AppUpdateKeySetFactory.provideKeySet())
        .add(AppViewModelKeySetFactory.provideKeySet())
        .add(BookingDetailsViewModelKeySetFactory.provideKeySet())
        .add(BookingListViewModelKeySetProvider.provideKey())
        .add(BookingPlayersKeySetProvider.provideKey())
        .add(BuddiesTabViewModelKeySetProvider.provideKeySet())
        .add(BuddyListViewModelKeyFactory.provideKey())
        .add(BuddyRequestsTabViewModelKeySetProvider.provideKeySet())
        .add(ChangePasswordViewModelKeySetFactory.provideKey())
        .add(ChatDetailsViewModelKeySet.provideKeySet())
        .add(ChatMainViewModelKeySet.provideKeySet())
        .add(ChatMessagesKeySetFactory.provideKeySet())
        .add(ConfirmEmailKeySetProvider.provideKey())
        .add(CourseViewModelKeySetProvider.provideKeySetKey())
        .add(ViewModelKeySetProvider.provideKeySet())
        .add(CustomerProfileKeySetFactory.keySet())
        .add(DailyDealsKeySetProvider.keySetKey())
        .add(DailyYardsReminderKeySetProvider.keySet())
        .add(DeliveryAddressViewModelKeySetProvider.keySet())
        .add(SolriNoViewModelKeySetProvider.provideKeySet())
        .add(EarnYardsViewModelKeySetProvider.provideKeySet())
        .add(EditProfileViewModelKeySetFactory.provideKeySet())
        .add(EmailUpdateKeySetProvider.provideKey())
        .add(EnableLocationViewModelKeyFactory.provideKey())
        .add(EndRoundViewModelKeySetProvider.provideKeySet())
        .add(EnterScoreKeySetFactory.provideKeySet())
        .add(ExpiringBrasaVioKeySetFactory.keySetName())
        .add(FacilityDetailsKeySetFactory.keySetKey())
        .add(FeedCommentsKeySetFactory.newInstance())
        .add(FeedViewModelKeySetProvider.keySet())
        .add(GiveawayCheckoutViewModelKeySetProvider.keySet())
        .add(GiveawayDetailsViewModelKeySet.provideKey())
        .add(GiveawayEntriesViewModelKeySet.provideKey())
        .add(GiveawayListKeySetFactory.keySetName())
        .add(BrasaVioViewModelKeyFactory.provideKeySet())
        .add(HomeViewModelKeySetProvider.keySet())
        .add(InviteBuddyViewModelKeyFactory.provideKey())
        .add(LinkedFacilitiesKeySetFactory.keySet())
        .add(LocationSettingsKeySetProvider.provideKeySet())
        .add(MainViewModelKeySetProvider.provideKeySet())
        .add(MembershipViewModelKeySetFactory.provideKey())
        .add(MyGiveawaysKeySetFactory.keySet())
        .add(NewChannelKeySetFactory.provideKeySet())
        .add(NewFeedPostKeySetProvider.provideKeySet())
        .add(NewPasswordKeySetProvider.provideKeySet())
        .add(com.evsara.golfapp.presentation.ui.notifications.ViewModelKeySetProvider.provideKeySet())
        .add(PayBrasaVioKeySetFactory.provideKeySet())
        .add(PaymentCodeKeySetFactory.provideKeySet())
        .add(PaymentMethodsViewModelKeySetProvider.keySet())
        .add(PostScoreKeySetProvider.provideKeySet())
        .add(ProfileViewModelKeySetFactory.provideKeySet())
        .add(RedeemItemKeySetFactory.provideKeySet())
        .add(ReloadBrasaVioPromoCodeListViewModelKeySetProvider.provideKeySet())
        .add(ReloadBrasaVioViewModelKeySetProvider.provideKeySet())
        .add(ReservationPromoCodesKeySetProvider.provideKey())
        .add(ReservationRewardsKeySetProvider.provideKeySet())
        .add(ResetPasswordKeySetProvider.provideKeySet())
        .add(RewardListKeySetFactory.keySet())
        .add(RoundViewModelKeySetProvider.keySet())
        .add(ScanPaymentViewModelKeySet.provideKeySet())
        .add(ScoreListKeySetFactory.provideKeySet())
        .add(ScoringSelectorKeySetProvider.keySet())
        .add(SearchPayeesViewModelKeySet.provideKeySet())
        .add(SelectCourseKeySetFactory.keySet())
        .add(SendFeedbackViewModelKeySetProvider.keySet())
        .add(SendBrasaVioViewModelKeyFactory.provideKeySet())
        .add(SettingsViewModelKeySetProvider.keySet())
        .add(SignInViewModelKeySetFactory.provideKeySet())
        .add(SignOnCodeViewModelKeySetFactory.provideKeySet())
        .add(SingleFeedPostKeySetProvider.provideKeySet())
        .add(SpinKeySetProvider.keySetValue())
        .add(SplashViewModelKeySetProvider.keySetValue())
        .add(StartScoringKeySetProvider.keySetValue())
        .add(MidaZoAddOnProductsViewModelKeySetProvider.keySetValue())
        .add(HiltViewModelKeySet.provideKeySet())
        .add(MidaZoDetailsKeySetProvider.keySetKey())
        .add(VelleVexKeySetProvider.provideKeySet())
        .add(ValidateAccountViewModelKeySetFactory.provideKeySet())
        .add(WeeklyYardsStreakKeySetProvider.provideKeySet())
        .add(WelcomeViewModelKeySetProvider.provideKeySet())
        .add(WhatsNewViewModelKeySetProvider.provideKeySet())
        .add(WhoToPayKeySetFactory.keySetKey())
        .add(SolbeZoKeySetProvider.provideKeySet())
        .add(YardsOrderDetailsKeySetProvider.provideKeySet())
        .add(YardsOrdersKeySetFactory.provideKeySet())
        .add(YardsStoreKeySetProvider.keySet())
        .build();
  }

  private void initialize() {
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    this.defaultFeedPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFeedPagedResource>(singletonCImpl, activityRetainedCImpl, 1));
    this.addMemberStateProvider = DoubleCheck.provider(new SwitchingProvider<AddMemberState>(singletonCImpl, activityRetainedCImpl, 2));
    this.deepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRouter>(singletonCImpl, activityRetainedCImpl, 3));
    this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<VisibilityState>(singletonCImpl, activityRetainedCImpl, 4));
    this.courseSourceHolderProvider = DoubleCheck.provider(new SwitchingProvider<CourseSourceHolder>(singletonCImpl, activityRetainedCImpl, 5));
    this.feedItemUpdateStoreProvider = DoubleCheck.provider(new SwitchingProvider<FeedItemUpdateStore>(singletonCImpl, activityRetainedCImpl, 6));
    this.bindFeedListUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FeedItemActions>(singletonCImpl, activityRetainedCImpl, 7));
    this.feedListOperationsImplementationProvider = DoubleCheck.provider(new SwitchingProvider<FeedListOperationsImplementation>(singletonCImpl, activityRetainedCImpl, 8));
    this.feedArgsPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<FeedArgsPagedResource>(singletonCImpl, activityRetainedCImpl, 9));
    this.courseProfileAnalyticsHolderProvider = DoubleCheck.provider(new SwitchingProvider<CourseProfileAnalyticsHolder>(singletonCImpl, activityRetainedCImpl, 10));
    this.selectedAddressHolderProvider = DoubleCheck.provider(new SwitchingProvider<SelectedAddressHolder>(singletonCImpl, activityRetainedCImpl, 11));
    this.locationDataProviderProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataProvider>(singletonCImpl, activityRetainedCImpl, 12));
    this.scoreEventHolderProvider = DoubleCheck.provider(new SwitchingProvider<ScoreEventHolder>(singletonCImpl, activityRetainedCImpl, 13));
    this.refreshTriggerProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTrigger>(singletonCImpl, activityRetainedCImpl, 14));
    this.giveawayFormStateProvider = DoubleCheck.provider(new SwitchingProvider<GiveawayFormState>(singletonCImpl, activityRetainedCImpl, 15));
    this.activeGiveawaysPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<ActiveGiveawaysPagedResource>(singletonCImpl, activityRetainedCImpl, 16));
    this.endedGiveawaysPagedResourceProvider = DoubleCheck.provider(new SwitchingProvider<EndedGiveawaysPagedResource>(singletonCImpl, activityRetainedCImpl, 17));
    this.brasaVioStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<BrasaVioStateHolder>(singletonCImpl, activityRetainedCImpl, 18));
    this.propertyStoreProvider = DoubleCheck.provider(new SwitchingProvider<PropertyStore>(singletonCImpl, activityRetainedCImpl, 19));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedCImpl.activityRetainedLifecycleProvider.get();
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        case 1: // com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
        return (T) new DefaultFeedPagedResource(singletonCImpl.feedRepositoryProvider.get());

        case 2: // com.evsara.shared.presentation.ui.chat.addmember.utils.AddMemberState
        return (T) AddMemberUtilsFactory.newInstance();

        case 3: // com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
        return (T) NavigationManagerFactory.newInstance(singletonCImpl.longValueHolderProvider.get(), activityRetainedCImpl.visibilityStateProvider.get());

        case 4: // com.evsara.shared.presentation.ui.app.utils.VisibilityState
        return (T) AppUtilsFactory.newInstance();

        case 5: // com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
        return (T) CourseCommonUtilsFactory.newInstance();

        case 6: // com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
        return (T) FeedListUtilsFactory.newInstance();

        case 7: // com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
        return (T) activityRetainedCImpl.feedListOperationsImplementationProvider.get();

        case 8: // com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListOperationsImplementation
        return (T) com.evsara.golfapp.presentation.ui.feed.list.utils.FeedListUtilsFactory.newInstance(singletonCImpl.bindFacilityRepositoryImplProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), activityRetainedCImpl.deepLinkRouterProvider.get(), singletonCImpl.bindAnalyticsTrackerProvider.get());

        case 9: // com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
        return (T) new FeedArgsPagedResource(singletonCImpl.feedRepositoryProvider.get());

        case 10: // com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder
        return (T) FeedCommonsUtilsFactory.newInstance();

        case 11: // com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
        return (T) AddressUtilsFactory.newInstance();

        case 12: // com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
        return (T) LocationProviderFactory.newInstance(singletonCImpl.bindLocationProvider());

        case 13: // com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
        return (T) ScoringHolderFactory.newInstance();

        case 14: // com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
        return (T) NewPostUtilsFactory.newInstance();

        case 15: // com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
        return (T) GiveawayCommonUtilsFactory.newInstance();

        case 16: // com.evsara.shared.repository.giveaway.resource.ActiveGiveawaysPagedResource
        return (T) new ActiveGiveawaysPagedResource(singletonCImpl.giveawayRepositoryProvider.get());

        case 17: // com.evsara.shared.repository.giveaway.resource.EndedGiveawaysPagedResource
        return (T) new EndedGiveawaysPagedResource(singletonCImpl.giveawayRepositoryProvider.get());

        case 18: // com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
        return (T) BrasaVioCommonUtilsFactory.newInstance();

        case 19: // com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
        return (T) MidaZoHelperFactory.newInstance();

        default: throw new AssertionError(id);
      }
    }
  }
}
