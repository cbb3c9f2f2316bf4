/*
 * Wraps the shared add-member screen for this app: it supplies the injected view model and an
 * invite-buddy screen tagged with the chat navigation source.
 */
package com.evsara.golfapp.presentation.ui.chat.addmember

import androidx.compose.runtime.Composable
import analytics.EventParam
import chat.ChatUser
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel

@Composable
internal fun AddChatMemberScreen(
    onAdded: (List<ChatUser>) -> Unit,
    onDismiss: () -> Unit,
    model: AddChatMemberViewModel = injectViewModel()
) {
    com.evsara.shared.presentation.ui.chat.addmember.AddChatMemberScreen(
        viewModel = model,
        onInviteBuddy = {
            com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen(
                source = EventParam.Navigation.Source.CHAT,
                onDismiss = model::acknowledgeEvent
            )
        },
        onAdded,
        onDismiss
    )
}
