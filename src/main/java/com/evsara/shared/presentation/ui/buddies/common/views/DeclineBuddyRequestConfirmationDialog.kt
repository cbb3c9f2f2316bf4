/*
 * Asks the user to confirm declining a buddy request from the named person. Yes calls
 * onPositiveClick, and Cancel calls onDismiss.
 */
package com.evsara.shared.presentation.ui.buddies.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun DeclineBuddyRequestConfirmationDialog(
    name: String,
    isLoading: Boolean,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The name fills the message's format string here, not the title. isLoading goes only to the
    // Yes button data, so the caller sets it and the Cancel button never shows a loading state.
    MessageDialog(
        title = stringResource(R.string.BuddyList_DeclineConfirmation_Title),
        message = stringResource(R.string.BuddyList_DeclineConfirmation_Message, name),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.General_Yes),
            isLoading = isLoading,
            onClick = onPositiveClick,
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss,
        ),
    )
}
