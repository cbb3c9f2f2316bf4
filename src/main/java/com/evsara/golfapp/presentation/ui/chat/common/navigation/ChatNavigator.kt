/*
 * Declares the chat navigation actions that screens call, so they need no NavHostController.
 */
package com.evsara.golfapp.presentation.ui.chat.common.navigation

interface ChatNavigator {

    fun navigateBack()

    fun navigateToChannelList()

    fun navigateToNewChannel()

    fun navigateToChannelFromList(channelId: String)

    fun navigateToChannel(channelId: String)

    fun navigateToChannelDetails(channelId: String)
}
