/*
 * Renders the chat details view by passing the view model to the shared chatDetailsScreen and
 * supplying this app's two actions: adding members and leaving a channel.
 */
package com.evsara.golfapp.presentation.ui.chat.details

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.chat.addmember.AddChatMemberScreen
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.shared.presentation.ui.chat.details.chatDetailsScreen

/**
 * The model defaults to injectViewModel, so callers normally pass only a navigator, though a
 * different model can be supplied.
 */
@Composable
fun ChatDetailsScreen(
    navigator: ChatNavigator,
    model: ChatDetailsViewModel = injectViewModel(),
) {
    // Adding a member shows AddChatMemberScreen wired back to the model, and leaving navigates to
    // the channel list before calling acknowledgeEvent on the model.
    chatDetailsScreen(
        model = model,
        onAddMemberClick = {
            AddChatMemberScreen(
                onAdded = model::onMembersAdded,
                onDismiss = model::acknowledgeEvent,
            )
        },
        onLeaveChannel = {
            navigator.navigateToChannelList()
            model.acknowledgeEvent()
        },
    )
}
