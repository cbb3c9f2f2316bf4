package com.evsara.golfapp.presentation.ui.buddies.list

import app.alert.state.AlertState
import analytics.EventParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import buddylist.BuddyListEvent
import buddylist.state.BuddyListViewState
import com.evsara.golfapp.presentation.ui.buddies.invite.InviteBuddyScreen
import com.evsara.golfapp.presentation.ui.buddies.list.buddies.BuddiesTabScreen
import com.evsara.golfapp.presentation.ui.buddies.list.requests.BuddyRequestsTabScreen
import com.evsara.golfapp.presentation.ui.profile.commons.navigation.ProfileNavigator
import com.evsara.shared.presentation.ui.buddies.list.BuddyListScreen
import com.evsara.shared.presentation.ui.common.viewmodel.injectLifecycleOwner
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
            activeTabId = 0,
            activeTab = BuddyListViewState.ListTab.BUDDIES,
        ),
        onTabChange = {},
        onAddClick = {}
    ) {}
}

/**
 * The default model is created through Hilt and given the current lifecycle owner before any state
 * is collected.
 */
@Composable
fun BuddyListScreen(
    navigator: ProfileNavigator,
    model: BuddyListViewModel = LocalLifecycleOwner.current.let { lifecycleOwner ->
        hiltViewModel<BuddyListViewModel>().also { injectLifecycleOwner(it, lifecycleOwner) }
    }
) {
    /** Current view state with the tabs */
    val viewState = model.observeTabs().collectAsState().value

    /** Current screen event */
    val event = model.observeEvents().collectAsState().value
    // Alerts come from a separate stream than screen events, so a warning can show at the same
    // time as the invite screen.
    val alertState = model.events.collectAsState().value

    BuddyListScreen(
        viewState = viewState,
        onTabChange = model::onTabChange,
        onAddClick = model::onAddBuddyClick
    ) {
        // The tab body follows activeTab from the view state, not activeTabId, so the two must be
        // kept in step by the model for the right content to show.
        when (viewState.activeTab) {
            // Both tabs show their searching indicator only while the current event is Loading,
            // and selecting a buddy refreshes every tab through refreshAll.
            BuddyListViewState.ListTab.BUDDIES -> BuddiesTabScreen(
                navigator = navigator,
                isSearching = event is BuddyListEvent.Loading,
                onBuddySelect = model::refreshAll,
                onSearchClick = model::onAddBuddyClick
            )
            BuddyListViewState.ListTab.REQUESTS -> BuddyRequestsTabScreen(
                navigator = navigator,
                isSearching = event is BuddyListEvent.Loading,
                onBuddySelect = model::refreshAll
            )
            else -> Unit
        }
    }

    // The invite screen is shown only while the event equals ShowInvite; its action acknowledges
    // the event so the overlay closes once the model emits a different event.
    if (event == BuddyListEvent.ShowInvite) InviteBuddyScreen(
        navigationSource = EventParam.Navigation.Source.BUDDIES_LIST,
        action = model::acknowledgeEvent
    )

    /** Display Error if the response is a failure */
    if (alertState is AlertState.Error) {
        WarningAlert(alert = alertState.alertUI)
    }
}
