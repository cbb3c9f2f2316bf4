/*
 * Connects the shared rewards screen to ReservationRewardsViewModel. It collects the model's
 * uiState and events as Compose state and passes them down. It routes each reward toggle to
 * selectDay and reacts to the current event. An Error event draws an ErrorAlert, and a Success
 * event closes the dialog and acknowledges the event. A preview renders the shared screen alone
 * with three sample rewards.
 */
package com.evsara.golfapp.presentation.ui.vellevex.rewards

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import app.reservations.RewardItemViewData
import app.reservations.RewardsViewState

@Composable
fun ReservationRewardsScreen(
    model: ReservationRewardsViewModel = injectViewModel(),
    onDismiss: () -> Unit
) {
    // The dialog starts visible, and remember keeps the flag across recompositions until a Success
    // event sets it to false.
    val showDialog = remember { mutableStateOf(true) }

    val rewardsState = model.uiState.collectAsState().value

    val eventState = model.events.collectAsState().value
    // This is true only for AlertState.Dismissed, so Error, Success and any other state all pass
    // false.
    val dismissed = eventState is AlertState.Dismissed

    com.evsara.shared.presentation.ui.vellevex.rewards.ReservationRewardsScreen(
        rewardsState = rewardsState,
        dismissed = dismissed,
        onRewardToggle = { reward ->
            model.selectDay(reward)
        },
        showDialog = showDialog,
        onDismiss = onDismiss
    )

    // This check runs on every recomposition. An ErrorAlert therefore stays on screen for as long
    // as events holds an Error, and other states add nothing here.
    when (eventState) {
        is AlertState.Error -> {
            ErrorAlert(alertUI = (eventState as AlertState.Error).alertUI)
        }

        is AlertState.Success -> {
            showDialog.value = false
            // The close happens before the event is handed back to the model.
            model.acknowledgeGeneralEvent()
        }

        else -> {}
    }

}

@Preview(showBackground = true)
@Composable
private fun ReservationRewardsScreenPreview() {
    val items = listOf<RewardItemViewData>(
        RewardItemViewData(0, "Title", "Description", "100", true),
        RewardItemViewData(1, "Title", "Description", "100", false),
        RewardItemViewData(2, "Title", "Description", "100", true)
    )
    // The sample passes "450" with three items whose last flag reads true, false, true.
    val rewardsState = RewardsViewState("450", items)
    com.evsara.shared.presentation.ui.vellevex.rewards.ReservationRewardsScreen(
        rewardsState = rewardsState,
        dismissed = false,
        showDialog = remember { mutableStateOf(true) },
        onRewardToggle = {},
        onDismiss = {}
    )
}
