/*
 * Shows a message dialog saying that chat with the named person is unavailable. Close calls
 * onDismiss.
 */
package com.evsara.shared.presentation.ui.buddies.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun ChatUnavailableDialog(name: String, onDismiss: () -> Unit) {
    // No positive button is passed, so the negative Close button is the only action. The name
    // fills the title's format string, not the message.
    MessageDialog(
        positiveButton = null,
        title = stringResource(R.string.Chat_NewMessage_UnavailableTitle, name),
        message = stringResource(R.string.Chat_NewMessage_UnavailableDescription),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Close),
            onClick = onDismiss,
        ),
    )
}
