/*
 * Renders the expiring-balance screen. The preview feeds sample balance data straight into the
 * stateless ExpiringBrasaVioScreen overload. The injected entry point collects the view model's UI
 * state and event flows, draws the screen from that state, and shows a WarningAlert over it
 * whenever the current event is an error.
 */
package com.evsara.golfapp.presentation.ui.brasavio.expiring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import app.alert.state.AlertState
import app.wallet.BalanceState
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.brasavio.expiring.ExpiringBrasaVioScreen

@Preview(showBackground = true)
@Composable
private fun ExpiringBrasaVioPreview() {
    // Three items with the same amount and different timestamps are enough to exercise the list
    // layout without any view model.
    ExpiringBrasaVioScreen(
        BalanceState.BalanceData(
            balanceAmountText = "$12,342.19",
            balanceList = listOf(
                BalanceState.BalanceData.BalanceItem(
                    "$100",
                    "12:52 AM, November 12"
                ),
                BalanceState.BalanceData.BalanceItem(
                    "$100",
                    "12:52 AM, November 11"
                ),
                BalanceState.BalanceData.BalanceItem(
                    "$100",
                    "12:52 AM, November 10"
                )
            )
        )
    )
}

@Composable
internal fun ExpiringBrasaVioScreen(model: ExpiringBrasaVioViewModel = injectViewModel()) {
    val state = model.getUiState().collectAsState().value

    // This resolves to the imported shared overload that takes a state, not to this function, so
    // there is no recursion.
    ExpiringBrasaVioScreen(state)

    // Only AlertState.Error produces a dialog and every other event draws nothing; dismissing
    // reports back through acknowledgeGeneralEvent.
    when (val event = model.events.collectAsState().value) {
        is AlertState.Error -> WarningAlert(
            alert = event.alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() }
        )

        else -> {}
    }
}
