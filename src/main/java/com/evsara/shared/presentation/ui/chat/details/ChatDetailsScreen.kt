/*
 * Builds the chat details screen in Compose from three flows on BaseChatDetailsViewModel: the
 * screen state, the dialog state and the alert state. The screen state goes through the private
 * ChatDetailsLayout overload, which picks a one-to-one layout, a group screen or a loading screen.
 * The dialog state and the alert state then draw dialogs and alerts over that content. Buttons in
 * those dialogs and alerts call view model actions such as leaveChannel, reportMember,
 * removeMember, acknowledgeEvent and acknowledgeGeneralEvent, so the view model decides when each
 * dialog or alert goes away.
 */
package com.evsara.shared.presentation.ui.chat.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.buttons.SecondaryButton
import com.evsara.shared.presentation.ui.common.views.buttons.TextButton
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.chat.newchannel.views.ChatMembersList
import app.chat.ChatMemberViewData
import app.alert.state.AlertState
import chat2.ChatDialogState
import chat2.ChatScreenState
import chat2.MuteChannelViewData

/**
 * Fills the slots of DefaultChatDetailsScreen for a one-to-one chat: a members block with a count
 * label and the member list, and a bottom block with a report button and an optional leave button.
 * It has no add or remove member callbacks, unlike GroupDetailsScreen.
 */
@Composable
fun ChatDetailsLayout(
    members: List<ChatMemberViewData>,
    mute: MuteChannelViewData?,
    canLeave: Boolean,
    onMuteToggleChange: (Boolean) -> Unit,
    onReportClick: () -> Unit,
    onLeaveClick: () -> Unit,
) {
    DefaultChatDetailsScreen(
        title = stringResource(R.string.Chat_ChatDetails_Title),
        muteChannelViewData = mute,
        onMuteToggleChange = onMuteToggleChange,
        members = {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
            ) {
                // The count is kept with remember, keyed on the members list, so it is recomputed
                // only when the key changes between recompositions. For a list of three members,
                // the value 3 is formatted into the MembersLabel string resource.
                val count = remember(members) { members.size }
                AutoSizeText(
                    color = MaterialTheme.appColors.primary,
                    text = stringResource(R.string.Chat_ChatDetails_MembersLabel, count),
                    style = MaterialTheme.sharedTypography.bodyMedium
                )
                Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.medium))
                ChatMembersList(
                    members = members
                )
            }
        },
        bottomContent = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                SecondaryButton(
                    text = stringResource(R.string.Chat_ChatDetails_ReportBtn),
                    onClick = onReportClick
                )
                // When canLeave is false, both the spacer and the leave button are dropped, so the
                // report button is left alone with no gap under it.
                if (canLeave) {
                    Spacer(modifier = Modifier.height(MaterialTheme.sharedSpacing.small))
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        colors = MaterialTheme.buttonColors.secondary,
                        onClick = onLeaveClick,
                        text = stringResource(R.string.Chat_ChatDetails_LeaveBtn)
                    )
                }
            }
        }
    )
}

/**
 * This private overload is chosen by its ChatScreenState parameter. It maps each state subtype
 * onto the matching layout and passes the callbacks through.
 */
@Composable
private fun ChatDetailsLayout(
    state: ChatScreenState,
    onAddMemberClick: () -> Unit,
    onReportClick: () -> Unit,
    onMuteToggleChange: (Boolean) -> Unit,
    onLeaveClick: () -> Unit,
    onRemoveMemberClick: (ChatMemberViewData) -> Unit,
) {
    // Chat and Group both read members, mute and canLeave, but only Group also uses canAdd and the
    // add and remove callbacks. onReportClick is wired only into the Chat branch.
    when (state) {
        is ChatScreenState.Chat -> ChatDetailsLayout(
            members = state.members,
            mute = state.mute,
            canLeave = state.canLeave,
            onMuteToggleChange = onMuteToggleChange,
            onReportClick = onReportClick,
            onLeaveClick = onLeaveClick
        )
        is ChatScreenState.Group -> GroupDetailsScreen(
            members = state.members,
            muteChannel = state.mute,
            showLeave = state.canLeave,
            showAddMember = state.canAdd,
            onAddMemberClick = onAddMemberClick,
            onMuteToggleChange = onMuteToggleChange,
            onLeaveClick = onLeaveClick,
            onRemoveClick = onRemoveMemberClick
        )

        // Any ChatScreenState that is not Chat, Group or Loading falls to else and draws nothing.
        ChatScreenState.Loading -> ChatDetailsLoadingScreen()
        else -> {}
    }
}

/**
 * Renders one preview per state supplied by ChatDetailsPreviewProvider, with every callback left
 * as a no-op.
 */
@Composable
@Preview
private fun ChatDetailsPreview(
    @PreviewParameter(ChatDetailsPreviewProvider::class) state: ChatScreenState
) {
    ChatDetailsLayout(
        state = state,
        onAddMemberClick = {},
        onReportClick = {},
        onMuteToggleChange = {},
        onLeaveClick = {},
        onRemoveMemberClick = {}
    )
}

/**
 * onAddChatMember is a composable slot, so the add member UI is supplied by the caller and only
 * composed while the dialog state is AddMember.
 */
@Composable
fun ChatDetailsScreen(
    viewModel: BaseChatDetailsViewModel,
    onAddChatMember: @Composable () -> Unit,
    onBackToMain: () -> Unit,
) {
    // Each collectAsState call triggers recomposition on new values. The three flows are read
    // independently, so a dialog and an alert can appear at the same time.
    val viewState by viewModel.getViewState().collectAsState()
    val dialogState by viewModel.getEvents4().collectAsState()
    val alertState by viewModel.events.collectAsState()
    ChatDetailsLayout(
        state = viewState,
        onAddMemberClick = viewModel::onAddMemberClick,
        onReportClick = viewModel::onReportClick,
        onMuteToggleChange = viewModel::onMuteToggleChange,
        onLeaveClick = viewModel::onLeaveClick,
        onRemoveMemberClick = viewModel::onRemoveMemberClick
    )

    // This block is evaluated on every recomposition. While the state stays AddMember or LeftChat,
    // the matching callback runs again each time this code recomposes.
    when (val state = dialogState) {
        is ChatDialogState.AddMember -> {
            onAddChatMember()
        }
        ChatDialogState.LeftChat -> onBackToMain()
        is ChatDialogState.LeaveConfirmation -> {
            // The leave dialog has only a title and an empty message. Its Yes button shows
            // state.isLoading while leaveChannel runs, and Cancel goes through acknowledgeEvent.
            MessageDialog(
                title = stringResource(R.string.Chat_ChatDetails_LeaveConfirmation),
                message = "",
                positiveButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Yes),
                    isLoading = state.isLoading,
                    onClick = { viewModel.leaveChannel() }
                ),
                negativeButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { viewModel.acknowledgeEvent() }
                ),
            )
        }
        is ChatDialogState.ReportConfirmation -> {
            // Reuses the ReportBtn string as the dialog title and formats state.name into the
            // confirmation text. Yes calls reportMember, which takes no argument, so the target
            // comes from the view model rather than from this call.
            MessageDialog(
                title = stringResource(R.string.Chat_ChatDetails_ReportBtn),
                message = stringResource(R.string.Chat_ChatDetails_ReportConfirmation, state.name),
                positiveButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Yes),
                    isLoading = state.isLoading,
                    onClick = { viewModel.reportMember() }
                ),
                negativeButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { viewModel.acknowledgeEvent() }
                ),
            )
        }
        is ChatDialogState.RemoveConfirmation -> {
            // Built the same way as the report dialog: state.name is formatted into the
            // description and Yes calls removeMember with no argument.
            MessageDialog(
                title = stringResource(R.string.Chat_ChatDetails_RemoveConfirmationTitle),
                message = stringResource(R.string.Chat_ChatDetails_RemoveConfirmationDescription, state.name),
                positiveButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Yes),
                    isLoading = state.isLoading,
                    onClick = { viewModel.removeMember() }
                ),
                negativeButton = DialogButtonViewData(
                    title = stringResource(R.string.General_Cancel),
                    onClick = { viewModel.acknowledgeEvent() }
                ),
            )
        }
        else -> {}
    }

    // Alerts use a separate flow from the dialogs. Each alert is dismissed through
    // acknowledgeGeneralEvent, not acknowledgeEvent.
    when (val state = alertState) {
        is AlertState.Error -> {
            // An Error alert always shows WarningAlert with its alertUI.
            WarningAlert(
                alert = state.alertUI,
                onDismiss = { viewModel.acknowledgeGeneralEvent() }
            )
        }
        is AlertState.Success -> {
            // A Success alert has an optional alertUI. When it is present, it is shown with the
            // same WarningAlert component used for errors.
            state.alertUI.let {
                if (it == null) {
                    // Nothing to show, so the event is acknowledged right away
                    viewModel.acknowledgeGeneralEvent()
                } else {
                    WarningAlert(
                        alert = it,
                        onDismiss = { viewModel.acknowledgeGeneralEvent() }
                    )
                }
            }
        }
        else -> {}
    }
}
