/*
 * Forwards the checkout screens' payment list call to PaymentMethodsSectionLayout. It renames
 * state to paymentMethods, selectedPaymentPosition to selectedIndex and onCardChangeClick to
 * onChangeCardClick, and passes everything else through.
 */
package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.model2.PaymentMethodItem

/** The checkout screens' name for [PaymentMethodsSectionLayout], with the same parameters in the same order. */
@Composable
fun PaymentMethodsList(
    modifier: Modifier = Modifier,
    state: List<PaymentMethodItem>,
    selectedPaymentPosition: Int?,
    onPaymentMethodCheckedChange: (PaymentMethodItem) -> Unit,
    onCscChange: (String) -> Unit,
    onCscInputFocused: () -> Unit,
    onCardChangeClick: () -> Unit,
    onReloadBrasaVioClick: () -> Unit,
    onCscInfoClick: () -> Unit
) {
    // The selected position stays nullable here, so a caller can pass null for no selection. The
    // overload with the longer parameter names always passes an Int.
    PaymentMethodsSectionLayout(
        modifier = modifier,
        paymentMethods = state,
        selectedIndex = selectedPaymentPosition,
        onCheckChange = onPaymentMethodCheckedChange,
        onCscChange = onCscChange,
        onCscInputFocused = onCscInputFocused,
        onChangeCardClick = onCardChangeClick,
        onReloadBrasaVioClick = onReloadBrasaVioClick,
        onCscInfoClick = onCscInfoClick
    )
}
