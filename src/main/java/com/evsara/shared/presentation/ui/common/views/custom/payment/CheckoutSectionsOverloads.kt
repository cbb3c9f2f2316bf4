package com.evsara.shared.presentation.ui.common.views.custom.payment

import androidx.compose.runtime.Composable
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem

/** The delivery options with the selected one checked; the button edits the option's address. */
@Composable
fun DeliveryMethodsLayout(
    deliveryMethodItems: List<DeliveryMethodViewData>,
    selectedDeliveryMethodPosition: Int,
    onDeliveryMethodCheckChange: (DeliveryMethodViewData) -> Unit,
    onDeliveryMethodButtonClick: (DeliveryMethodViewData) -> Unit,
) = DeliveryMethodsLayout(
    deliveryMethods = deliveryMethodItems,
    selectedIndex = selectedDeliveryMethodPosition,
    onClick = onDeliveryMethodCheckChange,
    onActionClick = onDeliveryMethodButtonClick,
)

/** The payment methods; retryAction takes the CSC typed into the selected card. */
@Composable
fun PaymentMethodsList(
    paymentMethodItems: List<PaymentMethodItem>,
    selectedPaymentMethodPositionValue: Int,
    onCheckChange: (PaymentMethodItem) -> Unit,
    retryAction: (String) -> Unit,
    onFocusCsv: () -> Unit,
    onChangeCardClick: () -> Unit,
    onToBrasaVioReloadClick: () -> Unit,
    onCscInfoClick: () -> Unit,
) = PaymentMethodsList(
    state = paymentMethodItems,
    selectedPaymentPosition = selectedPaymentMethodPositionValue,
    onPaymentMethodCheckedChange = onCheckChange,
    onCscChange = retryAction,
    onCscInputFocused = onFocusCsv,
    onCardChangeClick = onChangeCardClick,
    onReloadBrasaVioClick = onToBrasaVioReloadClick,
    onCscInfoClick = onCscInfoClick,
)
