/*
 * Asks the user to confirm logging out, using a MessageDialog whose positive button calls
 * onPositive and whose Cancel button calls onDismiss.
 */
package com.evsara.shared.presentation.ui.profile.account.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun LogOutDialog(
    onPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    // Only the title comes from a string resource, and the description gets a literal empty
    // string. The buttons are built the same way as in the delete dialog.
    MessageDialog(
        title = stringResource(R.string.MyAccount_LogOutConfirmationTitle),
        description = "",
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.MyAccount_LogOutConfirmationPositiveBtn),
            onClick = onPositive
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
