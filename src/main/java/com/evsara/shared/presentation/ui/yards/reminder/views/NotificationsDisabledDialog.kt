/*
 * Shows a dialog saying notifications are disabled, with an allow button that opens the system
 * notification settings and a close button. Both buttons call onDismiss, so the caller owns the
 * dialog's visibility and must stop composing it once dismissed.
 */
package com.evsara.shared.presentation.ui.yards.reminder.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.utils.openNotificationSettings
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun NotificationsDisabledDialog(onDismiss: () -> Unit) {
    // The context is read during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val button = DialogButtonViewData(
        title = stringResource(R.string.General_Allow),
    ) {
        context.openNotificationSettings()
        onDismiss()
    }
    val dismissButton = DialogButtonViewData(
        title = stringResource(R.string.General_Close),
    ) {
        onDismiss()
    }
    MessageDialog(
        title = stringResource(R.string.YardsReminder_NotificationsDisabledTitle),
        message = stringResource(R.string.YardsReminder_NotificationsDisabledMessage),
        button = button,
        dismissButton = dismissButton,
    )
}
