/*
 * Connects the yards orders view model to the shared stateless orders screen and layers overlays
 * on top of it. The stateful overload collects three flows (view state, confirmation events and
 * general events) and reads their current values on each recomposition. The sections and callbacks
 * go to the shared screen. The confirmation value then picks a navigation, a QR details screen or
 * a cancel dialog, and the general event value can add a warning alert over everything.
 */
package com.evsara.golfapp.presentation.ui.yards.orders

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.main.commons.navigation.MainNavigator
import com.evsara.golfapp.presentation.ui.yards.orderdetails.YardsOrderDetailsScreen
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.yards.orders.OrdersProvider
import com.evsara.shared.presentation.ui.yards.orders.YardsOrdersScreen
import com.evsara.shared.presentation.ui.yards.orders.views.YardsOrderCancelDialog
import app.alert.state.AlertState
import bottombar.BottomBarItem
import yards.ConfirmationState
import yards.OrderSections

/**
 * Renders the shared screen with sections from OrdersProvider and no-op callbacks, so the preview
 * needs no view model.
 */
@Preview
@Composable
private fun YardsOrdersPreview(
    @PreviewParameter(OrdersProvider::class) sections: OrderSections
) {
    YardsOrdersScreen(
        viewState = sections,
        isRefreshing = false,
        onRefreshRequest = { },
        onButtonClick = { },
        onCancelClick = { },
    )
}

/**
 * The view model defaults to injectViewModel. Both navigators are used only when the confirmation
 * state is Empty.
 */
@Composable
fun YardsOrdersScreen(
    tabNavigator: MainNavigator,
    commonNavigator: Navigator,
    model: YardsOrdersViewModel = injectViewModel(),
) {

    // Each collectAsState reads a flow's current value, so a new emission recomposes this function
    // and reruns the branches below.
    val sections = model.viewState.collectAsState().value
    val confirmation = model.confirmationEvents.collectAsState().value
    val dialog = model.events.collectAsState().value

    // The pull indicator shows while the confirmation state is Loading.
    YardsOrdersScreen(
        viewState = sections,
        isRefreshing = confirmation is ConfirmationState.Loading,
        onRefreshRequest = model::refresh,
        onButtonClick = model::onOrderAction,
        onCancelClick = model::onCancelClick,
    )

    when (confirmation) {

        // Empty leads out of this screen: pop back to the activity route, switch to the VelleVex
        // tab, then call acknowledgeEvent.
        ConfirmationState.Empty -> {
            commonNavigator.popBackStack(popUpToRoute = AppRoutes.Route.ACTIVITY.route)
            tabNavigator.navigateToTab(BottomBarItem.VelleVex)
            model.acknowledgeEvent()
        }

        is ConfirmationState.QR -> YardsOrderDetailsScreen(
            orderId = confirmation.id,
            onCancelled = model::onOrderCancelled,
            onCompleted = model::onOrderCompleted,
            onDismiss = model::acknowledgeEvent,
        )

        is ConfirmationState.CancelConfirmation -> YardsOrderCancelDialog(
            number = confirmation.id.toString(),
            isLoading = dialog is AlertState.Dismissed,
            onPositive = { model.cancelOrder(confirmation.id) },
            onDismiss = model::acknowledgeEvent,
        )

        else -> Unit
    }

    // The general error alert comes from events, separate from confirmation events. It can
    // show on top of any confirmation overlay and is cleared through acknowledgeGeneralEvent.
    if (dialog is AlertState.Error) {
        WarningAlert(
            alert = dialog.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}
