/*
 * Implements onboarding navigation on a NavHostController by turning each request into a route
 * string built from the matching AppRoutes class and pushing it onto the back stack. Parameters
 * travel inside the route, so screens receive them through the registered route patterns rather
 * than through shared state.
 */
package com.evsara.golfapp.presentation.ui.onboarding.commons.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import login.LoginActionType

class OnBoardingNavigatorImpl(private val navHostController: NavHostController) : OnBoardingNavigator {

    override fun navigateUp() {
        navHostController.navigateUp()
    }

    override fun navigateToWebPage(title: String, url: String) {
        navHostController.navigate(
            route = AppRoutes.TermsAndConditions.WebView(title, url).route,
        )
    }

    override fun navigateToSignIn(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?) {
        navHostController.navigate(
            route = AppRoutes.OnBoarding.SignIn(
                email,
                loginActionType,
                loginAnalyticsFrom,
            ).route,
        )
    }

    /**
     * NewPassword is a fixed route object, so nothing is carried forward to that screen.
     */
    override fun navigateToNewPassword() {
        navHostController.navigate(
            route = AppRoutes.OnBoarding.NewPassword.route,
        )
    }

    override fun navigateToCreateAccount(email: String, code: String?) {
        navHostController.navigate(
            route = AppRoutes.OnBoarding.CreateAccount(
                email,
                code,
            ).route,
        )
    }

    override fun navigateToSignOnCode(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?) {
        navHostController.navigate(
            route = AppRoutes.OnBoarding.SignOnCode(
                email,
                loginActionType,
                loginAnalyticsFrom,
            ).route,
        )
    }

    /**
     * Pops every entry above the welcome destination while keeping welcome itself, since inclusive
     * is false, then pushes sign-in; for example a stack of welcome, sign-on code, create account
     * becomes welcome, sign-in, so back returns to welcome.
     */
    override fun navigateToSignInClearingStack(email: String, loginActionType: LoginActionType, loginAnalyticsFrom: String?) {
        navHostController.navigate(
            route = AppRoutes.OnBoarding.SignIn(
                email,
                loginActionType,
                loginAnalyticsFrom,
            ).route,
            navOptions = NavOptions.Builder()
                .setPopUpTo(AppRoutes.OnBoarding.Welcome.route, false)
                .build(),
        )
    }

    /**
     * Passes the action type and, when known, the email into the reset route.
     */
    override fun toPasswordRecovery(loginActionType: LoginActionType, email: String?) {
        // A caller that omits email through the interface default sends null into the reset route.
        navHostController.navigate(route = AppRoutes.OnBoarding.ResetPassword(loginActionType, email).route)
    }
}
