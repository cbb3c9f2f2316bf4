/*
 * Shows a message dialog with a title and description built from string resources, a reload button
 * and a cancel button; both buttons end by calling onDismiss.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

/**
 * Title and description are formatted from string resources; description takes brasaVioName,
 * balance and amountToPay in that order, so resource placeholders must match.
 */
@Composable
fun LowBrasaVioBalanceDialog(brasaVioName: String, balance: String, amountToPay: String, onReloadClick: () -> Unit, onDismiss: () -> Unit) {
    // The title takes brasaVioName as its only format argument.
    val title = stringResource(id = R.string.SelectPaymentMethod_LowBrasaVioBalanceTitle, brasaVioName)
    val description = stringResource(id = R.string.SelectPaymentMethod_LowBrasaVioBalanceDescription, brasaVioName, balance, amountToPay)

    // The reload button calls onReloadClick before onDismiss, so the caller starts the reload and
    // then gets the dismiss callback; cancel only calls onDismiss.
    MessageDialog(
        title = title,
        description = description,
        primaryButton = DialogButtonViewData(title = stringResource(id = R.string.SelectPaymentMethod_LowBrasaVioBalanceReloadBtn), onClick = {
            onReloadClick()
            onDismiss()
        }),
        negativeButton = DialogButtonViewData(title = stringResource(id = R.string.General_Cancel), onClick = onDismiss)
    )
}
