/*
 * Implements ChatNavigator on a NavHostController, turning each action into a navigate, navigateUp
 * or popBackStack call with AppRoutes.Chat routes.
 */
package com.evsara.golfapp.presentation.ui.chat.common.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes

class NavControllerChatNavigator(private val navController: NavHostController) : ChatNavigator {

    override fun navigateBack() {
        navController.navigateUp()
    }

    override fun navigateToChannelList() {
        // Pops every entry above the channel list but keeps the list itself; if the list is not on
        // the stack, nothing is popped.
        navController.popBackStack(
            route = AppRoutes.Chat.ChannelList.route(),
            inclusive = false,
            saveState = false
        )
    }

    override fun navigateToNewChannel() {
        navController.navigate(AppRoutes.Chat.NewChannel.route())
    }

    override fun navigateToChannelFromList(channelId: String) {
        navController.navigate(
            route = AppRoutes.Chat.Messages(channelId).route(),
            navOptions = navOptions {
                // Clears entries above the list before pushing messages, so list then new channel
                // becomes list then messages, and back returns to the list.
                popUpTo(AppRoutes.Chat.ChannelList.route())
            }
        )
    }

    override fun navigateToChannel(channelId: String) {
        navController.navigate(
            route = AppRoutes.Chat.Messages(channelId).route()
        )
    }

    override fun navigateToChannelDetails(channelId: String) {
        navController.navigate(
            route = AppRoutes.Chat.Details(channelId).route()
        )
    }
}
