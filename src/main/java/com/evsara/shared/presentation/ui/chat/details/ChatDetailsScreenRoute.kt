package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.runtime.Composable

/**
 * The chat details screen of an app's own view model: [onAddMemberClick] is shown while members
 * are being added, and [onLeaveChannel] runs once the user has left the chat.
 */
@Composable
fun chatDetailsScreen(
    model: BaseChatDetailsViewModel,
    onAddMemberClick: @Composable () -> Unit,
    onLeaveChannel: () -> Unit,
) = ChatDetailsScreen(viewModel = model, onAddChatMember = onAddMemberClick, onBackToMain = onLeaveChannel)
