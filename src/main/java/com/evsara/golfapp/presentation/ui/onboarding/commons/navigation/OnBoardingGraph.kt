/*
 * Registers the onboarding screens as a nested navigation graph whose start destination is the
 * welcome route, so navigating to the onboarding route lands on the welcome screen. Every
 * destination hands the same navigator to its screen, and screens move between each other only
 * through that navigator, whose route strings must match the patterns registered here. Forward
 * moves slide screens in and out along the start edge, while back moves bring the previous screen
 * in from above and send the leaving one upward.
 */
package com.evsara.golfapp.presentation.ui.onboarding.commons.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.CreateAccountScreen
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordScreen
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordScreen
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInScreen
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeScreen
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeScreen
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp

@Suppress("LongMethod")
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.onBoardingGraph(
    onBoardingNavigator: OnBoardingNavigator,
) {
    navigation(
        startDestination = AppRoutes.OnBoarding.Welcome.route,
        route = AppRoutes.OnBoarding.route,
    ) {
        // Welcome is the only destination whose enter transition is computed on each navigation
        // rather than passed as a shared value.
        composable(
            AppRoutes.OnBoarding.Welcome.route,
            enterTransition = {
                // Arriving from the main graph uses a different enter transition
                if (initialState.destination.hierarchy.any { it.route == AppRoutes.Main.route }) {
                    // hierarchy walks from the previous destination up through its parent graphs,
                    // so any screen nested anywhere inside the main graph selects the from-above
                    // animation, while anything else, such as another onboarding screen, takes the
                    // from-start one.
                    createEnterFromAbove()
                } else {
                    createEnterFromStart()
                }
            },
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            WelcomeScreen(navigator = onBoardingNavigator)
        }
        // Routes are registered from instances built without arguments, and the navigator later
        // builds the concrete route from the same class with values; if the two stop matching,
        // navigate finds no destination and throws.
        composable(
            AppRoutes.OnBoarding.SignOnCode().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            SignOnCodeScreen(navigator = onBoardingNavigator)
        }
        composable(
            AppRoutes.OnBoarding.CreateAccount().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            CreateAccountScreen(navigator = onBoardingNavigator)
        }
        composable(
            AppRoutes.OnBoarding.SignIn().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            SignInScreen(navigator = onBoardingNavigator)
        }
        composable(
            AppRoutes.OnBoarding.ResetPassword().route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            ResetPasswordScreen(navigator = onBoardingNavigator)
        }
        composable(
            AppRoutes.OnBoarding.NewPassword.route,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
        ) {
            NewPasswordScreen(navigator = onBoardingNavigator)
        }
        // Only this destination declares typed arguments; it is the target of navigateToWebPage,
        // and its content lambda reads those arguments from the back stack entry.
        composable(
            AppRoutes.TermsAndConditions.WebView().route,
            arguments = AppRoutes.TermsAndConditions.WebView.arguments,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp,
            content = OnBoardingGraphComposables.lambdaRenderWebPage
        )
    }
}
