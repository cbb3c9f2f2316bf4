/*
 * Registers the chat section as a nested navigation graph that starts at the channel list and also
 * holds the new-channel, messages and details screens. Every screen gets the shared ChatNavigator
 * to move between them, and only the messages screen also gets the app-wide Navigator. The caller
 * supplies transitions for the graph as a whole, while each destination sets its own.
 */
package com.evsara.golfapp.presentation.ui.chat.common.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evsara.golfapp.presentation.ui.chat.details.ChatDetailsScreen
import com.evsara.golfapp.presentation.ui.chat.main.ChatMainScreen
import com.evsara.golfapp.presentation.ui.chat.messages.ChatMessagesScreen
import com.evsara.golfapp.presentation.ui.chat.newchannel.NewChannelScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.utils.NavAnimations
import com.evsara.shared.presentation.ui.common.utils.createEnterFromAbove
import com.evsara.shared.presentation.ui.common.utils.createEnterFromStart
import com.evsara.shared.presentation.ui.common.utils.enterBelow
import com.evsara.shared.presentation.ui.common.utils.enterEnd
import com.evsara.shared.presentation.ui.common.utils.exitDown
import com.evsara.shared.presentation.ui.common.utils.exitEnd

/**
 * The pop transitions default to the enter and exit lambdas given here, so a caller that passes
 * only those two gets the same animations going back; with nothing passed, all four are null.
 */
fun NavGraphBuilder.chatGraph(
    chatNavigator: ChatNavigator,
    commonNavigator: Navigator,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition
) {
    // Navigating to the chat route opens the start destination, so the channel list is the first
    // screen shown.
    navigation(
        startDestination = AppRoutes.Chat.ChannelList.route(),
        route = AppRoutes.Chat.route(),
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        // initialState is the entry being left, so a forward arrival from the details screen
        // slides in from above and any other forward arrival slides in from the start edge; back
        // navigation uses popEnterTransition instead.
        composable(
            route = AppRoutes.Chat.ChannelList.route(),
            enterTransition = {
                var enterTransition: EnterTransition = createEnterFromStart()

                if (initialState.destination.route == AppRoutes.Chat.Details().route()) {
                    enterTransition = createEnterFromAbove()
                }

                enterTransition
            },
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            ChatMainScreen(navigator = chatNavigator)
        }
        // On forward moves this screen enters and exits at the end edge; when popped it leaves
        // downward, and when a pop reveals it, it enters from below.
        composable(
            route = AppRoutes.Chat.NewChannel.route(),
            enterTransition = enterEnd,
            exitTransition = exitEnd,
            popEnterTransition = enterBelow,
            popExitTransition = exitDown,
        ) {
            NewChannelScreen(navigator = chatNavigator)
        }
        // The destination is registered under the route of Messages() with no channel id, while
        // NavControllerChatNavigator navigates with Messages(channelId).route(); the same holds
        // for Details below.
        composable(
            route = AppRoutes.Chat.Messages().route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            ChatMessagesScreen(navigator = chatNavigator, commonNavigator = commonNavigator)
        }
        composable(
            route = AppRoutes.Chat.Details().route(),
            enterTransition = NavAnimations.forwardEnter,
            exitTransition = NavAnimations.forwardExit,
            popEnterTransition = NavAnimations.backwardEnter,
            popExitTransition = NavAnimations.backwardExit
        ) {
            ChatDetailsScreen(navigator = chatNavigator)
        }
    }
}
