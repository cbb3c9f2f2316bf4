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

    fun navigateToCreateAccount(email: String, loginAnalyticsFrom: String?)

    fun navigateToSignOnCode(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?)

    /**
     * Unlike navigateToSignIn, this variant trims the back stack above Welcome before showing
     * SignIn.
     */
    fun navigateToSignInClearingStack(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?)

    /**
     * loginAnalyticsFrom defaults to null, so callers may omit the analytics origin.
     */
    fun toPasswordRecovery(loginActionType: LoginActionType, loginAnalyticsFrom: String? = null)
}
