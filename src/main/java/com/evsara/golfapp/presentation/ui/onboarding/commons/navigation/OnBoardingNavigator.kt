package com.evsara.golfapp.presentation.ui.onboarding.commons.navigation

import login.LoginActionType

/**
 * Navigation actions exposed to onboarding screens, keeping NavHostController out of the screens
 * themselves.
 */
interface OnBoardingNavigator {

    fun navigateUp()

    fun navigateToWebPage(title: String, url: String)

    fun navigateToSignIn(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?)

    fun navigateToNewPassword()

    fun navigateToCreateAccount(email: String, code: String?)

    fun navigateToSignOnCode(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?)

    /**
     * Unlike navigateToSignIn, this variant trims the back stack above Welcome before showing
     * SignIn.
     */
    fun navigateToSignInClearingStack(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?)

    /**
     * email defaults to null, so callers may leave the address for the user to type.
     */
    fun toPasswordRecovery(loginActionType: LoginActionType, email: String? = null)
}
