/*
 * Declares the app's dependency injection component tree as Dagger components nested in one holder
 * class. SingletonC is the root. Each builder module at the end names one subcomponent and binds
 * its builder to a Hilt builder interface, and installing that module in a parent makes the
 * subcomponent that parent's child. The resulting chain is SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. Hilt's component managers build each child through a builder
 * entry point on its parent, so a parent must exist first; a child sees all its ancestors'
 * bindings but none of its siblings'.
 */
package com.evsara.golfapp;

import appcontext.AppContextModule;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceBindingsModule;
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule;
import com.evsara.golfapp.presentation.service.MessagingServiceEntryPoint;
import com.evsara.golfapp.presentation.ui.app.AppActivityEntryPoint;
import com.evsara.golfapp.presentation.ui.app.AppViewModelModule;
import com.evsara.golfapp.presentation.ui.bookings.details.BookingDetailsModules;
import com.evsara.golfapp.presentation.ui.bookings.list.BookingListHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.list.BuddyListViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.buddies.profile.CustomerProfileViewModelModules;
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberViewModelModules;
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesViewModelModule;
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelViewModelModule;
import com.evsara.golfapp.presentation.ui.feed.comments.FeedCommentsViewModelModule;
import com.evsara.golfapp.presentation.ui.feed.course.CourseViewModelModule;
import com.evsara.golfapp.presentation.ui.feed.newpost.NewFeedPostViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.feed.single.SingleFeedPostViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.feed.tab.FeedViewModelModule;
import com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModelModule;
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressViewModelModule;
import com.evsara.golfapp.presentation.ui.giveaways.checkout.GiveawayCheckoutViewModelModule;
import com.evsara.golfapp.presentation.ui.giveaways.details.GiveawayDetailsViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.giveaways.entries.GiveawayEntriesViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.giveaways.list.GiveawayListViewModelHilt;
import com.evsara.golfapp.presentation.ui.brasavio.expiring.ExpiringBrasaVioViewModelHilt;
import com.evsara.golfapp.presentation.ui.brasavio.pay.PayBrasaVioHiltModule;
import com.evsara.golfapp.presentation.ui.brasavio.paymentcode.PaymentCodeHiltModule;
import com.evsara.golfapp.presentation.ui.brasavio.reload.ReloadBrasaVioViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.brasavio.scan.ScanViewModelModule;
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchViewModelModule;
import com.evsara.golfapp.presentation.ui.brasavio.send.SendBrasaVioViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.brasavio.tab.BrasaVioViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.brasavio.whotopay.WhoToPayHiltModule;
import com.evsara.golfapp.presentation.ui.home.facilitydetails.FacilityDetailsHiltModule;
import com.evsara.golfapp.presentation.ui.home.tab.HomeViewModelModule;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakHiltModule;
import com.evsara.golfapp.presentation.ui.main.MainHiltModule;
import com.evsara.golfapp.presentation.ui.notifications.NotificationsViewModelModule;
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountViewModelModule;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordViewModelModule;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordViewModelModule;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModelModule;
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.account.AccountViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.edit.EditProfileViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.email.confirm.ConfirmEmailUpdateViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.facilities.LinkedFacilitiesViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.membership.MembershipViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.password.ChangePasswordViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.payment.PaymentMethodsViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.settings.SettingsViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.profile.tab.ProfileViewModelModule;
import com.evsara.golfapp.presentation.ui.profile.validateaccount.ValidateAccountViewModelModule;
import com.evsara.golfapp.presentation.ui.rewards.list.RewardListViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.solrino.SolriNoViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.enterscore.EnterScoreViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.scoring.end.EndRoundViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.list.ScoreListViewModelHiltModule;
import com.evsara.golfapp.presentation.ui.scoring.location.LocationSettingsViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.post.PostScoreViewModelModule;
import com.evsara.golfapp.presentation.ui.scoring.round.RoundViewModel_HiltModules;
import com.evsara.golfapp.presentation.ui.scoring.selector.ScoringSelectorViewModel_HiltModules;
import com.evsara.golfapp.presentation.ui.scoring.start.StartScoringViewModel_HiltModules;
import com.evsara.golfapp.presentation.ui.spin.SpinViewModel_HiltModules;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.addons.MidaZoAddOnProductsViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.checkout.MidaZoCheckoutViewModelHiltModules;
import com.evsara.golfapp.presentation.ui.vellevex.dailydeals.DailyDealsViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.details.MidaZoDetailsViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.players.BookingPlayersViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.promocodes.ReservationPromoCodesViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.rewards.ReservationRewardsViewModelModule;
import com.evsara.golfapp.presentation.ui.vellevex.tab.VelleVexViewModelModule;
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewViewModelModules;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsModules;
import com.evsara.golfapp.presentation.ui.yards.history.SolbeZoViewModelModule;
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsViewModelModule;
import com.evsara.golfapp.presentation.ui.yards.orders.YardsOrdersViewModelModules;
import com.evsara.golfapp.presentation.ui.yards.redeem.RedeemItemViewModelModules;
import com.evsara.golfapp.presentation.ui.yards.reminder.DailyYardsReminderHiltModules;
import com.evsara.golfapp.presentation.ui.yards.store.YardsStoreHiltModules;
import com.evsara.golfapp.storage.commons.di.DatabaseModule;
import com.evsara.golfapp.storage.commons.di.RepositoryBindings;
import com.evsara.golfapp.storage.commons.di.ServiceBindings;
import com.evsara.shared.presentation.ui.common.views.custom.location.EnableLocationViewModelModule;
import com.evsara.shared.presentation.ui.update.AppUpdateViewModelModule;
import com.evsara.shared.repository.common.di.RemoteConfigModule;
import com.evsara.shared.repository.common.di.RepositoryBindingModule;
import com.evsara.shared.repository.common.di.VersionAndUtilsBindingModule;
import com.evsara.shared.storage.common.di.RepositoryModule;
import com.evsara.shared.systemservice.alarm.receivers.AlarmReceiverEntryPoint;
import com.evsara.shared.systemservice.alarm.receivers.BootCompleteReceiverEntryPoint;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;
import modules.AppModule;
import network.NetworkModule;
import payment.di.PaymentTokenModule;
import app.di.presentation.CommonsModule;
import app.di.presentation.FeedUtilsModule;
import app.di.presentation.SharedUtilsModule;
import app.di.repository.AppRepositoryModule;
import app.di.repository.CacheModule;
import app.di.repository.ProviderBindingModule;
import app.di.uicommon.PresentationProvidersModule;

/**
 * Holds every component and builder module as a static nested type, so the modules can refer to
 * each other's builders by short names such as ViewModelC.Builder within one place.
 */
public final class HiltComponents {
  /**
   * Private and empty, so the holder can never be instantiated; only its nested types are ever
   * used.
   */
  private HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's builder interface so that ViewWithFragmentCBuilderModule can hand out this
     * concrete builder under the generic type that Hilt's view component manager asks for; Dagger
     * implements the builder itself.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for one fragment, a child of ActivityC through FragmentCBuilderModule. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * ViewWithFragmentComponentBuilderEntryPoint it implements is how that builder is fetched at run
   * time. DefaultViewModelFactories.FragmentEntryPoint gives fragments the same default view model
   * factory route that activities get, so fragment-owned view models are also created through
   * ViewModelC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Fetched through the FragmentComponentBuilderEntryPoint on ActivityC, so a FragmentC can only
     * be built after the hosting activity's component exists.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view hosted directly by an activity, a child of ActivityC through
   * ViewCBuilderModule. It can resolve activity-level bindings but not fragment-level ones,
   * because FragmentC is a sibling rather than an ancestor. A view that needs a fragment binding
   * has to go through ViewWithFragmentC instead.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Returned by the ViewComponentBuilderEntryPoint that ActivityC implements, with the type
     * mapping supplied by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component per view model, a child of ActivityRetainedC through ViewModelCBuilderModule. A
   * view model can therefore inject retained and singleton bindings but nothing from ActivityC or
   * FragmentC, whose lifetimes are shorter. The listed modules supply the binding halves of the
   * view models. Through ViewModelFactoriesEntryPoint, Hilt's factory reads the resulting map of
   * view model providers keyed by class name and matches it with the keys registered in the
   * parent. A new view model needs entries in both lists. List order does not matter, but two
   * modules binding the same key fail the build.
   */
  @Subcomponent(
      modules = {
          AccountViewModelHiltModules.ViewModelComponentBuilder.class,
          AddBuddyHiltModules.AddBuddyViewModelBindingModule.class,
          AddCardViewModelModule.AddCardViewModelBindingModule.class,
          AddChatMemberViewModelModules.AddChatMemberBindModule.class,
          AppUpdateViewModelModule.BindsModule.class,
          AppViewModelModule.AppViewModelBindingModule.class,
          BookingDetailsModules.BookingDetailsBindingModule.class,
          BookingListHiltModules.BookingListViewModelBindingModule.class,
          BookingPlayersViewModelModule.BindsModule.class,
          BuddiesTabViewModelHiltModules.BuddiesTabViewModelBindingModule.class,
          BuddyListViewModelHiltModules.BindsModule.class,
          BuddyRequestsTabViewModelHiltModules.BuddyRequestsTabViewModelBindingModule.class,
          ChangePasswordViewModelModule.ChangePasswordViewModelBindsModule.class,
          ChatDetailsViewModelHiltModule.ChatDetailsViewModelBindsModule.class,
          ChatMainViewModelHiltModule.ChatMainViewModelBindsModule.class,
          ChatMessagesViewModelModule.ChatMessagesViewModelBindsModule.class,
          ConfirmEmailUpdateViewModelHiltModules.ConfirmEmailUpdateViewModelBindingModule.class,
          CourseViewModelModule.ViewModelBindingModule.class,
          CreateAccountViewModelModule.ViewModelBinding.class,
          CustomerProfileViewModelModules.CustomerProfileBindModule.class,
          DailyDealsViewModelModule.DailyDealsBindingModule.class,
          DailyYardsReminderHiltModules.DailyYardsReminderViewModelBindingModule.class,
          DeliveryAddressViewModelModule.DeliveryAddressViewModelBindingModule.class,
          SolriNoViewModelModule.ViewModelBindingModule.class,
          EarnYardsModules.BindingModule.class,
          EditProfileViewModelHiltModules.ViewModelComponentBuilder.class,
          EmailUpdateViewModelHiltModules.EmailUpdateViewModelBindingModule.class,
          EnableLocationViewModelModule.EnableLocationViewModelBinding.class,
          EndRoundViewModelModule.ViewModelBindingModule.class,
          EnterScoreViewModelHiltModule.EnterScoreViewModelBindsModule.class,
          ExpiringBrasaVioViewModelHilt.BindsModule.class,
          FacilityDetailsHiltModule.FacilityDetailsBindingModule.class,
          FeedCommentsViewModelModule.ViewModelFactoryBinding.class,
          FeedViewModelModule.FeedViewModelBindingModule.class,
          GiveawayCheckoutViewModelModule.GiveawayCheckoutViewModelBindingModule.class,
          GiveawayDetailsViewModelHiltModules.ViewModelBindingModule.class,
          GiveawayEntriesViewModelHiltModules.ViewModelBindingModule.class,
          GiveawayListViewModelHilt.BindsModule.class,
          BrasaVioViewModelHiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModelModule.BindsModule.class,
          InviteBuddyViewModelHiltModules.BindsModule.class,
          LinkedFacilitiesViewModelModule.BindsModule.class,
          LocationSettingsViewModelModule.BindsModule.class,
          MainHiltModule.MainViewModelBindingModule.class,
          MembershipViewModelModule.MembershipViewModelBindsModule.class,
          MyGiveawaysViewModelModule.BindsModule.class,
          NewChannelViewModelModule.NewChannelViewModelBindsModule.class,
          NewFeedPostViewModelHiltModule.ViewModelBindingModule.class,
          NewPasswordViewModelModule.BindsModule.class,
          NotificationsViewModelModule.ViewModelBinding.class,
          PayBrasaVioHiltModule.PayBrasaVioViewModelBinding.class,
          PaymentCodeHiltModule.PaymentCodeViewModelBinding.class,
          PaymentMethodsViewModelHiltModules.PaymentMethodsViewModelBindingModule.class,
          PostScoreViewModelModule.BindsModule.class,
          ProfileViewModelModule.ProfileViewModelBindingModule.class,
          RedeemItemViewModelModules.RedeemItemViewModelBindingModule.class,
          ReloadBrasaVioPromoCodeListViewModelHiltModules.ReloadBrasaVioPromoCodeListViewModelBindsModule.class,
          ReloadBrasaVioViewModelHiltModules.ReloadBrasaVioViewModelBindsModule.class,
          ReservationPromoCodesViewModelModule.BindsModule.class,
          ReservationRewardsViewModelModule.ReservationRewardsBindsModule.class,
          ResetPasswordViewModelModule.BindsModule.class,
          RewardListViewModelModule.RewardListBindsModule.class,
          RoundViewModel_HiltModules.BindingModule.class,
          ScanViewModelModule.ScanViewModelBindsModule.class,
          ScoreListViewModelHiltModule.ScoreListViewModelBindsModule.class,
          ScoringSelectorViewModel_HiltModules.BindingModule.class,
          SearchViewModelModule.SearchViewModelBindsModule.class,
          SelectCourseViewModelModule.SelectCourseBindsModule.class,
          SendFeedbackViewModelModule.SendFeedbackViewModelBindingModule.class,
          SendBrasaVioViewModelHiltModules.BindsModule.class,
          SettingsViewModelHiltModules.SettingsViewModelBindingModule.class,
          SignInViewModelHiltModule.SignInViewModelBinding.class,
          SignOnCodeViewModelHiltModule.SignOnCodeViewModelBinding.class,
          SingleFeedPostViewModelHiltModule.ViewModelBindingModule.class,
          SpinViewModel_HiltModules.BindingModule.class,
          SplashViewModelModule.SplashViewModelBindsModule.class,
          StartScoringViewModel_HiltModules.BindingModule.class,
          MidaZoAddOnProductsViewModelModule.MidaZoAddOnProductsViewModelBindsModule.class,
          MidaZoCheckoutViewModelHiltModules.BindsModule.class,
          MidaZoDetailsViewModelModule.MidaZoDetailsBindingModule.class,
          VelleVexViewModelModule.VelleVexBindsModule.class,
          ValidateAccountViewModelModule.ValidateAccountViewModelBindingModule.class,
          WeeklyYardsStreakHiltModule.WeeklyYardsStreakBindingModule.class,
          WelcomeViewModelModule.WelcomeViewModelBindingModule.class,
          WhatsNewViewModelModules.BindingModule.class,
          WhoToPayHiltModule.WhoToPayBindingModule.class,
          SolbeZoViewModelModule.SolbeZoViewModelBindsModule.class,
          YardsOrderDetailsViewModelModule.YardsOrderDetailsViewModelBindsModule.class,
          YardsOrdersViewModelModules.YardsOrdersViewModelBindingModule.class,
          YardsStoreHiltModules.YardsStoreViewModelBindingModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's view model factory obtains this builder through the binding in
    // ViewModelCBuilderModule, passes it the view model's SavedStateHandle, and builds a fresh
    // ViewModelC for each view model it creates. @ViewModelScoped bindings are therefore shared
    // within one view model only.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance, a child of ActivityRetainedC through
   * ActivityCBuilderModule. It is rebuilt for each new activity instance while the retained parent
   * lives on. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children,
   * and the two builder entry points it implements expose them. HiltWrapper_ActivityModule
   * supplies bindings derived from the activity itself. The DefaultViewModelFactories module and
   * entry point give the activity its default view model factory, and ActivityCreatorEntryPoint
   * lets that factory reach the ViewModelComponentBuilder bound in the parent.
   * AppActivityEntryPoint's members are resolved from this graph, so they may draw on
   * activity-scoped bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements, so
    // an ActivityC is always built from the retained component of the same activity and shares its
    // @ActivityRetainedScoped instances.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, through ActivityRetainedCBuilderModule. It outlives configuration changes
   * of one activity. Each KeyModule here registers the key of one view model, and its binding half
   * lives in ViewModelC. FeedUtilsModule is installed at this level rather than in SingletonC. Any
   * scoped binding it provides is therefore shared only within one retained activity and is dropped
   * with it. The SavedStateHandle and lifecycle wrapper modules must stay here, because view model
   * components created below read them from this parent.
   */
  @Subcomponent(
      modules = {
          AccountViewModelHiltModules.ViewModelKeyModule.class,
          AddBuddyHiltModules.AddBuddyViewModelClassKey.class,
          AddCardViewModelModule.AddCardViewModelKeyModule.class,
          AddChatMemberViewModelModules.AddChatMemberKeyModule.class,
          AppUpdateViewModelModule.ViewModelKeyModule.class,
          AppViewModelModule.AppViewModelKeyModule.class,
          BookingDetailsModules.BookingDetailsViewModelKeyModule.class,
          BookingListHiltModules.BookingListViewModelClassKey.class,
          BookingPlayersViewModelModule.BookingPlayersViewModelKeyModule.class,
          BuddiesTabViewModelHiltModules.BuddiesTabViewModelKeyModule.class,
          BuddyListViewModelHiltModules.KeyModule.class,
          BuddyRequestsTabViewModelHiltModules.BuddyRequestsTabViewModelKeyModule.class,
          ChangePasswordViewModelModule.ChangePasswordViewModelKeyModule.class,
          ChatDetailsViewModelHiltModule.ChatDetailsViewModelKeyModule.class,
          ChatMainViewModelHiltModule.ChatMainViewModelKeyModule.class,
          ChatMessagesViewModelModule.ChatMessagesViewModelKeyModule.class,
          ConfirmEmailUpdateViewModelHiltModules.ConfirmEmailUpdateViewModelKeyModule.class,
          CourseViewModelModule.CourseProfileViewModelKey.class,
          CreateAccountViewModelModule.ViewModelKeyProvider.class,
          CustomerProfileViewModelModules.CustomerProfileKeyModule.class,
          DailyDealsViewModelModule.DailyDealsKeyModule.class,
          DailyYardsReminderHiltModules.DailyYardsReminderViewModelKeyModule.class,
          DeliveryAddressViewModelModule.DeliveryAddressViewModelKeyModule.class,
          SolriNoViewModelModule.ViewModelKeyModule.class,
          EarnYardsModules.KeyModule.class,
          EditProfileViewModelHiltModules.ViewModelKeyModule.class,
          EmailUpdateViewModelHiltModules.EmailUpdateViewModelKeyModule.class,
          EnableLocationViewModelModule.EnableLocationViewModelKeyModule.class,
          EndRoundViewModelModule.ViewModelKeyModule.class,
          EnterScoreViewModelHiltModule.EnterScoreViewModelKeyProvider.class,
          ExpiringBrasaVioViewModelHilt.KeyModule.class,
          FacilityDetailsHiltModule.FacilityDetailsKeyModule.class,
          FeedCommentsViewModelModule.ViewModelClassNameProvider.class,
          FeedViewModelModule.FeedViewModelKeyModule.class,
          GiveawayCheckoutViewModelModule.GiveawayCheckoutViewModelKeyModule.class,
          GiveawayDetailsViewModelHiltModules.ViewModelKeyModule.class,
          GiveawayEntriesViewModelHiltModules.ViewModelKeyModule.class,
          GiveawayListViewModelHilt.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BrasaVioViewModelHiltModules.ViewModelKeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModelModule.ViewModelKey.class,
          InviteBuddyViewModelHiltModules.KeyModule.class,
          LinkedFacilitiesViewModelModule.ViewModelKeyProvider.class,
          LocationSettingsViewModelModule.ClassNameKey.class,
          MainHiltModule.MainViewModelKeyModule.class,
          MembershipViewModelModule.MembershipViewModelKeyModule.class,
          MyGiveawaysViewModelModule.ViewModelKeyProvider.class,
          NewChannelViewModelModule.NewChannelViewModelKeyModule.class,
          NewFeedPostViewModelHiltModule.ViewModelKeyModule.class,
          NewPasswordViewModelModule.ViewModelKeyModule.class,
          NotificationsViewModelModule.ViewModelKeyProvider.class,
          PayBrasaVioHiltModule.PayBrasaVioViewModelKeyProvider.class,
          PaymentCodeHiltModule.PaymentCodeViewModelKeyProvider.class,
          PaymentMethodsViewModelHiltModules.PaymentMethodsViewModelKeyModule.class,
          PostScoreViewModelModule.ClassNameKey.class,
          FeedUtilsModule.class,
          ProfileViewModelModule.ProfileViewModelKeyModule.class,
          RedeemItemViewModelModules.RedeemItemViewModelKeyModule.class,
          ReloadBrasaVioPromoCodeListViewModelHiltModules.ReloadBrasaVioPromoCodeListViewModelKeyModule.class,
          ReloadBrasaVioViewModelHiltModules.ReloadBrasaVioViewModelKeyModule.class,
          ReservationPromoCodesViewModelModule.ReservationPromoCodesKeyModule.class,
          ReservationRewardsViewModelModule.ReservationRewardsKeyModule.class,
          ResetPasswordViewModelModule.ViewModelKeyModule.class,
          RewardListViewModelModule.RewardListKeyModule.class,
          RoundViewModel_HiltModules.KeyModule.class,
          ScanViewModelModule.ScanViewModelKeyModule.class,
          ScoreListViewModelHiltModule.ScoreListViewModelKeyProvider.class,
          ScoringSelectorViewModel_HiltModules.KeyModule.class,
          SearchViewModelModule.SearchViewModelKeyModule.class,
          SelectCourseViewModelModule.SelectCourseKeyModule.class,
          SendFeedbackViewModelModule.SendFeedbackViewModelKeyModule.class,
          SendBrasaVioViewModelHiltModules.ViewModelKeyModule.class,
          SettingsViewModelHiltModules.SettingsViewModelKeyModule.class,
          SignInViewModelHiltModule.SignInViewModelKey.class,
          SignOnCodeViewModelHiltModule.SignOnCodeViewModelKey.class,
          SingleFeedPostViewModelHiltModule.ViewModelKeyModule.class,
          SpinViewModel_HiltModules.KeyModule.class,
          SplashViewModelModule.SplashViewModelKeyModule.class,
          StartScoringViewModel_HiltModules.KeyModule.class,
          MidaZoAddOnProductsViewModelModule.MidaZoAddOnProductsViewModelKeyModule.class,
          MidaZoCheckoutViewModelHiltModules.KeyModule.class,
          MidaZoDetailsViewModelModule.MidaZoDetailsKeyModule.class,
          VelleVexViewModelModule.VelleVexKeyModule.class,
          ValidateAccountViewModelModule.ValidateAccountViewModelKeyModule.class,
          WeeklyYardsStreakHiltModule.WeeklyYardsStreakKeyModule.class,
          WelcomeViewModelModule.WelcomeViewModelKeyModule.class,
          WhatsNewViewModelModules.KeyModule.class,
          WhoToPayHiltModule.WhoToPayKeyModule.class,
          SolbeZoViewModelModule.SolbeZoViewModelKeyModule.class,
          YardsOrderDetailsViewModelModule.YardsOrderDetailsViewModelKeyModule.class,
          YardsOrdersViewModelModules.YardsOrdersViewModelKeyModule.class,
          YardsStoreHiltModules.YardsStoreViewModelKeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Handed out by SingletonC through its ActivityRetainedComponentBuilderEntryPoint, using the
    // type mapping in ActivityRetainedCBuilderModule. ActivityCBuilderModule and
    // ViewModelCBuilderModule in the list above make ActivityC and ViewModelC its two children.
    // ActivityRetainedLifecycleEntryPoint exposes the retained lifecycle to Hilt's manager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MessagingServiceEntryPoint, ServiceComponent, GeneratedComponent {
    /**
     * Hilt's service component manager obtains this builder through the
     * ServiceComponentBuilderEntryPoint on SingletonC, building one component per service instance
     * from the application's component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppContextModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          CommonsModule.class,
          RepositoryBindings.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkServiceBindingsModule.class,
          NetworkServiceModule.class,
          AppRepositoryModule.class,
          ProviderBindingModule.class,
          RemoteConfigModule.class,
          SharedUtilsModule.class,
          CacheModule.class,
          AppModule.class,
          RepositoryBindingModule.class,
          PresentationProvidersModule.class,
          NetworkModule.class,
          PaymentTokenModule.class,
          VersionAndUtilsBindingModule.class,
          com.evsara.shared.repository.common.di.CacheModule.class,
          RepositoryModule.class,
          ServiceBindings.class
      }
  )
  public abstract static class SingletonC implements GolfApplicationInjector, AlarmReceiverEntryPoint, BootCompleteReceiverEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the child's own builder to the generic ViewWithFragmentComponentBuilder that
     * FragmentC's builder entry point returns. Without this binding that entry point would have
     * nothing to resolve, and the graph would not compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, which makes FragmentC an activity-level child. Moving it to
   * another component's list would move fragments to a different place in the tree and change
   * which bindings they can see.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC's builder under Hilt's
     * FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC's ViewComponentBuilderEntryPoint hands to
     * Hilt's view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC hangs off the retained
   * component and its view models survive activity recreation. Because ActivityC descends from
   * ActivityRetainedC, the builder bound below is also visible to the activity-level view model
   * factory.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Gives Hilt's view model factory the ViewModelC builder under the generic
     * ViewModelComponentBuilder type it requests.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is built beneath one retained component, and
   * a recreated activity gets a new ActivityC under the same parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Backs the ActivityComponentBuilderEntryPoint on ActivityRetainedC with ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder returned by SingletonC's builder entry point,
     * which Hilt uses to create one retained component per activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed by SingletonC, so services branch off the root directly and never pass through
   * the activity side of the tree.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC with ServiceC's builder; without it,
     * building a component for a service would have no builder to resolve and the graph would not
     * compile.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
