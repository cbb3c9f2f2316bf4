/*
 * Shows a confirmation dialog for redeeming, with name inserted into the title and price inserted
 * into the positive button label.
 */
package com.evsara.shared.presentation.ui.yards.store.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

@Composable
fun RedeemConfirmationDialog(
    name: String,
    price: String,
    isLoading: Boolean,
    onPositive: () -> Unit,
    onDismiss: () -> Unit,
) {
    // name fills the title resource's format argument.
    val title = stringResource(R.string.YardsStore_RedeemConfirmationTitle, name)
    val description = stringResource(R.string.YardsStore_RedeemConfirmationDescription)
    // price arrives as a ready-made String, so any currency or number formatting has to be done by
    // the caller.
    val positiveBtnTitle = stringResource(R.string.YardsStore_RedeemConfirmationPositiveBtn, price)
    // isLoading is passed only to the positive button; the cancel button is built without a
    // loading state.
    MessageDialog(
        title = title,
        description = description,
        positiveButton = DialogButtonViewData(
            title = positiveBtnTitle,
            isLoading = isLoading,
            onClick = onPositive,
        ),
        negativeButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss,
        ),
    )
}
