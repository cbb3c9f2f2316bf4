/*
 * Connects the shared giveaway details screen to its view model and navigator: it collects the
 * view model's view state, entry state and alert state as Compose state, and passes the view state
 * and click callbacks to the shared screen. It then reacts to the entry state by opening the
 * entries screen or showing a policy dialog, and shows an error alert when an error is present.
 * Each handled event is reported back through acknowledgeEvent or acknowledgeGeneralEvent.
 */
package com.evsara.golfapp.presentation.ui.giveaways.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import app.alert.state.AlertState
import app.ui.giveaway.EntryState
import app.ui.giveaway.GiveawayViewState
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.giveaway.details.GiveawayDetailsProvider
import com.evsara.shared.presentation.ui.giveaway.details.GiveawayDetailsScreen
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.vellevex.checkout.views.ConfirmPolicyDialog

@Composable
fun GiveawayDetailsScreen(
    navigator: GiveawaysNavigator,
    viewModel: GiveawayDetailsViewModel = injectViewModel()
) {
    val giveaway by viewModel.state
        .collectAsState()

    val eventState by viewModel.entryState
        .collectAsState()

    val errorState by viewModel.events
        .collectAsState()

    GiveawayDetailsScreen(
        viewState = giveaway,
        onRedemptionsClick = navigator::toRedemptions,
        onTermsClick = remember(viewModel) { viewModel::onTermsClick },
        onEnterClick = remember(viewModel) { viewModel::onEnterClick }
    )

    when (eventState) {
        is EntryState.Entries -> {
            val id = (eventState as EntryState.Entries).id

            // Navigation and acknowledgement run directly during composition rather than inside an
            // effect, so they run on every composition that sees an Entries state.
            navigator.openEntries(id)
            viewModel.acknowledgeEvent()
        }

        is EntryState.Terms -> {
            val entry = eventState as EntryState.Terms

            // The same handler is passed for both dialog callbacks below, so either dialog action
            // acknowledges the event in the same way.
            val onEntryAction = remember(viewModel) { viewModel::acknowledgeEvent }

            ConfirmPolicyDialog(
                false,
                entry.text,
                false,
                onEntryAction,
                onEntryAction
            )
        }

        EntryState.Idle -> {}
    }

    // The error alert is checked separately from the entry state, so it can appear alongside the
    // policy dialog.
    if (errorState is AlertState.Error) {
        val alert = (errorState as AlertState.Error).alertUI

        ErrorAlert(
            alertUI = alert,
            onDismiss = remember(viewModel) { { viewModel.acknowledgeGeneralEvent() } }
        )
    }
}

/**
 * Renders the shared screen with sample states from the provider and no-op callbacks, so no view
 * model or navigator is needed.
 */
@Preview
@Composable
private fun GiveawayDetailsPreview(
    @PreviewParameter(GiveawayDetailsProvider::class) giveaway: GiveawayViewState
) {
    GiveawayDetailsScreen(
        viewState = giveaway,
        onRedemptionsClick = {},
        onTermsClick = {},
        onEnterClick = {}
    )
}
