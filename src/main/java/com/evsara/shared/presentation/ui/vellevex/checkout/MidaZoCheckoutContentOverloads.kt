/*
 * Maps the app checkout screen's callback names onto MidaZoCheckoutScreen and passes state through
 * unchanged. Several names change meaning on the way: isLoading controls the scrim, onCloseClick
 * changes the card, onEventClick fires when the CSC input gains focus, and onButtonClick adds a
 * buddy.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import androidx.compose.runtime.Composable
import app.booking.ui2.CheckoutState
import app.checkout.model2.PaymentMethodItem

/** The checkout content under the names the app's checkout screen gives its callbacks. */
@Composable
fun MidaZoCheckoutContent(
    state: CheckoutState,
    isLoading: Boolean,
    onChooseRewardClick: () -> Unit,
    onRemoveRewardClick: (Int) -> Unit,
    onAddPromoCodeClick: () -> Unit,
    onBrowsePromoCodesClick: () -> Unit,
    onRemovePromoClick: (Int) -> Unit,
    onPolicyCheckChange: (Boolean) -> Unit,
    onPolicyClick: () -> Unit,
    onPaymentMethodCheckChange: (PaymentMethodItem) -> Unit,
    onCloseClick: () -> Unit,
    onBrasaVioReloadClick: () -> Unit,
    onCscChange: (String) -> Unit,
    onCscInfoClick: () -> Unit,
    onEventClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onButtonClick: () -> Unit,
    onPlayersClick: () -> Unit,
) = MidaZoCheckoutScreen(
    viewState = state,
    isScrimVisible = isLoading,
    onChooseRewardClick = onChooseRewardClick,
    onRemoveRewardClick = onRemoveRewardClick,
    onAddPromoCodeClick = onAddPromoCodeClick,
    onBrowsePromoCodesClick = onBrowsePromoCodesClick,
    onRemovePromoCodeClick = onRemovePromoClick,
    onPolicyCheckChange = onPolicyCheckChange,
    onTermsClick = onPolicyClick,
    onPaymentMethodCheckChange = onPaymentMethodCheckChange,
    onChangeCardClick = onCloseClick,
    onReloadBrasaVioClick = onBrasaVioReloadClick,
    onCscChange = onCscChange,
    onCscInfoClick = onCscInfoClick,
    onCscInputFocused = onEventClick,
    onConfirmClick = onConfirmClick,
    onAddBuddyClick = onButtonClick,
    onPlayersClick = onPlayersClick,
)

/**
 * Lets previews refer to MidaZoCheckoutPreviewProvider while the values come from
 * CheckoutPolicyPreviewProvider.
 */
typealias MidaZoCheckoutPreviewProvider = CheckoutPolicyPreviewProvider
