/*
 * Shows the daily deals list and handles the dialogs and navigation that its view model asks for.
 * DailyDealsScreen collects three flows from DailyDealsViewModel: the list state, a pending
 * intent, and an alert state. It passes the list state to the stateless DailyDealsLayout, whose
 * click callbacks go back to the view model. The view model answers with a DealIntent, which the
 * screen turns into navigation, a price dialog or a filter sheet. Each intent and alert stays on
 * screen until the matching acknowledge call is made.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import app.alert.state.AlertState
import app.amount.Amount
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.getSharedSpacing
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.ErrorAlert
import com.evsara.shared.presentation.ui.common.views.screens.FilterScreen
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.BaselineShiftTextViewData
import com.evsara.shared.presentation.ui.vellevex.common.views.SelectMidaZoPriceDialog
import app.vellevex.MidaZoItemViewData
import app.deals.model.DailyDealsViewState
import app.deals.model.DealIntent
import app.vellevex.MidaZoPriceViewData

/**
 * Only the navigator is required; the view model defaults to the injected instance, so a caller
 * can pass its own.
 */
@Composable
fun DailyDealsScreen(navigator: MidaZoNavigator,
                     viewModel: DailyDealsViewModel = injectViewModel()) {
    val viewState by viewModel.getUiState().collectAsState()
    // This holds the pending one-shot intent, kept apart from the list state so dialogs can show
    // and hide without changing the list.
    val event by viewModel.uiEvent.collectAsState()
    val alertState by viewModel.events.collectAsState()

    DailyDealsLayout(viewState,
        viewModel::onBookMidaZoClick,
        viewModel::onFilterClick)

    // Because event is a delegated property, Kotlin cannot smart-cast it, so each branch casts it
    // explicitly. The when runs again on every recomposition.
    when (event) {
        is DealIntent.BookMidaZo -> {
            with(event as DealIntent.BookMidaZo) {
                navigator.navigateToBooking(id, priceId, price,
                    NavigationAccessPoint.TEE_TIMES, time)
            }
            // The event is acknowledged right after navigating; while it is still BookMidaZo, each
            // recomposition would run this branch and navigate again.
            viewModel.acknowledgeEvent()
        }
        is DealIntent.SelectPrice -> {
            // Choosing a price goes to onPriceSelected, and dismissing only acknowledges the
            // event.
            SelectMidaZoPriceDialog((event as DealIntent.SelectPrice).priceList,
                { viewModel.onPriceSelected(it)},
                { viewModel.acknowledgeEvent()})
        }
        is DealIntent.Filters -> {
            with(event as DealIntent.Filters) {
                // The sheet opens on selectedIndex, and it sends a choice to onFilterSelected or a
                // dismissal to acknowledgeEvent.
                FilterScreen(stringResource(R.string.CourseFilter_Title),
                    options,
                    selectedIndex,
                    viewModel::onFilterSelected,
                    viewModel::acknowledgeEvent)
            }
        }
        else -> {}
    }

    // Alerts come from a separate flow with their own acknowledge call, so an error can show while
    // a deal intent is still pending.
    when (alertState) {
        is AlertState.Error ->
            ErrorAlert(alertUI = (alertState as AlertState.Error).alertUI) {
                viewModel.acknowledgeGeneralEvent()
            }
        else -> {}
    }
}

@Composable
private fun DailyDealsLayout(state: DailyDealsViewState,
                             onBookMidaZoClick: (MidaZoItemViewData) -> Unit,
                             onFilterClick: () -> Unit) {
    // Top padding adds the toolbar inset to the screen padding, while bottom padding uses only the
    // scaffold inset.
    ScrollableToolbarScreen(
        heading = state.heading,
        applyTopMargin = true,
        content = { paddingValues ->
            val scaffoldPadding = MaterialTheme.getSharedSpacing()
            // Content starts below the toolbar, offset by the screen padding
            Column(modifier = Modifier.padding(
                start = scaffoldPadding.screenPadding,
                top = paddingValues.calculateTopPadding() + scaffoldPadding.screenPadding,
                end = scaffoldPadding.screenEndPadding,
                bottom = paddingValues.calculateBottomPadding())) {
                LazyColumn(Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(scaffoldPadding.itemSpacing)) {
                    // This runs in the LazyColumn scope with the deals, the current filter title
                    // and the filter callback; the trailing lambda draws a course with
                    // MidaZoCourseView.
                    ApplyPromoCodeAction(state.dailyDeals,
                        state.selectedFilterTitle,
                        onFilterClick) { course ->
                        MidaZoCourseView(course, onBookMidaZoClick)
                    }
                }
            }
        })
}

@Preview
@Composable
private fun DailyDealsPreview() {
    // The two sample items cover both price shapes, a single IntegerValue and a RangedValue, and
    // the second one also has a null field and isPromotion set.
    val dailyDeals = listOf(
        MidaZoItemViewData(
            "100", BaselineShiftTextViewData("3:15", "PM"),
            "Red Course",
            Amount.IntegerValue("\$36"),
            "1 to 3 players",
            "25", true),
        MidaZoItemViewData(
            "200",
            BaselineShiftTextViewData("4:25", "PM"),
            "Green Course",
            Amount.RangedValue(Amount.IntegerValue("\$36"),
                Amount.IntegerValue("40")),
            "1 to 4 players", null, isPromotion = true)
    )
    DailyDealsLayout(DailyDealsViewState(
            "Daily Deals • Nov 17",
            dailyDeals,
            "All"),
        {},
        {})
}
