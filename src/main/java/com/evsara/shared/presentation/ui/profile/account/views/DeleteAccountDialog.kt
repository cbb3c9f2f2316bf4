/*
 * Asks the user to confirm deleting their account, using a MessageDialog with a localized title, a
 * description and two buttons.
 */
package com.evsara.shared.presentation.ui.profile.account.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

/**
 * This function holds no state. The caller decides when to compose it, and both callbacks pass
 * through unchanged: onPositive goes to the delete confirmation button and onDismiss to the shared
 * Cancel button.
 */
@Composable
fun DeleteAccountDialog(
    onPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    MessageDialog(
        title = stringResource(R.string.MyAccount_DeleteConfirmationTitle),
        description = stringResource(R.string.MyAccount_DeleteConfirmationDescription),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.MyAccount_DeleteConfirmationPositiveBtn),
            onClick = onPositive
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
