/*
 * Offers camera, gallery and, when asked, remove-picture options for the profile picture in a
 * ButtonsDialog, plus a separate Cancel button. Each button only forwards its callback, so the
 * caller decides what follows.
 */
package com.evsara.shared.presentation.ui.profile.edit.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.theme.AppColors
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

@Composable
fun ImagePickerDialog(
    showRemovePicture: Boolean,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onRemovePictureClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // takeIf turns the remove button into null when showRemovePicture is false, and listOfNotNull
    // drops it. The list is therefore Camera and Gallery for false, and Camera, Gallery and Remove
    // for true, in that order.
    ButtonsDialog(
        title = stringResource(R.string.General_OptionsDialogTitle),
        buttons = listOfNotNull(
            DialogButtonViewData(
                title = stringResource(R.string.General_CameraBtn),
                onClick = onCameraClick
            ),
            DialogButtonViewData(
                title = stringResource(R.string.General_GalleryBtn),
                onClick = onGalleryClick
            ),
            DialogButtonViewData(
                title = stringResource(R.string.PersonalDetails_PictureRemoveBtn),
                color = AppColors.ThemeColor20,
                onClick = onRemovePictureClick
            ).takeIf { showRemovePicture }
        ),
        dismissButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
