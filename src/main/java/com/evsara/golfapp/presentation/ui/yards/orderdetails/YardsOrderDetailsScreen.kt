package com.evsara.golfapp.presentation.ui.yards.orderdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.injectLifecycle

/**
 * Every argument is passed through unchanged, so callers keep control of navigation once the order
 * is cancelled, completed or dismissed.
 */
@Composable
fun YardsOrderDetailsScreen(
    orderId: Int,
    onCancelled: () -> Unit,
    onCompleted: () -> Unit,
    onDismiss: () -> Unit,
    // Hilt view model bound to the current lifecycle owner
    model: YardsOrderDetailsViewModel = hiltViewModel<YardsOrderDetailsViewModel>()
        .also { injectLifecycle(it, LocalLifecycleOwner.current) }
) {
    com.evsara.shared.presentation.ui.yards.orderdetails.YardsOrderDetailsScreen(
        orderId = orderId,
        onCancelled = onCancelled,
        onCompleted = onCompleted,
        onDismiss = onDismiss,
        model = model
    )
}
