/*
 * Shows a confirmation dialog for marking an order, built on the shared MessageDialog with one
 * action button and one cancel button. The composable keeps no state of its own. The caller owns
 * the loading flag and decides what each button does.
 */
package com.evsara.shared.presentation.ui.yards.orders.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

/**
 * isLoading reaches only the positive button, so the cancel button never shows a loading state.
 */
@Composable
fun YardsMarkOrderConfirmationDialog(
    isLoading: Boolean,
    onPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(id = R.string.YardsOrderDetails_MarkConfirmation_Title)
    val description = stringResource(id = R.string.YardsOrderDetails_MarkConfirmation_Description)
    val positiveText = stringResource(id = R.string.YardsOrderDetails_MarkConfirmation_PositiveBtn)

    // Both callbacks go straight to the buttons, so the caller decides when to close the dialog or
    // run the action.
    MessageDialog(
        title = title,
        description = description,
        positiveButton = DialogButtonViewData(
            title = positiveText,
            isLoading = isLoading,
            onClick = onPositive
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(id = R.string.General_Cancel),
            onClick = onDismiss
        )
    )
}
