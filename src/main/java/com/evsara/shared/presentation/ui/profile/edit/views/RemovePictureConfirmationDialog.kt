/*
 * Confirms removal of the profile picture with a MessageDialog. The caller supplies isLoading and
 * the two callbacks and decides when to compose it.
 */
package com.evsara.shared.presentation.ui.profile.edit.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun RemovePictureConfirmationDialog(
    isLoading: Boolean,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit
) {
    MessageDialog(
        title = stringResource(R.string.PersonalDetails_PictureRemoveConfirmationTitle),
        description = stringResource(R.string.PersonalDetails_PictureRemoveConfirmationDescription),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.General_Yes),
            isLoading = isLoading,
            onClick = onPositiveClick
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
