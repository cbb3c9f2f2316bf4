/*
 * Shows confirmation dialogs for pending Delete and Flag actions held in the list view model's
 * messageActions. Confirming calls deleteMessage or flagMessage on the view model, and dismissing
 * hands the action back through dismissMessageAction. Because the two checks are independent, both
 * dialogs are composed at once if both kinds of action are pending.
 */
package com.evsara.shared.presentation.ui.chat.messages.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.R
import io.getstream.chat.android.compose.ui.components.SimpleDialog
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.Flag

@Composable
fun MessageDialogs(
  listViewModel: MessageListViewModel
) {
  // This is read during composition, so each dialog appears or disappears as the action set
  // changes. Only the first action of each type gets a dialog.
  val currentState = listViewModel.messageActions
  // Delete message confirmation dialog
  currentState.firstOrNull { it is Delete }?.let { deleteMessage ->
    SimpleDialog(
      stringResource(id = R.string.stream_compose_delete_message_title),
      stringResource(id = R.string.stream_compose_delete_message_text),
      {
        // call Delete message
        listViewModel.deleteMessage(deleteMessage.message)
      },
      {
        // dismiss the dialog
        listViewModel.dismissMessageAction(deleteMessage)
      },
      Modifier.padding(16.dp),
    )
  }

  // Flag (report) message confirmation dialog
  currentState.firstOrNull { it is Flag }?.let { flagMessage ->
    SimpleDialog(
      stringResource(id = R.string.stream_compose_flag_message_title),
      stringResource(id = R.string.stream_compose_flag_message_text),
      {
        // This passes an empty string and an empty map as the two extra arguments. The message is
        // flagged with no added content.
        listViewModel.flagMessage(
          flagMessage.message,
          "",
          emptyMap(),
        )
      },
      {
        // Dismissing removes the Flag action, so the next composition no longer finds it and drops
        // this dialog.
        listViewModel.dismissMessageAction(flagMessage)
      },
      Modifier.padding(16.dp),
    )
  }
}
