/*
 * Shows the moderated-message dialog when the list view model's selected message state says a
 * message failed moderation. Dismissing the dialog clears the overlay on the list view model. The
 * three choices go to different targets: deleting and sending anyway go to the list view model,
 * and editing goes to the composer view model. The dialog is styled with the chat theme's input
 * background and the Material medium shape.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialog
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.Resend
import io.getstream.chat.android.ui.common.state.messages.list.DeleteMessage
import io.getstream.chat.android.ui.common.state.messages.list.EditMessage
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageFailedModerationState
import io.getstream.chat.android.ui.common.state.messages.list.SendAnyway

@Composable
fun MessageModerationDialog(
  listViewModel: MessageListViewModel,
  composerViewModel: MessageComposerViewModel
) {
  val moderationDialogUi = listViewModel.currentMessagesState.selectedMessageState
  // An empty Message() is used as a fallback so the value is never null. It is only passed on when
  // the state check below passes, and then the state is non-null.
  val selectedMessage = moderationDialogUi?.message ?: Message()

  if (moderationDialogUi is SelectedMessageFailedModerationState) {
    ModeratedMessageDialog(
      selectedMessage,
      { listViewModel.removeOverlay() },
      { message, moderationAction ->
        when (moderationAction) {
          DeleteMessage -> {
            // This passes true as the second argument, unlike the single-argument delete call used
            // by the regular delete dialog.
            listViewModel.deleteMessage(message, true)
          }

          EditMessage -> {
            // Editing is sent to the composer view model, so the message is handled by the input
            // area rather than the list.
            composerViewModel.performMessageAction(
              Edit(message)
            )
          }

          SendAnyway -> {
            // Send anyway asks the list view model to resend the same message.
            listViewModel.performMessageAction(Resend(message))
          }
        }
      },
      Modifier.background(
        color = ChatTheme.colors.inputBackground,
        shape = MaterialTheme.shapes.medium
      ),
    )
  }
}
