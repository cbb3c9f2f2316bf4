/*
 * Puts this app's own wiring around the shared new-channel screen. The injected view model acts as
 * the screen's details source. The chat navigator and the invite-buddy screen are passed in as
 * callbacks.
 */
package com.evsara.golfapp.presentation.ui.chat.newchannel

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.EventParam
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen
import com.evsara.golfapp.presentation.ui.chat.common.navigation.ChatNavigator
import com.evsara.shared.presentation.ui.chat.newchannel.NewChannelScreen

@Composable
fun NewChannelScreen(
    navigator: ChatNavigator,
    model: NewChannelViewModel = injectViewModel()
) {
    // Dismissing the invite sheet and opening a channel both end with acknowledgeEvent, so the
    // model hears back once each event is handled. For a channel, navigation runs first. Back
    // navigation goes straight to the navigator and does not touch the model.
    NewChannelScreen(
        details = model,
        inviteBuddyScreen = {
            InviteBuddyScreen(
                source = EventParam.Navigation.Source.CHAT,
                onDismiss = model::acknowledgeEvent
            )
        },
        navigateToChannel = { channelId ->
            navigator.navigateToChannelFromList(channelId)
            model.acknowledgeEvent()
        },
        navigateBack = navigator::navigateBack
    )
}
