package com.evsara.golfapp.presentation.ui.giveaways.checkout

import androidx.compose.runtime.Composable
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.giveaways.address.deliveryAddressScreen
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.giveaway.checkout.GiveawayCheckoutScreen

@Composable
fun GiveawayCheckoutScreen(
    navigator: GiveawaysNavigator,
    commonNavigator: Navigator,
    model: GiveawayCheckoutViewModel = injectViewModel()
) {
    // Connects the shared checkout screen to this app's navigation and screens. The add-card and
    // delivery-address screens report back through the same view model, so card and address
    // changes reach the checkout state. Going home opens the golf cash reload route.
    GiveawayCheckoutScreen(
        navigateToHome = commonNavigator::toBrasaVioReload,
        addCardScreen = { paymentOption ->
            AddCardScreen(
                selectedPaymentOption = paymentOption,
                onCardChanged = model::onCardChanged,
                acknowledgeEvent = model::acknowledgeEvent,
            )
        },
        addDeliveryAddressScreen = {
            deliveryAddressScreen(
                onContinueClick = model::onDeliveryAddressUpdated,
                acknowledgeEvent = model::acknowledgeEvent
            )
        },
        navigateToGiveawaysList = navigator::openList,
        navigateToGiveaways = navigator::toRedemptions,
        navigateUp = commonNavigator::navigateUp,
        model = model
    )
}
