/*
 * Renders the shared giveaway list from three flows of GiveawayListViewModel: the list state, a
 * pending UI event that also marks refreshing or loading more, and a general alert event. The UI
 * event alone decides whether the sort sheet shows or the details open. The alert event alone
 * shows the warning.
 */
package com.evsara.golfapp.presentation.ui.giveaways.list

import analytics.EventParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.alert.state.AlertState
import app.giveaway.GiveawayListState
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.giveaway.list.GiveawayListScreen
import com.evsara.shared.presentation.ui.giveaway.list.views.GiveawaySortOptionsView

/**
 * The active and ended giveaways; a picked giveaway opens its details.
 */
@Composable
fun GiveawaysListScreen(
    navigator: GiveawaysNavigator,
    model: GiveawayListViewModel = injectViewModel()
) {
    val viewState = model.getViewState().collectAsState()
    val uiEvent = model.getEvents().collectAsState()
    val generalEvent = model.events.collectAsState()

    // Refreshing and LoadingMore are read from the UI event, so the indicators last until that
    // event is replaced or acknowledged.
    GiveawayListScreen(
        viewState = viewState.value,
        isRefreshing = uiEvent.value is GiveawayListState.Refreshing,
        isLoadingMore = uiEvent.value is GiveawayListState.LoadingMore,
        onRefreshRequest = model::refresh,
        loadMoreItems = model::loadMoreItems,
        onTabChange = model::onTabChange,
        onSearchStateChange = model::onSearchStateChange,
        onSearchQueryChange = model::onSearchQueryChange,
        onFilterClick = model::onFilterClick,
        onItemClick = model::onItemClick
    )

    // The sort sheet stays up until acknowledgeEvent clears it; opening the details is
    // acknowledged at once so a recomposition does not open it again.
    when (val event = uiEvent.value) {
        is GiveawayListState.SortOptions -> GiveawaySortOptionsView(
            sortOptions = event.items,
            selectedSortOptions = event.selectedPosition,
            onProductOptionsSelectionChange = model::onSortChange,
            dismissBottomSheet = model::acknowledgeEvent
        )

        is GiveawayListState.ToDetails -> {
            // The details open with the list location as the analytics parameter alongside the
            // giveaway id.
            navigator.openDetails(event.id, EventParam.Giveaways.GiveawayList.LIST)
            model.acknowledgeEvent()
        }

        else -> {}
    }

    // The value is read twice, and the cast relies on the check made in the same composition; the
    // alert shows for as long as the general event stays Error.
    if (generalEvent.value is AlertState.Error) {
        WarningAlert(
            alert = (generalEvent.value as AlertState.Error).alertUI,
            onDismiss = { model.acknowledgeGeneralEvent() },
        )
    }
}
