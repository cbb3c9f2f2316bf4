/*
 * Shows the who-to-pay screen and turns the view model's pending payee actions and alerts into
 * navigation or overlays. The stateful overload collects three flows, passes the UI state and four
 * click handlers to the shared stateless overload, then reacts to the current action and alert
 * after drawing it.
 */
package com.evsara.golfapp.presentation.ui.brasavio.whotopay

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import com.evsara.golfapp.presentation.ui.brasavio.commons.navigation.BrasaVioNavigator
import com.evsara.golfapp.presentation.ui.brasavio.search.SearchPayeesScreen
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.whotopay.WhoToPayPreviewProvider
import com.evsara.shared.presentation.ui.brasavio.whotopay.WhoToPayScreen
import app.payto.PayeeAction.PayCustomer
import app.payto.PayeeAction.PayeeCancel
import app.payto.PayeeAction.PayeeRefresh
import app.payto.PayeeAction.Search
import app.payto.WhoToPayState

/**
 * Draws the stateless screen once for each state from the preview provider, with four handlers
 * that do nothing.
 */
@Preview
@Composable
private fun WhoToPayPreview(
    @PreviewParameter(WhoToPayPreviewProvider::class) state: WhoToPayState,
) {
    WhoToPayScreen(state, {}, {}, {}, {})
}

@Composable
fun WhoToPayScreen(
    navigator: BrasaVioNavigator,
    model: WhoToPayViewModel = injectViewModel(),
) {
    // These are three separate flows: the screen state, the pending payee action, and a general
    // event that may carry an alert.
    val uiState = model.uiState.collectAsState().value
    val payee = model.eventFlow.collectAsState().value
    val event = model.events.collectAsState().value

    WhoToPayScreen(
        uiState,
        model::onPayFacilityClick,
        model::onSearchByNameClick,
        model::onSearchByEmailClick,
        model::onPayCustomerClick,
    )

    // This runs during composition, so each navigating branch acknowledges the action right after
    // navigating. A search action is different: it shows the search screen as an overlay, which
    // gets acknowledgeEvent as a callback.
    when (payee) {
        PayeeCancel -> {
            navigator.navigateToPayment()
            model.acknowledgeEvent()
        }
        is PayCustomer -> {
            navigator.goToPayCustomer(payee.payeeId)
            model.acknowledgeEvent()
        }

        is Search -> SearchPayeesScreen(navigator, payee.mode, model::acknowledgeEvent)

        PayeeRefresh -> {
            navigator.navigateToQrScanner()
            model.acknowledgeEvent()
        }
        else -> Unit
    }

    (event as? AlertState.Error)?.let {
        // Only error alerts are shown, and dismissing one clears the general event, not the payee
        // action.
        WarningAlert(alert = it.alertUI, onDismiss = { model.acknowledgeGeneralEvent() })
    }
}
