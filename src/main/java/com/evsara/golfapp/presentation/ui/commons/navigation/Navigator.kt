package com.evsara.golfapp.presentation.ui.commons.navigation

import analytics.EventParam.Giveaway.GiveawayScreen
import app.models.member.EntryType
import feed2.FeedSource

/**
 * Abstracts screen navigation so callers stay independent of the NavHostController-based
 * implementation.
 */
interface Navigator {
    /**
     * Navigates up on the navigation stack.
     */
    fun navigateUp()

    /**
     * Navigates to the WebView screen.
     */
    fun navigateToWebView(title: String, url: String)

    /**
     * Navigates to the Home route.
     */
    fun navigateToHome()

    /**
     * Navigates to the Category screen.
     */
    fun navigateToCategory(type: EntryType)

    /**
     * Navigates to the giveaway route for the given access point.
     */
    fun navigateToAccessPoint(accessPoint: GiveawayScreen)

    /**
     * Navigates to the Round route.
     */
    fun navigateToRound(roundId: Int)

    /**
     * Navigates to the Scorecard route.
     */
    fun navigateToScorecard()

    /**
     * Navigates to the Stats route.
     */
    fun navigateToStats()

    /**
     * Navigates to the Settings route.
     */
    fun navigateToSettings()

    /**
     * Pops the back stack.
     *
     * @param popUpToRoute The route to pop up to.
     * @param inclusive If the [popUpToRoute] should be included in the pop operation.
     */
    fun popBackStack(popUpToRoute: String, inclusive: Boolean = false)

    /**
     * Navigates to the Profile route.
     */
    fun navigateToProfile(userId: Int)

    /**
     * Navigates to the wallet screen.
     */
    fun navigateToWallet()

    /**
     * Navigates to the event screen.
     */
    fun navigateToEvent(eventId: Int)

    /**
     * Navigates to the channel detail screen.
     */
    fun navigateToChannel(channelId: String)

    /**
     * Navigates to the notifications screen.
     */
    fun navigateToNotifications()

    /**
     * Navigates to the course screen.
     */
    fun navigateToCourse(courseId: Int)

    /**
     * Navigates to the buddy post details screen.
     */
    fun navigateToPost(guid: String)

    /**
     * Navigates to the details screen based on the source type.
     */
    fun navigateToDetailsByType(
        id: Int,
        type: FeedSource
    )
}
