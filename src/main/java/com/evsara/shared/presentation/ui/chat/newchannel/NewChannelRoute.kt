package com.evsara.shared.presentation.ui.chat.newchannel

import androidx.compose.runtime.Composable

/**
 * The new channel sheet of an app's own view model: [inviteBuddyScreen] is shown while a buddy is
 * being invited, [navigateToChannel] opens a started chat and [navigateBack] closes the sheet.
 */
@Composable
fun NewChannelScreen(
    details: BaseNewChannelViewModel,
    inviteBuddyScreen: @Composable () -> Unit,
    navigateToChannel: (channelId: String) -> Unit,
    navigateBack: () -> Unit,
) = NewChannelScreen(
    viewModel = details,
    onInviteBuddy = inviteBuddyScreen,
    onChannelMessages = navigateToChannel,
    onDismiss = navigateBack,
)
