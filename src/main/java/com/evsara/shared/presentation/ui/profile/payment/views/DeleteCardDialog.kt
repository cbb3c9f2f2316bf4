/*
 * Asks the user to confirm removing a saved payment card through the shared MessageDialog, with a
 * localized title, message and Yes/No buttons.
 */
package com.evsara.shared.presentation.ui.profile.payment.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.dialogs.DialogButtonViewData
import com.evsara.shared.presentation.ui.common.views.dialogs.MessageDialog

/**
 * Yes forwards to onPositiveClick and No to onDismiss; this function keeps no state, so when the
 * dialog shows and hides is up to the caller.
 */
@Composable
fun DeleteCardDialog(onPositiveClick: () -> Unit, onDismiss: () -> Unit) {
    MessageDialog(
        title = stringResource(R.string.PaymentMethods_DeleteConfirmationTitle),
        message = stringResource(R.string.PaymentMethods_DeleteConfirmationDescription),
        positiveButton =
            DialogButtonViewData(
                title = stringResource(R.string.General_Yes),
                onClick = onPositiveClick,
            ),
        negativeButton =
            DialogButtonViewData(
                title = stringResource(R.string.General_No),
                onClick = onDismiss,
            ),
    )
}
