package com.evsara.golfapp.presentation.ui.brasavio.reload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evsara.golfapp.presentation.ui.brasavio.reloadpromocodes.ReloadBrasaVioPromoCodeListScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.payment.addcard.AddCardScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.brasavio.reload.ReloadBrasaVioScreen as SharedReloadBrasaVioScreen

/**
 * By default the model comes from Hilt and follows the current LocalLifecycleOwner, so the
 * lifecycle callbacks follow this composition's owner.
 */
@Composable
fun ReloadBrasaVioScreen(
    commonNavigator: Navigator,
    model: ReloadBrasaVioViewModel = injectViewModel()
) {
    // The promo section's browse button opens the list of the order's promo codes over the screen.
    var showPromoCodes by remember { mutableStateOf(false) }
    // The add-card screen forwards card-added and event-acknowledged callbacks to the same model,
    // and back navigation goes through the shared navigator.
    SharedReloadBrasaVioScreen(
        onAddCard = { paymentMethod ->
            AddCardScreen(
                data = paymentMethod,
                onComplete = model::onCardAdded,
                onDismiss = model::acknowledgeEvent
            )
        },
        back = commonNavigator::navigateUp,
        viewModel = model,
        onBrowsePromoCodes = { showPromoCodes = true }
    )
    if (showPromoCodes) ReloadBrasaVioPromoCodeListScreen(onDismiss = { showPromoCodes = false })
}
