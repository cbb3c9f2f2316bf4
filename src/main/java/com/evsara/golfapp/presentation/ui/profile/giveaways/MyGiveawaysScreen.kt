/*
 * Draws the profile giveaways list from three view-model flows and turns their one-shot states
 * into actions. Tab state feeds the content. The list state marks refreshing and carries any
 * pending request to open details. The alert state drives a warning. A details request opens the
 * giveaway through the navigator with the profile access point and is then acknowledged. An error
 * alert is acknowledged through acknowledgeGeneralEvent when dismissed. A preview renders the same
 * content with no-op callbacks.
 */
package com.evsara.golfapp.presentation.ui.profile.giveaways

import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import app.alert.state.AlertState
import analytics.EventParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.profile.giveaways.GiveawaysContent
import com.evsara.shared.presentation.ui.profile.giveaways.MyGiveawaysPreviewProvider
import app.viewstate.ListState
import app.viewstate.MyGiveawaysViewState

@Preview
@Composable
private fun MyGiveawaysPreview(
    @PreviewParameter(MyGiveawaysPreviewProvider::class)
    viewState: MyGiveawaysViewState,
) {
    GiveawaysContent(
        viewState = viewState,
        isRefreshing = false,
        onRefresh = {},
        onTabChange = {},
        onItemClick = {},
    )
}

@Composable
internal fun MyGiveawaysScreen(
    navigator: GiveawaysNavigator,
    // The lifecycle owner is bound only to a view model created here
    model: MyGiveawaysViewModel = injectViewModel(),
) {
    val viewState: MyGiveawaysViewState = model.getTabsState().collectAsState().value
    val listState: ListState = model.getEvents22().collectAsState().value
    val alertState: AlertState = model.events.collectAsState().value
    // Only a Refreshing list state sets isRefreshing. Every other list state, ToDetails included,
    // passes false.
    GiveawaysContent(
        viewState = viewState,
        isRefreshing = listState is ListState.Refreshing,
        onRefresh = model::refresh,
        onTabChange = model::onTabChange,
        onItemClick = model::onItemClick,
    )

    // Navigation runs during composition, so the acknowledge below must follow it or the details
    // would open on every recomposition.
    when (listState) {
        is ListState.ToDetails -> {
            navigator.openDetails(
                giveawayId = listState.id,
                accessPoint = EventParam.Giveaways.GiveawayList.PROFILE,
            )
            model.acknowledgeEvent()
        }

        else -> { }
    }

    // The warning is part of the composition only while the alert state is an Error. Dismissing it
    // calls acknowledgeGeneralEvent on the model.
    when (alertState) {
        is AlertState.Error -> {
            WarningAlert(
                alert = alertState.alertUI,
                onDismiss = { model.acknowledgeGeneralEvent() },
            )
        }

        else -> { }
    }
}
