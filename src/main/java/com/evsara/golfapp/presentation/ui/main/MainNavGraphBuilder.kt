/*
 * Registers every destination of the main navigation host. It is a function object that, when
 * called with a NavGraphBuilder, adds eight feature graphs through their extension functions and
 * then standalone composable routes for the home, account validation, spin, scoring, feed course
 * and web page screens. The navigators and navigation actions given to the constructor are only
 * forwarded, either into the graph functions or into the screen content wrappers that each route
 * builds. The routes list is passed to the route-aware transitions of the home, feed, velleVex,
 * brasaVio and profile graphs, so those animations are created on each invoke call from that list.
 */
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
import com.evsara.shared.presentation.ui.common.utils.enterAbove
import com.evsara.shared.presentation.ui.common.utils.enterBelow
import com.evsara.shared.presentation.ui.common.utils.enterEnd
import com.evsara.shared.presentation.ui.common.utils.enterStart
import com.evsara.shared.presentation.ui.common.utils.exitDown
import com.evsara.shared.presentation.ui.common.utils.exitEnd
import com.evsara.shared.presentation.ui.common.utils.exitStart
import com.evsara.shared.presentation.ui.common.utils.exitUp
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
     * Because the class's type is (NavGraphBuilder) -> Unit, an instance can be passed wherever a
     * NavGraphBuilder.() -> Unit builder lambda is expected, such as the builder of a NavHost.
     * Transitions come in two shapes here. Home, chat, yards, giveaways and every standalone route
     * fill all four slots, while feed, velleVex, brasaVio and profile get only enter and exit.
     * Chat and yards share the enterStart, exitStart, enterAbove, exitUp set. Only the WebPage
     * route declares an arguments list in this method.
     */
    override fun invoke(navHost: NavGraphBuilder) {
        // === Home Graph Extension Functions ===
        
        navHost.homeGraph(
            navigator = homeNavigator,
            commonNavigator = navigator,
            tabNavigator = mainNavigator,
            midaZoNavigator = midaZoNavigator,
            scoringNavigator = navigationActions,
            yardsNavigator = yardsNavigator,
            enterTransition = HomeNestedEnterTransition,
            exitTransition = HomeListExitTransition(routes = routes),
            popEnterTransition = HomeEnterTransition,
            popExitTransition = HomeExitTransition
        )
        
        // === Feed Graph Extension Functions ===
        
        navHost.feedGraph(
            navigator = feedNavigator,
            commonNavigator = navigator,
            enterTransition = FeedEnterTransition(routes = routes),
            exitTransition = FeedExitTransition(routes = routes)
        )
        
        // === Tee Times Graph Extension Functions ===
        
        navHost.velleVexGraph(
            midaZoNavigator = midaZoNavigator,
            commonNavigator = navigator,
            enterTransition = VelleVexEnterTransition(routes = routes),
            exitTransition = VelleVexExitTransition(routes = routes)
        )
        
        // === BrasaVio Graph Extension Functions ===
        
        navHost.brasaVioGraph(
            navigator = brasaVioNavigator,
            commonNavigator = navigator,
            enterTransition = BrasaVioEnterTransition(routes = routes),
            exitTransition = BrasaVioGraphVisibility(routes = routes)
        )
        
        // === Profile Graph Extension Functions ===
        
        navHost.profileGraph(
            navigator = profileNavigator,
            feedNavigator = feedNavigator,
            giveawaysNavigator = giveawaysNavigator,
            midaZoNavigator = midaZoNavigator,
            commonNavigator = navigator,
            enterTransition = ProfileGraphEnterTransition(routes = routes),
            exitTransition = ProfileGraphExitTransition(routes = routes)
        )
        
        // === Chat Graph Extension Functions ===
        
        navHost.chatGraph(
            chatNavigator = chatNavigator,
            commonNavigator = navigator,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        )
        
        // === Yards Graph Extension Functions ===
        
        navHost.yardsGraph(
            navigator = yardsNavigator,
            commonNavigator = navigator,
            tabNavigator = mainNavigator,
            enterTransition = enterStart,
            exitTransition = exitStart,
            popEnterTransition = enterAbove,
            popExitTransition = exitUp
        )
        
        // === Giveaways Graph Extension Functions ===
        
        navHost.giveawaysGraph(
            navigator = giveawaysNavigator,
            commonNavigator = navigator,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        )
        
        // === Standalone Routes (not grouped in graph functions) ===
        
        // Home composable - separate from graph, has its own transitions
        navHost.composable(
            route = AppRoutes.Home().route,
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown,
            content = MainScreenComposables.solriNoRoute
        )
        
        // Standalone screens - not in any graph
        navHost.composable(
            route = AppRoutes.ValidateAccount.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // Inside composable content, this is the AnimatedContentScope and it is the
            // NavBackStackEntry, and both are handed to Content. Of the navigators held by this
            // builder, the wrapper receives only the common Navigator.
            ValidateAccountScreenContent(navigator).Content(this, it)
        }
        
        // Spin shares the NavAnimations forward and backward set with ValidateAccount,
        // ScoringList, FeedCourse and WebPage, so pushing and popping it animate the same way as
        // those screens.
        navHost.composable(
            route = AppRoutes.Spin.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // As with ValidateAccount, a new wrapper object is created each time this content
            // lambda composes, and it is built from navigator only.
            SpinScreenContent(navigator).Content(this, it)
        }
        
        // === Scoring Flow Routes ===
        
        // Scoring Start
        navHost.composable(
            route = AppRoutes.ScoringStart().route,
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown
        ) {
            // ScoringStart receives navigationActions, the same object handed to homeGraph as
            // scoringNavigator, and not the common Navigator. It uses the enterEnd, exitEnd,
            // enterBelow, exitDown set that it shares with Home, RoundScoring and ScoringPost.
            ScoringStartScreenContent(navigationActions).Content(this, it)
        }
        
        // Round Scoring
        navHost.composable(
            route = AppRoutes.RoundScoring().route,
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown
        ) {
            // Unlike the screen wrappers above, this route content object is invoked directly as a
            // function with the scope and back stack entry. Its arguments are positional:
            // navigationActions comes first here and at ScoringPost, but second at ScoringList, so
            // each call must follow its own class's parameter order.
            RoundScoringRouteContent(navigationActions, navigator)(this, it)
        }
        
        // Scoring List
        navHost.composable(
            route = AppRoutes.ScoringList.route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // The parameter order here puts navigator first, the reverse of RoundScoring and
            // ScoringPost. ScoringList uses the forward and backward NavAnimations set, not the
            // end and below set used by the other scoring routes.
            ScoringListRouteContent(navigator, navigationActions)(this, it)
        }
        
        // Post score
        navHost.composable(
            route = AppRoutes.ScoringPost().route,
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown
        ) {
            // ScoringPost repeats RoundScoring's argument order and its enterEnd, exitEnd,
            // enterBelow, exitDown transitions.
            ScoringPostRouteContent(navigationActions, navigator)(this, it)
        }
        
        // === Feed Course Route ===
        
        navHost.composable(
            route = AppRoutes.FeedCourse().route,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            // FeedCourse is registered outside feedGraph, yet it receives the same feedNavigator
            // instance that is given to feedGraph and profileGraph, along with the common
            // navigator.
            FeedCourseRouteContent(feedNavigator, navigator)(this, it)
        }
        
        // === WebPage Route ===

        navHost.composable(
            route = AppRoutes.WebPage().route,
            arguments = AppRoutes.WebPage.arguments,
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit,
            content = MainScreenComposables.webPageRoute
        )
    }
}
