/*
 * Implements Navigator on top of a NavHostController. Each call builds a route string from an
 * AppRoutes value and its arguments and passes it to navigate, so screens depend only on the
 * interface. Going home goes through a MainNavigatorImpl built on the same controller, and opening
 * a chat channel first clears an earlier messages entry from the stack.
 */
package com.evsara.golfapp.presentation.ui.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import analytics.EventParam.Giveaways.GiveawayScreen
import app.models.member.EntryType
import bottombar.BottomBarItem
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigatorImpl
import feed2.FeedSource

class NavControllerNavigator(
    private val navController: NavHostController
) : Navigator {
    override fun navigateUp() {
        // navigateUp is called on the controller as is; it is the only call made for navigateUp.
        navController.navigateUp()
    }

    override fun toHome() {
        // A new MainNavigatorImpl is built on each call around the same controller, so going home
        // follows its tab-switching logic rather than a plain navigate.
        MainNavigatorImpl(navController).navigateToTab(BottomBarItem.Home)
    }

    override fun toContact(type: EntryType) {
        navController.navigate(route = AppRoutes.TabRoutes.Feedback(type).route())
    }

    override fun navigateToAccessPoint(accessPoint: GiveawayScreen) {
        navController.navigate(route = AppRoutes.GiveawayRoutes(accessPoint).route())
    }

    override fun navigateToCourse(courseId: Int) {
        navController.navigate(route = AppRoutes.Home(courseId).route())
    }

    override fun navigateToPostScore(courseId: Int) {
        navController.navigate(route = AppRoutes.ScoringPost(courseId).route())
    }

    override fun navigateToFacilityDetails() {
        navController.navigate(route = AppRoutes.HomeGraph.FacilityDetails.route())
    }

    override fun toValidateAccount() {
        navController.navigate(route = AppRoutes.ValidateAccount.route())
    }

    override fun navigateToWebView(
        title: String,
        url: String
    ) {
        navController.navigate(route = AppRoutes.WebPage(title = title, url = url).route())
    }

    override fun navigateToDetailsByType(id: Int, type: FeedSource) {
        navController.navigate(route = AppRoutes.FeedCourse(id, type).route())
    }

    override fun popBackStack(popUpToRoute: String, inclusive: Boolean) {
        // popBackStack returns false when the route is not on the stack, and that result is
        // discarded here.
        navController.popBackStack(route = popUpToRoute, inclusive = inclusive)
    }

    override fun toYardsStore() {
        navController.navigate(route = AppRoutes.YardsGraph.YardsStore.route())
    }

    override fun toYardsInfo() {
        navController.navigate(route = AppRoutes.YardsGraph.YardsEarn.route())
    }

    override fun navigateToSpinTheWheel() {
        navController.navigate(route = AppRoutes.Spin.route())
    }

    override fun toBrasaVioReload() {
        navController.navigate(route = AppRoutes.BrasaVioGraph.ReloadBrasaVio.route())
    }

    override fun navigateToComments(id: Int) {
        navController.navigate(route = AppRoutes.Feed.CommentsRoute(id).route())
    }

    /**
     * Popping up to the messages route inclusively replaces any channel already on the stack, so
     * switching channels does not pile up channel screens.
     */
    override fun navigateToPost(userGuid: String) {
        // Opens the buddy details route keyed by the given user guid.
        navController.navigate(route = AppRoutes.BuddyRoutes.BuddyDetailsRoute(userGuid).route())
    }

    override fun navigateToChannel(channelId: String) {
        // The pop-up target is the Messages route built with no channel argument, and inclusive is
        // true, so a matching messages entry is removed before the new channel screen is pushed.
        navController.navigate(
            route = AppRoutes.Chat.Messages(channelId).route(),
            navOptions = NavOptions.Builder()
                .setPopUpTo(AppRoutes.Chat.Messages().route(), true)
                .build()
        )
    }
}
