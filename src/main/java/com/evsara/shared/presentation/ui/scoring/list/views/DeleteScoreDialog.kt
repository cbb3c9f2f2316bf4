/*
 * Shows an options dialog for a score entry, with Details and Delete buttons plus a Cancel dismiss
 * button. All titles are resolved from string resources at composition time, and each button
 * passes the caller's matching callback straight to ButtonsDialog.
 */
package com.evsara.shared.presentation.ui.scoring.list.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData

/**
 * The option buttons are listed Details before Delete, which sets their order in ButtonsDialog.
 * onDismiss reaches ButtonsDialog only through the Cancel button's data.
 */
@Composable
fun DeleteScoreDialog(onDetailsClick: () -> Unit, onRemoveClick: () -> Unit, onDismiss: () -> Unit) {
    ButtonsDialog(
        title = stringResource(R.string.General_OptionsDialogTitle),
        buttons = listOf(
            DialogButtonViewData(
                title = stringResource(R.string.ScoreList_DetailsOption),
                onClick = onDetailsClick,
            ),
            DialogButtonViewData(
                title = stringResource(R.string.ScoreList_DeleteOption),
                onClick = onRemoveClick
            )
        ),
        dismissButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
