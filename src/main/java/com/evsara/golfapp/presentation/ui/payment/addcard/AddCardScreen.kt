/*
 * Binds the shared add-card screen to this app's Hilt-built AddCardViewModel, passing the payment
 * option and both callbacks through unchanged.
 */
package com.evsara.golfapp.presentation.ui.payment.addcard

import androidx.compose.runtime.Composable
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.payment.card.AddCardScreen as addCardScreen
import app.payment2.AddCardResult
import app.payment2.PaymentOption

@Composable
fun AddCardScreen(
    data: PaymentOption,
    onComplete: (AddCardResult) -> Unit,
    onDismiss: () -> Unit,
    // Hilt view model bound to the current lifecycle owner
    model: AddCardViewModel = injectViewModel()
) {
    // The shared screen is imported under an alias because it has this function's name; calling
    // AddCardScreen here would recurse into this wrapper.
    addCardScreen(
        data = data,
        onComplete = onComplete,
        onDismiss = onDismiss,
        viewModel = model
    )
}
