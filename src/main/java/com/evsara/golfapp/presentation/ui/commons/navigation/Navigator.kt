package com.evsara.golfapp.presentation.ui.commons.navigation

import analytics.EventParam.Giveaways.GiveawayScreen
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
     * Navigates to the home tab.
     */
    fun toHome()

    /**
     * Navigates to the feedback screen for the given recipient.
     */
    fun toContact(type: EntryType)

    /**
     * Navigates to the giveaway list for the given access point.
     */
    fun navigateToAccessPoint(accessPoint: GiveawayScreen)

    /**
     * Navigates to the driving range screen.
     */
    fun navigateToCourse(courseId: Int)

    /**
     * Navigates to posting a score for the given course.
     */
    fun navigateToPostScore(courseId: Int)

    /**
     * Navigates to the facility details screen.
     */
    fun navigateToFacilityDetails()

    /**
     * Navigates to the account validation screen.
     */
    fun toValidateAccount()

    /**
     * Pops the back stack.
     *
     * @param popUpToRoute The route to pop up to.
     * @param inclusive If the [popUpToRoute] should be included in the pop operation.
     */
    fun popBackStack(popUpToRoute: String, inclusive: Boolean = false)

    /**
     * Navigates to the yards store.
     */
    fun toYardsStore()

    /**
     * Navigates to the how-to-earn-yards screen.
     */
    fun toYardsInfo()

    /**
     * Navigates to the spin-the-wheel screen.
     */
    fun navigateToSpinTheWheel()

    /**
     * Navigates to the wallet reload screen.
     */
    fun toBrasaVioReload()

    /**
     * Navigates to the channel detail screen.
     */
    fun navigateToChannel(channelId: String)

    /**
     * Navigates to the comments of a feed post.
     */
    fun navigateToComments(id: Int)

    /**
     * Navigates to the profile of the customer with the given guid.
     */
    fun navigateToPost(userGuid: String)

    /**
     * Navigates to the profile of the course that posted a feed item.
     */
    fun navigateToDetailsByType(
        id: Int,
        type: FeedSource
    )
}
