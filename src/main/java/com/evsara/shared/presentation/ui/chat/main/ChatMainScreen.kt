/*
 * Switches the chat main screen between the loading rows and the channel list on the state's
 * isLoading flag, and passes the callbacks on to the list.
 */
package com.evsara.shared.presentation.ui.chat.main

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.chat.channels.ChannelsScreen
import com.evsara.shared.presentation.ui.chat.channels.ChatMainEmptyLoadingLayout

/**
 * The channel list once the chat user is connected; the loading rows until then.
 */
@Composable
fun ChatMainScreen(
    viewState: ChatMainViewState,
    onChannelsLoaded: (Int) -> Unit,
    onNewConversationClick: () -> Unit,
    onChannelClick: (channelId: String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Only isLoading decides here, so a state whose chatUser stayed null after loading still shows
    // the channel list.
    if (viewState.isLoading) {
        ChatMainEmptyLoadingLayout()
    } else {
        // onNewConversationClick is handed on as onNewChannelClick.
        ChannelsScreen(
            onChannelsLoaded = onChannelsLoaded,
            onNewChannelClick = onNewConversationClick,
            onChannelClick = onChannelClick,
            onBackClick = onBackClick,
        )
    }
}
