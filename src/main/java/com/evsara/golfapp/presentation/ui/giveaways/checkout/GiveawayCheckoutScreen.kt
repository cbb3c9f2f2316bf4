package com.evsara.golfapp.presentation.ui.giveaways.checkout

import androidx.compose.runtime.Composable
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.giveaways.address.DeliveryAddressScreen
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
    // changes reach the checkout state.
    GiveawayCheckoutScreen(
        toBrasaVioReload = commonNavigator::toBrasaVioReload,
        onAddCard = { paymentOption ->
            AddCardScreen(
                data = paymentOption,
                onComplete = model::onCardChanged,
                onDismiss = model::acknowledgeEvent,
            )
        },
        onUpdateDeliveryAddress = {
            DeliveryAddressScreen(
                onAddressAdded = model::onDeliveryAddressUpdated,
                onDismiss = model::acknowledgeEvent
            )
        },
        backToList = navigator::openList,
        toRedemptions = navigator::toRedemptions,
        back = commonNavigator::navigateUp,
        viewModel = model
    )
}
