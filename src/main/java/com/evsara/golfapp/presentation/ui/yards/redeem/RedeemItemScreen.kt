/*
 * Connects the shared yards redeem screen to this app's navigation and card entry. It passes the
 * injected view model through and maps the reload and view-my-yards callbacks onto the two
 * navigators. It also supplies the add-card content the shared screen shows for a payment option.
 */
package com.evsara.golfapp.presentation.ui.yards.redeem

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import app.redeem.RedeemItemInput
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.golfapp.presentation.ui.yards.commons.navigation.YardsNavigator
import com.evsara.shared.presentation.ui.yards.redeem.YardsRedeemItemScreen

/**
 * The model defaults to injectViewModel(), so callers usually supply only the input, both
 * navigators and onDismiss, which is forwarded unchanged.
 */
@Composable
fun RedeemItemScreen(
    model: RedeemItemViewModel = injectViewModel(),
    input: RedeemItemInput,
    navigator: Navigator,
    yardsNavigator: YardsNavigator,
    onDismiss: () -> Unit,
) {
    // The add-card slot sends a completed card to model::onCardChanged and a dismissal to
    // model::acknowledgeEvent. Both outcomes therefore reach the same view model instance that the
    // shared screen receives as viewModel.
    YardsRedeemItemScreen(
        viewModel = model,
        input = input,
        onReloadBrasaVio = navigator::toBrasaVioReload,
        onViewMyYardsClick = yardsNavigator::navigateToOrders,
        addCardScreen = { paymentOption ->
            AddCardScreen(
                data = paymentOption,
                onComplete = model::onCardChanged,
                onDismiss = model::acknowledgeEvent,
            )
        },
        onDismiss = onDismiss,
    )
}
