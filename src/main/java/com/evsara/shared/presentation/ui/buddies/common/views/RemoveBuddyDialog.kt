/*
 * Shows a confirmation dialog before removing a buddy. The title embeds the given name, the
 * confirm button calls onRemoveClick, and the cancel button calls onDismiss.
 */
package com.evsara.shared.presentation.ui.buddies.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun RemoveBuddyDialog(
    name: String,
    isLoading: Boolean,
    onRemoveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    MessageDialog(
        title = stringResource(R.string.BuddyList_RemoveConfirmation_Title, name),
        message = stringResource(R.string.BuddyList_RemoveConfirmation_Message),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.BuddyList_RemoveConfirmation_PositiveBtn),
            isLoading = isLoading,
            onClick = onRemoveClick
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
