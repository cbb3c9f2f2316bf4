/*
 * Builds the app's main shell: a scaffold holding a bottom tab bar and a navigation host, with
 * dialogs, sheets and alerts driven by the main view model drawn over them. MainScreen collects
 * the model's flows into state and creates feature navigators around one NavHostController. It
 * hands them to MainScreenContent, which lays out the bar and the graph and then draws the overlay
 * lambda MainScreen supplies. That lambda turns pending navigation, resume-round and deep-link
 * values into navigation calls, then acknowledges each one on the model so it is handled once.
 * BottomBar shows the tab items only on tab routes and marks the selected one from the current
 * back stack entry.
 */
package com.evsara.golfapp.presentation.ui.main

import app.alert.state.AlertState
import analytics.EventParam
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.commons.ui.styles.dimens
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.golfapp.presentation.ui.chat.common.navigation.NavControllerChatNavigator
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.navigation.NavControllerNavigator
import com.evsara.golfapp.presentation.ui.commons.navigator as previewMainNavigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigatorImpl
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigatorImpl
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigatorImpl
import com.evsara.golfapp.presentation.ui.home.commons.navigation.HomeNavigator
import com.evsara.golfapp.presentation.ui.home.commons.navigation.HomeNavigatorImpl
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigatorImpl
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigatorImpl
import com.evsara.golfapp.presentation.ui.scoring.course.SelectCourseDialog
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigatorImpl
import com.evsara.golfapp.presentation.ui.whatsnew.WhatsNewScreen
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigatorImpl
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardAlert
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.main.views.AcceptedInvitationBottomSheet
import com.evsara.shared.presentation.ui.update.views.AppStateViewHandler
import app.destinations.Destination
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.StoreProperties.OpenLocation.OpenLocationType
import app.analytics.EventProperty.StoreProperties.SpinTheWheelOpenLocation.SpinTheWheelLocationType
import navigation.NavigationActions
import navigation.NavigationActionsImpl
import androidx.compose.ui.tooling.preview.Preview

/**
 * Every state value is read at the top, so any emission from these flows recomposes the whole
 * screen, including the overlay lambda that reacts to them.
 */
@Composable
fun MainScreen(
    model: MainViewModel = injectViewModel()
) {
    // Flows collected without an initial value are StateFlows that already hold a value; the ones
    // given initial = null start as null until their first emission.
    val bottomItems = model.getMenuItemsFlow().collectAsState().value
    val bottomBarVisible = model.getBottomTabVisibility().collectAsState().value
    val currentRoundData = model.getResumeRoundFlow().collectAsState(initial = null).value
    val deepLinkDestination = model.getDeepLinkEvents().collectAsState().value
    val navigationEvent = model.getNavigationEventFlow().collectAsState().value
    val yardsAlert = model.getYardsAlertsFlow().collectAsState(initial = null).value
    val inviteEvent = model.getInviteEventFlow().collectAsState(initial = null).value
    val alertData = model.events.collectAsState().value
    val navController = rememberNavController()
    // Keying each remember on navController means every navigator wraps the same controller and is
    // rebuilt only if a new controller instance is created.
    val navigator = remember(navController) { NavControllerNavigator(navController) }
    val mainNavigator =
        remember(navController) { MainNavigatorImpl(navController) }
    val homeNavigator = remember(navController) {
        HomeNavigatorImpl(navController)
    }
    val feedNavigator = remember(navController) {
        FeedNavigatorImpl(
            navController
        )
    }
    val midaZoNavigator = remember(navController) {
        MidaZoNavigatorImpl(navController)
    }
    val brasaVioNavigator = remember(navController) { BrasaVioNavigatorImpl(navController) }
    val profileNavigator = remember(navController) {
        ProfileNavigatorImpl(navController)
    }
    // The scoring navigation for a resumed round goes through this object rather than through the
    // navigators above.
    val navigationActions = remember(navController) { NavigationActionsImpl(navController) }
    val chatNavigator =
        remember(navController) { NavControllerChatNavigator(navController) }
    val yardsNavigator =
        remember(navController) { YardsNavigatorImpl(navController) }
    val giveawayNavigator = remember(navController) { GiveawaysNavigatorImpl(navController) }
    // The trailing lambda becomes the content parameter and is drawn after the NavHost, so the
    // dialogs and sheets it shows sit on top of the current destination.
    MainScreenContent(
        navController = navController,
        bottomBarVisible = bottomBarVisible,
        items = bottomItems,
        navigator = navigator,
        mainNavigator = mainNavigator,
        homeNavigator = homeNavigator,
        feedNavigator = feedNavigator,
        midaZoNavigator = midaZoNavigator,
        brasaVioNavigator = brasaVioNavigator,
        profileNavigator = profileNavigator,
        navigationActions = navigationActions,
        chatNavigator = chatNavigator,
        yardsNavigator = yardsNavigator,
        giveawaysNavigator = giveawayNavigator
    ) {
        // A pending navigation event wins over a resumable round, so at most one of the two
        // navigates in a pass. Both navigate during composition, and the acknowledge call that
        // follows is what clears the value before the next recomposition.
        if (navigationEvent != null) {
            navController.navigate(navigationEvent.route)
            model.acknowledgeRedirect()
        } else if (currentRoundData != null) {
            // The round's ids are passed to scoring in the order round, course, lorreTroId.
            navigationActions.navigateToScoring(
                currentRoundData.roundId,
                currentRoundData.courseId,
                currentRoundData.lorreTroId
            )
            // The resume-round branch is cleared with acknowledgeNavigationEvent, while the branch
            // above uses acknowledgeRedirect.
            model.acknowledgeNavigationEvent()
        }
        // Every branch that navigates resets the deep link in the same pass so it fires once.
        // PostScore and InviteBuddy instead keep the destination set while their dialog is shown
        // and reset only from the dialog callbacks. Idle is ignored and never reset.
        when (deepLinkDestination) {
            Destination.ReloadBrasaVio -> {
                brasaVioNavigator.toReload()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.VelleVex -> {
                // This destination only switches tabs and opens no screen inside the tab.
                mainNavigator.navigateToTab(BottomBarItem.VelleVex)
                model.acknowledgeDeepLinkEvent()
            }
            // Posting a score needs a course before it can navigate, so a picker dialog is shown
            // first. Dismissing it drops the deep link without navigating.
            Destination.PostScore -> SelectCourseDialog(
                onCourseSelected = { course ->
                    navigator.navigateToPostScore(course)
                    model.acknowledgeDeepLinkEvent()
                },
                onDismiss = { model.acknowledgeDeepLinkEvent() }
            )
            is Destination.FeedPost -> {
                // Switching to the Feed tab first places the single post on top of the feed tab
                // rather than on whichever tab was open.
                mainNavigator.navigateToTab(BottomBarItem.Feed)
                feedNavigator.openSinglePost(deepLinkDestination.id)
                model.acknowledgeDeepLinkEvent()
            }
            Destination.YardsStore -> {
                // The store open is reported with the FEED location type before the navigation
                // runs.
                model.trackEvent(
                    AnalyticsEvent.YardsEvents.OpenStore(OpenLocationType.FEED)
                )
                navigator.toYardsStore()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.HowToEarnYards -> {
                navigator.toYardsInfo()
                model.acknowledgeDeepLinkEvent()
            }
            // The Profile destination opens the Buddies tab, not a profile screen.
            Destination.Profile -> {
                mainNavigator.navigateToTab(BottomBarItem.Buddies)
                model.acknowledgeDeepLinkEvent()
            }
            Destination.EditProfile -> {
                profileNavigator.toEditProfile()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.Bookings -> {
                profileNavigator.toBookings()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.Feed -> {
                mainNavigator.navigateToTab(BottomBarItem.Feed)
                model.acknowledgeDeepLinkEvent()
            }
            Destination.PostToFeed -> {
                feedNavigator.openNewPost()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.Buddies -> {
                profileNavigator.toBuddyList()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.Home -> {
                mainNavigator.navigateToTab(BottomBarItem.Home)
                model.acknowledgeDeepLinkEvent()
            }
            Destination.BrasaVio -> {
                mainNavigator.navigateToTab(BottomBarItem.BrasaVio)
                model.acknowledgeDeepLinkEvent()
            }
            Destination.GarteRix -> {
                // This is the one branch that reports a DEEPLINK location; it logs the
                // spin-the-wheel screen before navigating there.
                model.trackEvent(
                    AnalyticsEvent.YardsEvents.SpinTheWheelScreen(SpinTheWheelLocationType.DEEPLINK)
                )
                navigator.navigateToSpinTheWheel()
                model.acknowledgeDeepLinkEvent()
            }
            Destination.Notifications -> {
                homeNavigator.navigateToNotifications()
                model.acknowledgeDeepLinkEvent()
            }
            is Destination.GiveawayDetails -> {
                // The giveaway details are opened with the FEED list value as their analytics
                // parameter.
                giveawayNavigator.openDetails(
                    deepLinkDestination.id,
                    EventParam.Giveaways.GiveawayList.FEED
                )
                model.acknowledgeDeepLinkEvent()
            }
            is Destination.Chat -> {
                navigator.navigateToChannel(deepLinkDestination.channelId)
                model.acknowledgeDeepLinkEvent()
            }
            is Destination.InviteBuddy -> InviteBuddyScreen(
                source = deepLinkDestination.openLocation,
                onDismiss = { model.acknowledgeInviteBuddyEvent() }
            )
            // Idle means no deep link is pending; it draws nothing and calls no acknowledge.
            Destination.Idle -> Unit
        }
        // The what's-new screen is offered only while no accepted invitation is waiting, so it and
        // the invitation sheet never appear in the same pass.
        if (inviteEvent == null) {
            WhatsNewScreen(navigator)
        } else {
            // The yards reward leads to the yards store, answers the invitation and clears the
            // event, which hides the sheet.
            AcceptedInvitationBottomSheet(
                data = inviteEvent,
                onButtonClick = AcceptedInvitationClickRef(model),
                onYardsClick = InvitationAcceptAction(navigator, model),
                onDismiss = AcknowledgeAcceptedInvitationRef(model)
            )
        }
        // Every action clears the alert, and the alert disappears once the flow emits null.
        yardsAlert?.let { alert ->
            YardsRewardAlert(
                data = YardsRewardWidgetViewData(alert.amount, alert.description),
                onViewStoreClick = NotificationPermissionAcceptAction(model, navigator),
                onHowToEarnClick = NotificationPermissionDeclineAction(model, navigator),
                onDismiss = AcknowledgeYardsAlertRef(model)
            )
        }
        // An Error shows its alert until it is dismissed.
        when (alertData) {
            is AlertState.Error -> WarningAlert(
                alert = alertData.alertUI,
                onDismiss = { model.acknowledgeGeneralEvent() }
            )
            else -> Unit
        }
    }
    // A required or available app update is shown over everything else, the bottom bar included.
    AppStateViewHandler(viewModel = model)
}

/**
 * Draws the tab bar from the given items. Nothing is drawn when the list is empty or when the
 * current destination is not one of the items' tab routes.
 */
@Composable
private fun BottomBar(
    navController: NavHostController,
    items: List<BottomBarItem>,
    mainNavigator: MainNavigator
) {
    // With no items there is nothing to show, and the back stack is not even observed.
    if (items.isEmpty()) {
        return
    }
    // Reading the back stack entry as state recomposes the bar after every navigation, which keeps
    // both its visibility and its selected item current.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // The bar stays visible until a destination is known, then only on the items' routes
    val showBottomBar =
        currentDestination == null || items.any { it.tabRoute == currentDestination.route }
    if (showBottomBar) {
        BottomNavigation(
            modifier = Modifier
                .navigationBarsPadding()
                .height(MaterialTheme.dimens.NavBarHeight),
            backgroundColor = MaterialTheme.appColors.bottomBarBackground,
            elevation = MaterialTheme.dimens.NavBarElevation
        ) {
            // An item counts as selected when the current destination or any graph above it in the
            // hierarchy has the item's route. Visibility, by contrast, is checked against
            // tabRoute. For example, a destination nested inside the Feed item's graph highlights
            // Feed.
            items.forEach { screen ->
                val selected =
                    currentDestination?.hierarchy?.any { it.route == screen.route } == true
                // The click is passed to BottomBarNavigateAction with the item, so tab switching
                // goes through mainNavigator rather than through navController directly.
                BottomNavigationItem(
                    selected = selected,
                    onClick = BottomBarNavigateAction(mainNavigator, screen),
                    icon = {
                        BottomBarIconContent(screen).Content()
                    },
                    label = {
                        BottomBarLabelContent(screen, selected).Content()
                    },
                    alwaysShowLabel = true,
                    selectedContentColor = MaterialTheme.appColors.tabSelected,
                    unselectedContentColor = MaterialTheme.appColors.tabUnselected
                )
            }
        }
    }
}

/**
 * The preview controller has no graph, so its current destination is null. The bar therefore shows
 * all five items and none of them is selected.
 */
@Preview
@Composable
private fun BottomBarPreview() = BottomBar(
    navController = rememberNavController(),
    items = listOf(
        BottomBarItem.Home,
        BottomBarItem.Feed,
        BottomBarItem.VelleVex,
        BottomBarItem.Buddies,
        BottomBarItem.BrasaVio
    ),
    mainNavigator = previewMainNavigator
)

/**
 * The scaffold's inner padding is ignored, which is why the lint warning is suppressed. The
 * NavHost applies status-bar padding itself, and BottomBar applies navigation-bar padding.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun MainScreenContent(
    navController: NavHostController,
    bottomBarVisible: Boolean,
    items: List<BottomBarItem>,
    navigator: Navigator,
    mainNavigator: MainNavigator,
    homeNavigator: HomeNavigator,
    feedNavigator: FeedNavigator,
    midaZoNavigator: MidaZoNavigator,
    brasaVioNavigator: BrasaVioNavigator,
    profileNavigator: ProfileNavigator,
    navigationActions: NavigationActions,
    chatNavigator: ChatNavigator,
    yardsNavigator: YardsNavigator,
    giveawaysNavigator: GiveawaysNavigator,
    content: @Composable () -> Unit,
) {
    // Holds each item's route and tab route flattened into one list, e.g. two items give four
    // strings. It is recomputed only when items changes.
    val bottomBarItems = remember(items) { items.map { listOf(it.route, it.tabRoute) }.flatten() }
    // The bottom bar has two gates: bottomBarVisible from the model removes it from the scaffold
    // entirely, and BottomBar then also hides it on routes that are not tab routes.
    Scaffold(
        bottomBar = {
            if (bottomBarVisible) {
                BottomBar(navController, items, mainNavigator)
            }
        },
        containerColor = MaterialTheme.appColors.background,
        contentColor = MaterialTheme.appColors.background
    ) { _ ->
        NavHost(
            navController = navController,
            startDestination = BottomBarItem.Home.route,
            modifier = Modifier
                .padding(top = 0.dp)
                .statusBarsPadding()
        ) {
            // MainNavGraphBuilder returns a builder function that is applied to this NavHost's
            // graph scope. It receives every navigator plus the flattened route list, and Home's
            // route is the start destination.
            MainNavGraphBuilder(
                homeNavigator = homeNavigator,
                navigator = navigator,
                mainNavigator = mainNavigator,
                midaZoNavigator = midaZoNavigator,
                navigationActions = navigationActions,
                yardsNavigator = yardsNavigator,
                feedNavigator = feedNavigator,
                brasaVioNavigator = brasaVioNavigator,
                profileNavigator = profileNavigator,
                giveawaysNavigator = giveawaysNavigator,
                chatNavigator = chatNavigator,
                routes = bottomBarItems
            )(this)
        }
        // The overlay content is drawn inside the scaffold after the NavHost, so it shares the
        // scaffold's container rather than being placed in a separate slot.
        content()
    }
}
