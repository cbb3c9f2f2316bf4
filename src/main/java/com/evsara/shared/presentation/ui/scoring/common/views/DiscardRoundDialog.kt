/*
 * Asks the user to confirm discarding a round and hands the choice back through the caller's
 * positive and negative callbacks.
 */
package com.evsara.shared.presentation.ui.scoring.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun DiscardRoundDialog(onPositive: () -> Unit, onNegative: () -> Unit, isLoading: Boolean) {
    // Only the confirm button gets the loading flag, and tapping outside the dialog is set not to
    // dismiss it, so the user has to answer through one of the buttons.
    MessageDialog(
        title = stringResource(R.string.Scoring_EndRound_DeleteConfirmationTitle),
        description = stringResource(R.string.Scoring_EndRound_DeleteConfirmationDescription),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.Scoring_EndRound_DeleteConfirmationPositiveBtn),
            onClick = onPositive,
            isLoading = isLoading,
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onNegative,
        ),
        dismissOnClickOutside = false,
    )
}
