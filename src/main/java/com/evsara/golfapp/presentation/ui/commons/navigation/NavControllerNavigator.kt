package com.evsara.golfapp.presentation.ui.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import analytics.EventParam.Giveaway.GiveawayScreen
import app.models.member.EntryType
import feed2.FeedSource

/**
 * Every navigate call builds its route string from AppRoutes, so route templates and argument
 * encoding live there rather than here.
 */
class NavControllerNavigator(
    private val navController: NavHostController
) : Navigator {
    override fun navigateUp() {
        // navigateUp is called on the controller as is; it is the only call made for navigateUp.
        navController.navigateUp()
    }

    override fun navigateToHome() {
        navController.navigate(route = AppRoutes.Main.HomeRoute.route())
    }

    override fun navigateToCategory(type: EntryType) {
        navController.navigate(route = AppRoutes.Screens.Category(type).route())
    }

    override fun navigateToAccessPoint(accessPoint: GiveawayScreen) {
        navController.navigate(route = AppRoutes.GiveawayRoutes(accessPoint).route())
    }

    override fun navigateToRound(roundId: Int) {
        navController.navigate(route = AppRoutes.Details.RoundRoute(roundId = roundId).route())
    }

    override fun navigateToScorecard() {
        navController.navigate(route = AppRoutes.Scoring.ScorecardRoute.route())
    }

    override fun navigateToWebView(
        title: String,
        url: String
    ) {
        navController.navigate(route = AppRoutes.Screens.WebView(title = title, url = url).route())
    }

    override fun navigateToCourse(courseId: Int) {
        navController.navigate(route = AppRoutes.Details.CourseRoute(courseId).route())
    }

    override fun navigateToStats() {
        navController.navigate(route = AppRoutes.Screens.StatsRoute.route())
    }

    /**
     * The id is always passed as given; the type is passed as the FeedSource ordinal.
     */
    override fun navigateToDetailsByType(id: Int, type: FeedSource) {
        navController.navigate(
            route = AppRoutes.Screens.DetailsByType(
                id = id,
                type = type.ordinal
            ).route()
        )
    }

    override fun navigateToSettings() {
        navController.navigate(route = AppRoutes.Account.SettingsRoute.route())
    }

    override fun navigateToProfile(userId: Int) {
        navController.navigate(route = AppRoutes.Details.ProfileRoute(userId).route())
    }

    /**
     * The default for inclusive is declared on the interface; an override cannot redeclare it.
     */
    override fun popBackStack(popUpToRoute: String, inclusive: Boolean) {
        navController.popBackStack(route = popUpToRoute, inclusive = inclusive)
    }

    override fun navigateToWallet() {
        navController.navigate(route = AppRoutes.Account.WalletRoute.route())
    }

    override fun navigateToEvent(eventId: Int) {
        navController.navigate(route = AppRoutes.Destinations.CommentsRoute(eventId).route())
    }

    /**
     * Popping up to the channel route inclusively replaces any channel already on the stack, so
     * switching channels does not pile up channel screens.
     */
    override fun navigateToChannel(channelId: String) {
        navController.navigate(
            route = AppRoutes.Chat.Channel(channelId = channelId).route(),
            navOptions = NavOptions.Builder()
                .setPopUpTo(AppRoutes.Chat.Channel().route(), true)
                .build()
        )
    }

    override fun navigateToNotifications() {
        navController.navigate(route = AppRoutes.Screens.NotificationsRoute.route())
    }

    override fun navigateToPost(guid: String) {
        navController.navigate(route = AppRoutes.BuddyRoutes.BuddyDetailsRoute(guid).route())
    }
}
