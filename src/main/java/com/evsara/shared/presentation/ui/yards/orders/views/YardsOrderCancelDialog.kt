/*
 * Asks the user to confirm cancelling an order and puts the order number into the title. It builds
 * a shared MessageDialog with a positive button and a "No" button. Like the mark dialog, it holds
 * no state; the loading flag and both callbacks come from the caller.
 */
package com.evsara.shared.presentation.ui.yards.orders.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun YardsOrderCancelDialog(
    number: String,
    isLoading: Boolean,
    onPositive: () -> Unit,
    onDismiss: () -> Unit
) {
    // number is passed as a format argument, so this string resource needs a matching placeholder
    // or the number will not show.
    val title = stringResource(id = R.string.YardsOrders_CancelConfirmation_Title, number)
    val description = stringResource(id = R.string.YardsOrders_CancelConfirmation_Description)
    val positiveText = stringResource(id = R.string.YardsOrders_CancelConfirmation_PositiveBtn)

    // Only the positive button gets isLoading; the negative button uses the General_No label
    // rather than the cancel label used elsewhere.
    MessageDialog(
        title = title,
        description = description,
        positiveButton = DialogButtonViewData(
                title = positiveText,
                isLoading = isLoading,
                onClick = onPositive
            ),
        negativeButton = DialogButtonViewData(
            title = stringResource(id = R.string.General_No),
            onClick = onDismiss
        )
    )
}
