/*
 * Shows a message dialog whose single numeric field the caller fully controls. The text and the
 * error come in through score, and every keystroke goes out through onScoreChange for the caller
 * to validate. Start calls onSubmit, while both Cancel and dismissing from outside call onDismiss.
 */
package com.evsara.shared.presentation.ui.scoring.start.views

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.checkout.model.InputFieldViewData
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog
import com.evsara.shared.presentation.ui.common.views.textfields.UnderlinedTextField

/**
 * Asks for an optional target score before the round starts; an empty field starts without one.
 */
@Composable
fun TargetScoreDialog(
    score: InputFieldViewData,
    onScoreChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The start button is enabled only while score.error is null, so the caller blocks submitting
    // by writing an error into score.
    MessageDialog(
        title = stringResource(R.string.Scoring_Start_TargetScoreTitle),
        description = stringResource(R.string.Scoring_Start_TargetScoreDescription),
        positiveButton = DialogButtonViewData(
            title = stringResource(R.string.Scoring_Start_StartBtn),
            isEnabled = score.error == null,
            onClick = onSubmit
        ),
        negativeButton = DialogButtonViewData(title = stringResource(R.string.General_Cancel), onClick = onDismiss),
        onDismiss = onDismiss,
    ) {
        // The number keyboard type only chooses the soft keyboard and does not filter what is
        // entered, so validating the value stays with the caller.
        UnderlinedTextField(
            value = score.value,
            onValueChange = onScoreChange,
            label = stringResource(R.string.Scoring_Start_TargetScoreInputTitle),
            error = score.error,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        )
    }
}
