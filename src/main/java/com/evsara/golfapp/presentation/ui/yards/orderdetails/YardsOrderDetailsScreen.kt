/*
 * Adapts the shared order-details screen for this app. The order id, the three outcome callbacks
 * and the injected view model are forwarded unchanged to the shared composable.
 */
package com.evsara.golfapp.presentation.ui.yards.orderdetails

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun YardsOrderDetailsScreen(
    orderId: Int,
    onCancelled: () -> Unit,
    onCompleted: () -> Unit,
    onDismiss: () -> Unit,
    // Hilt view model bound to the current lifecycle owner
    model: YardsOrderDetailsViewModel = injectViewModel()
) {
    com.evsara.shared.presentation.ui.yards.orderdetails.YardsOrderDetailsScreen(
        position = orderId,
        onCancelled = onCancelled,
        onCompleted = onCompleted,
        onDismiss = onDismiss,
        viewModel = model
    )
}
