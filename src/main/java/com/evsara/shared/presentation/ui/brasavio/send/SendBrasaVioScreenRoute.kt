/*
 * Renames the route's arguments for SendBrasaVioScreen and passes the rest through unchanged,
 * content included.
 */
package com.evsara.shared.presentation.ui.brasavio.send

import androidx.compose.runtime.Composable
import app.transfer.payee.TransferState

/**
 * The send screen as the app's route calls it: the reload action, and a send button that shows
 * its loading state while a transfer is in flight.
 */
@Composable
fun sendBrasaVioScreen(
    transferState: TransferState,
    onBackNav: () -> Unit,
    onAmountChange: (String) -> Unit,
    onMessageChange: (String) -> Unit,
    enableSendButton: Boolean,
    onSendButtonClicked: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    // onBackNav is wired to the reload action and enableSendButton to shouldShowLoading; every
    // other argument goes to the parameter of matching meaning.
    SendBrasaVioScreen(
        viewState = transferState,
        onReloadBrasaVioClick = onBackNav,
        onAmountChange = onAmountChange,
        onMessageChange = onMessageChange,
        shouldShowLoading = enableSendButton,
        onConfirmClick = onSendButtonClicked,
        content = content
    )
}
