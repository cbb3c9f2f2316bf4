/*
 * Shows a contact options dialog whose action buttons each forward to a caller-supplied callback,
 * plus a separate cancel button that reports dismissal.
 */
package com.evsara.shared.presentation.ui.profile.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

@Composable
fun ContactDialog(
    showChat: Boolean,
    onSendCourseFeedbackClick: () -> Unit,
    onSendAppFeedbackClick: () -> Unit,
    onChatClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // listOfNotNull drops the null produced by takeIf, so the order is fixed. With showChat true
    // there are three buttons: message, chat, then app feedback. With false there are two:
    // message, then app feedback.
    val buttons =
        listOfNotNull(
            DialogButtonViewData(
                stringResource(R.string.ContactUs_SendMessage),
                onClick = onSendCourseFeedbackClick
            ),
            // The chat button is only listed when chat is available
            DialogButtonViewData(
                stringResource(R.string.ContactUs_ContactChat),
                onClick = onChatClick
            ).takeIf { showChat },
            DialogButtonViewData(
                stringResource(R.string.ContactUs_FeedbackBtn),
                onClick = onSendAppFeedbackClick
            )
        )

    // Cancel goes in dismissButton rather than in the action list, and pressing it calls only
    // onDismiss.
    ButtonsDialog(
        title = stringResource(R.string.General_OptionsDialogTitle),
        buttons = buttons,
        dismissButton = DialogButtonViewData(stringResource(R.string.General_Cancel), onClick = onDismiss)
    )
}
