/*
 * Declares the three home-section moves that screens request without touching a NavController.
 */
package com.evsara.golfapp.presentation.ui.home.commons.navigation

interface HomeNavigator {
    fun navigateToChat()
    fun navigateToFacilityDetails()
    fun navigateToNotifications()
}
