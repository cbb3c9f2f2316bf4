/*
 * Shows a dialog that asks the user to pick one price, with one button per price and a cancel
 * button that calls onDismiss.
 */
package com.evsara.shared.presentation.ui.vellevex.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.ButtonsDialog
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import app.vellevex.MidaZoPriceViewData

@Composable
fun SelectMidaZoPriceDialog(
    prices: List<MidaZoPriceViewData>,
    onPriceSelected: (MidaZoPriceViewData) -> Unit,
    onDismiss: () -> Unit,
) {
    ButtonsDialog(
        title = stringResource(R.string.MidaZoDetails_SelectPriceTitle),
        buttons = prices.map {
            // Each button captures its own price, so a tap passes exactly that entry to
            // onPriceSelected. An empty list leaves only the cancel button.
            DialogButtonViewData(
                title = it.title,
                onClick = { onPriceSelected(it) },
            )
        },
        dismissButton = DialogButtonViewData(
            title = stringResource(R.string.General_Cancel),
            onClick = onDismiss,
        ),
    )
}
