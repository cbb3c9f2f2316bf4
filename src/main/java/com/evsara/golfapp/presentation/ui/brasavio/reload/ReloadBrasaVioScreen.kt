package com.evsara.golfapp.presentation.ui.brasavio.reload

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.shared.presentation.ui.common.viewmodel.inject
import com.evsara.shared.presentation.ui.brasavio.reload.ReloadBrasaVioContent

/**
 * By default the model comes from Hilt and is bound through inject to the current
 * LocalLifecycleOwner, so the lifecycle callbacks follow this composition's owner.
 */
@Composable
fun ReloadBrasaVioScreen(
    commonNavigator: Navigator,
    model: ReloadBrasaVioViewModel = hiltViewModel<ReloadBrasaVioViewModel>().inject(
        lifecycleOwner = LocalLifecycleOwner.current
    )
) {
    // The add-card screen forwards card-added and event-acknowledged callbacks to the same model,
    // and back navigation goes through the shared navigator.
    ReloadBrasaVioContent(
        addCardScreenContent = { paymentMethod ->
            AddCardScreen(
                paymentMethod = paymentMethod,
                onCardAdded = model::onCardAdded,
                eventSent = model::acknowledgeEvent
            )
        },
        navigateUp = commonNavigator::back,
        model = model
    )
}
