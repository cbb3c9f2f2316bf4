package com.evsara.golfapp.presentation.ui.profile.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

/**
 * Navigation implementation for the profile graph.
 */
class ProfileNavigatorImpl(
    private val navController: NavHostController
) : ProfileNavigator {

    /**
     * Navigates to the profile detail view.
     */
    override fun navigateToDetail(id: Int) {
        // The Int id is turned into a String because BuddyDetail takes its route argument as a
        // string; navigateToProfileGuid builds a separate BuddyDetailsRoute from a GUID.
        navController.navigate(AppRoutes.BuddyRoutes.BuddyDetail(id.toString()).route())
    }

    /**
     * Navigates to the profile edit view.
     */
    override fun navigateToEdit(id: Int) {
        navController.navigate(AppRoutes.BuddyRoutes.BuddyEdit(id.toString()).route())
    }

    /**
     * Navigates to the account route.
     */
    override fun navigateToAccount() {
        navController.navigate(AppRoutes.BuddyRoutes.Account.route())
    }

    /**
     * Navigates to the billing route.
     */
    override fun navigateToBilling() {
        navController.navigate(AppRoutes.BuddyRoutes.Billing.route())
    }
    
    /**
     * Navigates to the settings route.
     */
    override fun navigateToSettings() {
        navController.navigate(AppRoutes.BuddyRoutes.Settings.route())
    }
    
    /**
     * Navigates to the feedback route.
     */
    override fun navigateToFeedback() {
        navController.navigate(AppRoutes.BuddyRoutes.Feedback.route())
    }
    
    /**
     * Navigates to the rewards list route.
     */
    override fun navigateToRewardsList() {
        navController.navigate(AppRoutes.BuddyRoutes.RewardsList.route())
    }
    
    /**
     * Navigates to the password change route.
     */
    override fun navigateToPasswordChange() {
        navController.navigate(AppRoutes.BuddyRoutes.PasswordChange.route())
    }
    
    /**
     * Navigates to the login route.
     */
    override fun navigateToLogin() {
        // No NavOptions are passed, so this pushes Login on top of the current back stack instead
        // of replacing it.
        navController.navigate(AppRoutes.BuddyRoutes.Login.route())
    }
    
    /**
     * Navigates to the logout route.
     */
    override fun navigateToLogout() {
        // Logout is the only target here taken from the Auth routes rather than BuddyRoutes, so
        // its destination is resolved outside the buddy route set.
        navController.navigate(AppRoutes.Auth.Logout.route())
    }
    
    /**
     * Navigates to the support route.
     */
    override fun navigateToSupport() {
        navController.navigate(AppRoutes.BuddyRoutes.Support.route())
    }

    /**
     * Navigates to a profile by GUID.
     */
    override fun navigateToProfileGuid(guid: String) {
        navController.navigate(AppRoutes.BuddyRoutes.BuddyDetailsRoute(guid).route())
    }

    /**
     * Navigates to the help route.
     */
    override fun navigateToHelp() {
        navController.navigate(AppRoutes.BuddyRoutes.Help.route())
    }
    
    /**
     * Navigates to the terms route.
     */
    override fun navigateToTerms() {
        navController.navigate(AppRoutes.BuddyRoutes.Terms.route())
    }
    
    /**
     * Navigates to the rewards list route and pops up the stack.
     *
     * @param popUpInclusive Whether to include the popped route.
     */
    override fun navigateToRewardsListAndPopUp(popUpInclusive: Boolean) {
        // Pop the current screen from back stack first
        navController.popBackStack()
        
        // Navigate to rewards list with custom pop up behavior
        val targetRoute = AppRoutes.BuddyRoutes.RewardsList.route()
        // The current entry is already popped, so setPopUpTo only clears entries above an existing
        // RewardsList route still on the stack; with popUpInclusive true that older RewardsList
        // entry is removed too, leaving a single fresh copy. If no RewardsList entry is on the
        // stack, the pop-up step removes nothing.
        navController.navigate(
            targetRoute,
            NavOptions.Builder().setPopUpTo(targetRoute, popUpInclusive).build()
        )
    }

    /**
     * Navigates to the email verification route.
     */
    override fun navigateToEmailVerification(email: String) {
        // The email is handed to EmailVerification as it is; any escaping it needs before going
        // into the route comes from route(), not from this call.
        navController.navigate(AppRoutes.BuddyRoutes.EmailVerification(email).route())
    }
    
    /**
     * Navigates to the contact route.
     */
    override fun navigateToContact() {
        navController.navigate(AppRoutes.BuddyRoutes.Contact.route())
    }
    
    /**
     * Navigates to the about route.
     */
    override fun navigateToAbout() {
        navController.navigate(AppRoutes.BuddyRoutes.About.route())
    }
}
