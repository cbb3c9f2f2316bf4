package com.evsara.golfapp.presentation.ui.buddies.list

import app.alert.state.AlertState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import buddylist.state.BuddyTab
import buddylist.state.BuddyListViewState
import com.evsara.golfapp.presentation.ui.buddies.add.AddBuddyScreen
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabScreen
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabScreen
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.ui.buddies.list.BuddyListScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

/**
 * Preview with a fixed two-tab state and no-op callbacks, using the stateless overload.
 */
@Preview
@Composable
private fun BuddyListPreview() {
    BuddyListScreen(
        viewState = BuddyListViewState(
            tabs = listOf(
                TabViewData(
                    id = 0,
                    title = "Buddies",
                    badge = null
                ),
                TabViewData(
                    id = 1,
                    title = "Requests",
                    badge = "2",
                )
            ),
            selectedTabPosition = 0,
            currentTab = BuddyListViewState.ListTab.BUDDIES,
        ),
        onTabChange = {},
        onAddBuddyClick = {}
    ) {}
}

/**
 * The default model is created through Hilt and given the current lifecycle owner before any state
 * is collected.
 */
@Composable
fun BuddyListScreen(
    navigator: ProfileNavigator,
    model: BuddyListViewModel = injectViewModel()
) {
    /** Current view state with the tabs */
    val viewState = model.observeTabs().collectAsState().value

    /** Current screen event */
    val event = model.observeEvents().collectAsState().value
    // Alerts come from a separate stream than screen events, so a warning can show at the same
    // time as the add buddy screen.
    val alertState = model.events.collectAsState().value

    BuddyListScreen(
        viewState = viewState,
        onTabChange = model::onTabChange,
        onAddBuddyClick = model::onAddBuddyClick
    ) {
        // The tab body follows currentTab from the view state.
        when (viewState.currentTab) {
            // Both tabs show their refreshing indicator only while the current event is SearchTab,
            // and a refresh reloads every tab through refreshAll.
            BuddyListViewState.ListTab.BUDDIES -> BuddiesTabScreen(
                navigator = navigator,
                isRefreshing = event is BuddyTab.SearchTab,
                onRefreshRequest = model::refreshAll,
                onAddBuddyClick = model::onAddBuddyClick
            )
            BuddyListViewState.ListTab.REQUESTS -> BuddyRequestsTabScreen(
                navigator = navigator,
                isRefreshing = event is BuddyTab.SearchTab,
                onRefreshRequest = model::refreshAll
            )
        }
    }

    // The add buddy screen is shown while the event is RequestsTab, which the add click sets;
    // dismissing it acknowledges the event so the overlay closes.
    if (event == BuddyTab.RequestsTab) AddBuddyScreen(
        onDismiss = model::acknowledgeEvent
    )

    /** Display Error if the response is a failure */
    if (alertState is AlertState.Error) {
        WarningAlert(alert = alertState.alertUI, onDismiss = { model.acknowledgeGeneralEvent() })
    }
}
