package com.evsara.shared.presentation.ui.giveaway.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import app.alert.state.AlertState
import app.giveaway.GiveawayListState
import app.giveaway.GiveawayListViewState
import analytics.EventParam
import com.evsara.golfapp.presentation.ui.giveaways.common.navigation.GiveawaysNavigator
import com.evsara.shared.presentation.ui.common.viewmodel.observeLifecycle
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.giveaway.list.GiveawayListPreviewProvider
import com.evsara.shared.presentation.ui.giveaway.list.GiveawayListScreen
import com.evsara.shared.presentation.ui.giveaway.list.views.GiveawaySortOptionsView

@Composable
fun GiveawayListScreen(
    navigator: GiveawaysNavigator,
    model: GiveawayListViewModel = LocalLifecycleOwner.current.let { lifecycleOwner ->
        // The default Hilt view model is bound to the current lifecycle owner
        hiltViewModel<GiveawayListViewModel>().also {
            // The view model is tied to the lifecycle only when the default is used; a caller
            // passing its own model has to do this itself.
            observeLifecycle(
                model = it,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
) {
    val updatedUi = model.viewState.collectAsState()
    val uiEvent = model.uiEvents.collectAsState()
    val generalEvent = model.events.collectAsState()

    // Refreshing and LoadingMore are states of the same uiEvents flow, so at most one of them is
    // true at any time.
    val isRefreshing = uiEvent.value is GiveawayListState.Refreshing
    val isLoadingMore = uiEvent.value is GiveawayListState.LoadingMore

    GiveawayListScreen(
        model = updatedUi.value,
        loading = isRefreshing,
        loadingMore = isLoadingMore,
        refresh = model::refresh,
        loadMoreItems = model::loadMoreItems,
        onTabClick = model::onTabChange,
        onSearchClick = model::onSearchStateChange,
        onSearchTextChange = model::onSearchQueryChange,
        onFilterClick = model::onFilterClick,
        onItemClick = model::onItemClick
    )

    // Only one uiEvent value is held at a time, so a SortOptions sheet and a ToDetails navigation
    // never show together; the sheet stays up until acknowledgeEvent clears the event.
    when (val event = uiEvent.value) {
        is GiveawayListState.SortOptions -> GiveawaySortOptionsView(
            sortOptions = event.itemsList,
            selectedSortOptions = event.selectedIndex,
            onProductOptionsSelectionChange = model::onSortOptionClick,
            dismissBottomSheet = model::acknowledgeEvent
        )

        is GiveawayListState.ToDetails -> {
            // Opening checkout here runs during composition, so acknowledgeEvent must follow at
            // once; if uiEvents kept ToDetails, every recomposition would call openCheckout again.
            navigator.openCheckout(event.idValue,EventParam.Giveaways.GiveawayList.LIST)
            model.acknowledgeEvent()
        }

        else -> {}
    }

    // General events are collected apart from uiEvents, so an error alert can sit over an open
    // sort sheet, and it stays up until dismissed.
    when (val event = generalEvent.value) {
        is AlertState.Error -> WarningAlert(
            alertUI = event.alertUI,
            dismissAlert = { model.acknowledgeGeneralEvent() },
        )
        else -> {}
    }
}

@Preview
@Composable
private fun GiveawayListPreview(
    @PreviewParameter(GiveawayListPreviewProvider::class) model: GiveawayListViewState
) {
    // The preview passes no-op callbacks and fixed loading flags, so it needs no view model or
    // navigator.
    GiveawayListScreen(
        model = model,
        loading = false,
        loadingMore = false,
        refresh = {},
        loadMoreItems = {},
        onTabClick = {},
        onSearchClick = {},
        onSearchTextChange = {},
        onFilterClick = {},
        onItemClick = {}
    )
}
