/*
 * Binds the shared MidaZoDetailsScreen to this app's navigator. The view model comes from
 * injectViewModel() unless the caller passes one.
 */
package com.evsara.golfapp.presentation.ui.vellevex.details

import androidx.compose.runtime.Composable
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.vellevex.details.MidaZoDetailsScreen

@Composable
fun MidaZoDetailsScreen(
    midaZoNavigator: MidaZoNavigator,
    model: MidaZoDetailsViewModel = injectViewModel(),
) {
    // Named arguments make this call resolve to the imported shared composable, not recursively to
    // this one.
    MidaZoDetailsScreen(
        toCheckout = midaZoNavigator::toCheckout,
        toAddOnProducts = midaZoNavigator::toAddOnProducts,
        finish = midaZoNavigator::finish,
        viewModel = model,
    )
}
