package com.evsara.golfapp.presentation.ui.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.golfapp.presentation.ui.chat.common.navigation.chatGraph
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.FeedNavigator
import com.evsara.golfapp.presentation.ui.feed.commons.navigation.feedGraph
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.giveawaysGraph
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.brasaVioGraph
import com.evsara.golfapp.presentation.ui.home.commons.navigation.HomeNavigator
import com.evsara.golfapp.presentation.ui.home.commons.navigation.homeGraph
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.profileGraph
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.velleVexGraph
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.yardsGraph
import com.evsara.shared.presentation.ui.common.utils.NavTransitions
import navigation.NavigationActions

/**
 * NavGraphBuilder for the Main navigation graph.
 * Contains all navigation destinations and their configurations.
 */
class MainNavGraphBuilder(
    private val homeNavigator: HomeNavigator,
    private val navigator: Navigator,
    private val mainNavigator: MainNavigator,
    private val midaZoNavigator: MidaZoNavigator,
    private val navigationActions: NavigationActions,
    private val yardsNavigator: YardsNavigator,
    private val feedNavigator: FeedNavigator,
    private val brasaVioNavigator: BrasaVioNavigator,
    private val profileNavigator: ProfileNavigator,
    private val giveawaysNavigator: GiveawaysNavigator,
    private val chatNavigator: ChatNavigator,
    private val routes: List<String>
) : (NavGraphBuilder) -> Unit {
    
    /**
     * Registers every main destination on the given builder; each graph function and composable
     * adds its own routes, so a route string registered twice here would clash inside one NavHost.
     * The same routes list feeds every list-aware transition so they agree on which destinations
     * count as main screens.
     */
    override fun invoke(navHost: NavGraphBuilder) {
        // === Home Graph Extension Functions ===
        
        navHost.homeGraph(
            homeNavigator = homeNavigator,
            navigator = navigator,
            mainNavigator = mainNavigator,
            midaZoNavigator = midaZoNavigator,
            navigationActions = navigationActions,
            yardsNavigator = yardsNavigator,
            enterTransition = HomeNestedEnterTransition,
            exitTransition = HomeListExitTransition(routes = routes),
            popEnterTransition = HomeEnterTransition,
            popExitTransition = HomeExitTransition
        )
        
        // === Feed Graph Extension Functions ===
        
        navHost.feedGraph(
            feedNavigator = feedNavigator,
            navigator = navigator,
            enterTransition = FeedEnterTransition(routes = routes),
            exitTransition = FeedExitTransition(routes = routes)
        )
        
        // === Tee Times Graph Extension Functions ===
        
        navHost.velleVexGraph(
            midaZoNavigator = midaZoNavigator,
            navigator = navigator,
            enterTransition = VelleVexEnterTransition(routes = routes),
            exitTransition = VelleVexExitTransition(routes = routes)
        )
        
        // === BrasaVio Graph Extension Functions ===
        
        navHost.brasaVioGraph(
            brasaVioNavigator = brasaVioNavigator,
            navigator = navigator,
            enterTransition = BrasaVioEnterTransition(routes = routes),
            exitTransition = BrasaVioGraphVisibility(routes = routes)
        )
        
        // === Profile Graph Extension Functions ===
        
        navHost.profileGraph(
            profileNavigator = profileNavigator,
            feedNavigator = feedNavigator,
            giveawaysNavigator = giveawaysNavigator,
            midaZoNavigator = midaZoNavigator,
            navigator = navigator,
            enterTransition = ProfileGraphEnterTransition(routes = routes),
            exitTransition = ProfileGraphExitTransition(routes = routes)
        )
        
        // === Chat Graph Extension Functions ===
        
        navHost.chatGraph(
            chatNavigator = chatNavigator,
            navigator = navigator,
            enterTransition = NavTransitions.springSpec,
            exitTransition = NavTransitions.exitStart,
            popEnterTransition = NavTransitions.enterAbove,
            popExitTransition = NavTransitions.exitUp
        )
        
        // === Yards Graph Extension Functions ===
        
        navHost.yardsGraph(
            yardsNavigator = yardsNavigator,
            navigator = navigator,
            mainNavigator = mainNavigator,
            initialEnterTransition = NavTransitions.springSpec,
            initialExitTransition = NavTransitions.exitStart,
            popEnterTransition = NavTransitions.enterAbove,
            popExitTransition = NavTransitions.exitUp
        )
        
        // === Giveaways Graph Extension Functions ===
        
        navHost.giveawaysGraph(
            giveawaysNavigator = giveawaysNavigator,
            navigator = navigator,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        )
        
        // === Standalone Routes (not grouped in graph functions) ===
        
        // Home composable - separate from graph, has its own transitions
        navHost.composable(
            route = AppRoutes.Home().route,
            enterTransition = NavTransitions.enterEnd,
            exitTransition = NavTransitions.exitEnd,
            popEnterTransition = NavTransitions.enterBelow,
            popExitTransition = NavTransitions.exitDown
        ) {
            // This destination is keyed by the Home route but renders the driving range screen;
            // navigating to Home from anywhere lands here, not in the home graph.
            SolriNoRoute()
        }
        
        // Standalone screens - not in any graph
        navHost.composable(
            route = AppRoutes.ValidateAccount.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // Uses the shared forward/backward animations rather than the slide-from-end set used
            // by the Home and scoring routes.
            ValidateAccountScreen(navigator = navigator)
        }
        
        // Same animation set as ValidateAccount; the screen gets only the navigator, so any exit
        // it takes goes through that interface.
        navHost.composable(
            route = AppRoutes.Spin.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            SpinRoute(navigator = navigator)
        }
        
        // === Scoring Flow Routes ===
        
        // Scoring Start
        navHost.composable(
            route = AppRoutes.ScoringStart().route,
            enterTransition = NavTransitions.enterEnd,
            exitTransition = NavTransitions.exitEnd,
            popEnterTransition = NavTransitions.enterBelow,
            popExitTransition = NavTransitions.exitDown
        ) {
            // Entry point of the scoring flow. onResponse is left empty, so responses from this
            // screen cause no navigation.
            com.evsara.golfapp.presentation.ui.roundsummary.screen.YourScoreStartScreen(
                onResponse = {},
                onShare = { cmd, shareText, _ ->
                    com.evsara.golfapp.presentation.ui.commons.utils.shareShot(
                        command = cmd,
                        subject = "My Round Score",
                        shareText = shareText
                    )
                },
                onContinue = { playPercentage ->
                    when (playPercentage) {
                        // ENSURE sends the user to the titanium login with a fade instead of
                        // continuing the scoring flow.
                        com.evsara.golfapp.data.model.feed.response.PlayPercentage.ENSURE -> {
                            // Goes through navigationActions rather than navigator, so the
                            // transition comes from the opts passed here.
                            navigationActions.navigateTo(
                                route = AppRoutes.LoginTitanium().route,
                                opts = navigationActions.fadeTransition()
                            )
                        }
                        // STATS continues the flow forward to round scoring.
                        com.evsara.golfapp.data.model.feed.response.PlayPercentage.STATS -> {
                            navigationActions.navigateTo(
                                route = AppRoutes.RoundScoring().route,
                                opts = navigationActions.forwardTransition()
                            )
                        }
                    }
                }
            )
        }
        
        // Round Scoring
        navHost.composable(
            route = AppRoutes.RoundScoring().route,
            enterTransition = NavTransitions.enterEnd,
            exitTransition = NavTransitions.exitEnd,
            popEnterTransition = NavTransitions.enterBelow,
            popExitTransition = NavTransitions.exitDown
        ) {
            // Second step of the scoring flow; only STATS moves on from here.
            com.evsara.golfapp.presentation.ui.roundsummary.screen.TabletopScreen(
                onNext = { playPercentage ->
                    when (playPercentage) {
                        // ENSURE does nothing here, so the user stays on this screen; the when
                        // still lists it so it stays exhaustive over both values.
                        com.evsara.golfapp.data.model.feed.response.PlayPercentage.ENSURE -> {}
                        // STATS moves on to the round summary list with a forward transition.
                        com.evsara.golfapp.data.model.feed.response.PlayPercentage.STATS -> {
                            navigationActions.navigateTo(
                                route = AppRoutes.ScoringList.route,
                                opts = navigationActions.forwardTransition()
                            )
                        }
                    }
                }
            )
        }
        
        // Scoring List - Round summary
        navHost.composable(
            route = AppRoutes.ScoringList.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // Round summary. onNext is empty, so the only ways forward are cancelling or showing
            // the summary container.
            com.evsara.golfapp.presentation.ui.roundsummary.screen.RoundSummaryScreen(
                onNext = { },
                onShare = { cmd, shareText, _ ->
                    com.evsara.golfapp.presentation.ui.commons.utils.shareShot(
                        command = cmd,
                        subject = "My Round Score",
                        shareText = shareText
                    )
                },
                onCancelRound = {
                    navigator.navigateToHome(isFromBottomNav = false)
                },
                onShowSummaryContainer = { score, date, course ->
                    // Navigate to posted screen
                    navigationActions.navigateTo(
                        route = AppRoutes.ScoringPost().route,
                        opts = navigationActions.forwardTransition()
                    )
                }
            )
        }
        
        // Score Posted screen
        navHost.composable(
            route = AppRoutes.ScoringPost().route,
            enterTransition = NavTransitions.enterEnd,
            exitTransition = NavTransitions.exitEnd,
            popEnterTransition = NavTransitions.enterBelow,
            popExitTransition = NavTransitions.exitDown
        ) {
            // Final scoring screen; onNext returns home with isFromBottomNav = false, the same
            // call as cancelling a round.
            com.evsara.golfapp.presentation.ui.roundsummary.screen.ScorePostedScreen(
                onShare = { cmd, shareText, _ ->
                    com.evsara.golfapp.presentation.ui.commons.utils.shareShot(
                        command = cmd,
                        subject = "My Round Score",
                        shareText = shareText
                    )
                },
                onNext = {
                    navigator.navigateToHome(isFromBottomNav = false)
                }
            )
        }
        
        // === Feed Course Route ===
        
        navHost.composable(
            route = AppRoutes.FeedCourse().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The courseId passed to onJoin and onPartyJoinout is not forwarded: joining always
            // opens tee-time people filtered to TODAY and MORNING, whatever course was picked.
            com.evsara.golfapp.presentation.ui.feed.screen.FeedCourseScreen(
                onJoin = { courseId ->
                    navigator.navigateToVelleVexPeople(
                        selectedTeeFilter = com.evsara.golfapp.data.model.yards.DayTimeFilter.TODAY,
                        selectedTimeFilter = com.evsara.golfapp.data.model.yards.TimeOfDayFilter.MORNING
                    )
                },
                onPartyJoinout = { courseId ->
                    feedNavigator.navigateToFeedParty()
                },
                onAccept = {
                    navigator.navigateBack()
                }
            )
        }
        
        // === WebPage Route ===

        navHost.composable(
            route = AppRoutes.WebPage().route,
            arguments = AppRoutes.WebPage.arguments,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The route declares WebPage arguments, but the page always loads the support URL; no
            // argument value is read here.
            com.evsara.golfapp.presentation.ui.webpage.screen.WebPageScreen(
                url = com.evsara.shared.presentation.ui.common.utils.PolicyLaunchers.SupportUrl
            )
        }
    }
}
