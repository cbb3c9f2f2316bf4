/*
 * Draws the overlays that appear over a chat message list when a message is selected: an options
 * menu, a reactions menu and a reactions picker, each pinned to the bottom centre of the enclosing
 * Box. MessageMenus reads the list view model's selected-message state once and hands the same
 * state and message to both helpers. Which overlay is visible depends on the subtype of that
 * state, and each overlay also needs a non-empty message id. Every action chosen in any overlay
 * goes first to the composer view model and then to the list view model. Dismissing any overlay
 * calls removeOverlay on the list view model.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.compose.ui.components.messageoptions.defaultMessageOptionsState
import io.getstream.chat.android.compose.ui.components.reactionpicker.ReactionsPicker
import io.getstream.chat.android.compose.ui.components.selectedmessage.SelectedMessageMenu
import io.getstream.chat.android.compose.ui.components.selectedmessage.SelectedReactionsMenu
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.ui.common.state.messages.ThreadReply
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageOptionsState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsPickerState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsState
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageState

@Composable
public fun BoxScope.MessageMenus(
    listViewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
) {
    // The selected state is nullable. A null status is none of the three selection subtypes tested
    // below, so no overlay becomes visible.
    val selectedMessage = listViewModel.currentMessagesState.selectedMessageState
    // Falling back to an empty Message lets the helpers take a non-null message even when nothing
    // is selected.
    val currentMessage = selectedMessage?.message ?: Message()

    // The picker is composed after the menus, so within the Box it draws above them if both are
    // visible during a transition.
    MessagesScreenMenus(
        viewModel = listViewModel,
        composerViewModel = composerViewModel,
        status = selectedMessage,
        selectedMessage = currentMessage,
    )

    MessagesScreenReactionsPicker(
        viewModel = listViewModel,
        composerViewModel = composerViewModel,
        status = selectedMessage,
        selectedMessage = currentMessage,
    )
}

/**
 * Hosts two separately animated overlays, the options menu and the reactions menu, and builds the
 * option list shown in the first.
 */
@Composable
private fun BoxScope.MessagesScreenMenus(
    viewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    status: SelectedMessageState?,
    selectedMessage: Message,
) {
    // Collected as state so the composable recomposes when the user changes. The value may be
    // null, and it is passed on unchanged to the option builder and the reactions menu.
    val currentUser: User? by viewModel.user.collectAsState()
    // This fixed set of capability strings decides which options the library builds. It is also
    // passed as ownCapabilities to the options menu.
    val defaultAllowedActions =
        setOf(
            "quote-message",
            "send-message",
            "send-reaction",
            "send-links",
            "delete-own-message",
        )
    val allowedActions = defaultAllowedActions
    // Builds the option items from the message, the current user, whether the list is showing a
    // thread, and the capability set above.
    val messageOptions =
        defaultMessageOptionsState(
            selectedMessage,
            currentUser,
            viewModel.isInThread,
            allowedActions,
        )
    // Options whose action is a thread reply are dropped before display.
    val filteredActions =
        messageOptions.filter { option ->
            option.action !is ThreadReply
        }

    // Keeps the last non-empty options so the menu keeps its content while it animates out
    var actions by remember { mutableStateOf<List<MessageOptionItemState>>(emptyList()) }
    // On the first composition with nothing selected, actions stays as the initial empty list.
    if (filteredActions.isNotEmpty()) {
        actions = filteredActions
    }
    // Both exits last 150 ms, so the fade and the slide end together. The slide offset lambda
    // returns the full height, so the menu enters from, and leaves to, one full height below its
    // resting place. The enter slide uses tween's default duration.
    AnimatedVisibility(
        visible = status is SelectedMessageOptionsState && selectedMessage.id.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(tween(durationMillis = 150)),
        modifier = Modifier,
        content = {
            SelectedMessageMenu(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .animateEnterExit(
                            enter = slideInVertically(tween()) { it },
                            exit = slideOutVertically(tween(durationMillis = 150)) { it },
                        ),
                messageOptions = actions,
                ownCapabilities = allowedActions,
                message = selectedMessage,
                onMessageAction = { messageAction ->
                    composerViewModel.performMessageAction(messageAction)
                    viewModel.performMessageAction(messageAction)
                },
                onShowMoreReactionsSelected = {
                    viewModel.selectExtendedReactions(selectedMessage)
                },
                onDismiss = {
                    viewModel.removeOverlay()
                },
            )
        },
    )
    // Unlike the options menu, this menu takes its capabilities from the selected state. It uses
    // an empty set only when status is null, which the visibility check already rules out for
    // showing it.
    AnimatedVisibility(
        visible = status is SelectedMessageReactionsState && selectedMessage.id.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(tween(durationMillis = 150)),
        modifier = Modifier,
        content = {
            SelectedReactionsMenu(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .animateEnterExit(
                            enter = slideInVertically(tween()) { it },
                            exit = slideOutVertically(tween(durationMillis = 150)) { it },
                        ),
                message = selectedMessage,
                currentUser = currentUser,
                ownCapabilities = status?.ownCapabilities ?: emptySet(),
                onMessageAction = { messageAction ->
                    composerViewModel.performMessageAction(messageAction)
                    viewModel.performMessageAction(messageAction)
                },
                onShowMoreReactionsSelected = {
                    viewModel.selectExtendedReactions(selectedMessage)
                },
                onDismiss = {
                    viewModel.removeOverlay()
                },
            )
        },
    )
}

/**
 * Shows the reactions picker for a SelectedMessageReactionsPickerState. It wires only message
 * actions and dismissal, with no callback for more reactions.
 */
@Composable
private fun BoxScope.MessagesScreenReactionsPicker(
    viewModel: MessageListViewModel,
    composerViewModel: MessageComposerViewModel,
    status: SelectedMessageState?,
    selectedMessage: Message,
) {
    // heightIn caps the picker at 400 dp. wrapContentSize then lets it measure at its own size
    // within that cap instead of being stretched by the incoming constraints.
    AnimatedVisibility(
        visible = status is SelectedMessageReactionsPickerState && selectedMessage.id.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(tween(durationMillis = 150)),
        modifier = Modifier,
        content = {
            ReactionsPicker(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .heightIn(max = 400.dp)
                        .wrapContentSize()
                        .animateEnterExit(
                            enter = slideInVertically(tween()) { it },
                            exit = slideOutVertically(tween(durationMillis = 150)) { it },
                        ),
                message = selectedMessage,
                onMessageAction = { messageAction ->
                    composerViewModel.performMessageAction(messageAction)
                    viewModel.performMessageAction(messageAction)
                },
                onDismiss = {
                    viewModel.removeOverlay()
                },
            )
        },
    )
}
