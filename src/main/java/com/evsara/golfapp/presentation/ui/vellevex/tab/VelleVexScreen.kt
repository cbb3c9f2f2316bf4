/*
 * Shows a tab that collects state from VelleVexViewModel, draws a stateless content composable and
 * then reacts to whichever one-shot action the model holds. Dialog actions (calendar, price,
 * filters) stay on screen for as long as the action remains current and are cleared through
 * acknowledgeEvent, while navigation actions navigate and acknowledge at once. Error events from a
 * separate flow show a warning alert, independent of the action. The content has a fixed header
 * (title, calendar strip, optional validation reminder) above a body that shows a loading
 * placeholder, an empty state or the list.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.evsara.golfapp.presentation.commons.ui.calendar.FullCalendarScreen
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.Navigator
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationAccessPoint
import com.evsara.golfapp.presentation.ui.commons.views.BottomTabScreen
import com.evsara.golfapp.presentation.ui.commons.views.account.AccountValidationRequiredLayout
import com.evsara.golfapp.presentation.ui.vellevex.commons.navigation.MidaZoNavigator
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appTypography
import com.evsara.shared.presentation.ui.common.styles.dimens
import com.evsara.shared.presentation.ui.common.styles.spacing
import com.evsara.shared.presentation.ui.common.utils.noRippleClickable
import com.evsara.shared.presentation.ui.common.viewmodel.injectViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.date.HorizontalCalendar
import com.evsara.shared.presentation.ui.common.views.screens.FilterScreen
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableLazyContentScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import com.evsara.shared.presentation.ui.vellevex.common.views.CourseFiltersLayout
import com.evsara.shared.presentation.ui.vellevex.common.views.SelectMidaZoPriceDialog
import app.vellevex.MidaZoItemViewData
import com.evsara.shared.presentation.ui.vellevex.list.views.EmptyVelleVexLayoutWithButton
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoList
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoListLoadingLayout
import com.evsara.golfapp.presentation.R
import com.evsara.shared.presentation.R as SharedR
import app.analytics.AnalyticsEvent
import app.alert.state.AlertState
import app.peldara.VelleVexAction
import app.peldara.VelleVexViewState

@Composable
fun VelleVexScreen(
    navigator: MidaZoNavigator,
    commonNavigator: Navigator,
    model: VelleVexViewModel = injectViewModel()
) {
    // Each collectAsState subscription recomposes the screen whenever its flow emits, so the three
    // values below always reflect the latest model state.
    val viewState = model.velleVexState.collectAsState().value
    val alertState = model.events.collectAsState().value
    val action = model.actions.collectAsState().value

    // The second argument is true only while the events state is Dismissed, and the content uses
    // that single flag both to scroll back to the top and to show the loading placeholder.
    VelleVexScreenContent(
        viewState,
        alertState is AlertState.Dismissed,
        commonNavigator::toValidateAccount,
        model::onViewCalendarClick,
        model::onDaySelected,
        model::onBookMidaZoClick,
        model::onNextDayClick,
        model::onDailyDealsClick,
        model::onFilterClick,
    )


    // The action stays the model's current value until acknowledged, so dialogs here are
    // recomposed every pass until they are dismissed. Navigation branches must acknowledge right
    // away, or the same navigate call would run again on the next recomposition.
    when (val event = action) {
        is VelleVexAction.ViewCalendar -> {
            // The calendar is bounded by the action's min and max millis and opens on its selected
            // date. Confirm reports a reset with an analytics event, while dismissing only clears
            // the action.
            FullCalendarScreen(
                selectedDate = event.selectedDateMillis,
                title = stringResource(com.evsara.shared.presentation.R.string.General_Confirm),
                minDate = event.minDateMillis,
                maxDate = event.maxDateMillis,
                onDateSelected = {
                    model.onCalendarDateSelected(it)
                },
                onConfirm = {
                    model.onCalendarResetClick(AnalyticsEvent.VelleVex.VelleVexCalendarResetBtn)
                },
                onDismiss = {
                    model.acknowledgeEvent()
                }
            )
        }
        is VelleVexAction.SelectPrice -> {
            // Picking a price goes to onPriceSelected, and only dismissing the dialog acknowledges
            // the action here.
            SelectMidaZoPriceDialog(
                prices = event.priceList,
                onPriceSelected = {
                    model.onPriceSelected(it)
                },
                onDismiss = {
                    model.acknowledgeEvent()
                }
            )
        }
        is VelleVexAction.BookMidaZo -> {
            // The booking route always gets TEE_TIMES as its access point, whatever led to the
            // action.
            navigator.navigateToBooking(
                id = event.id,
                priceId = event.priceId,
                price = event.price,
                accessPoint = NavigationAccessPoint.TEE_TIMES,
                time = event.time
            )
            // This runs during composition right after navigation is requested, so the action does
            // not fire a second time.
            model.acknowledgeEvent()
        }
        is VelleVexAction.AllDailyDeals -> {
            // Passes the action's timestamp through unchanged to the daily deals destination.
            navigator.navigateToDailyDeals(event.timestamp)
            model.acknowledgeEvent()
        }
        is VelleVexAction.Filters -> {
            // The title is resolved inside the branch because stringResource can only be called
            // from a composable context.
            val title = stringResource(id = com.evsara.shared.presentation.R.string.CourseFilter_Title)
            // The model's callbacks are passed as method references, so selection and dismissal
            // reach the view model without wrappers.
            FilterScreen(
                title = title,
                items = event.values,
                selectedIndex = event.selectedPosition,
                onValueSelected = model::onFilterSelected,
                onDismiss = model::acknowledgeEvent,
            )
        }
        else -> {
            /* NO-OP - Default case */
        }
    }


    // This check sits outside the action switch, so a warning can appear on top of an open dialog.
    if (alertState is AlertState.Error) {
        WarningAlert(alertUI = alertState.alertUI, onDismiss = { model.acknowledgeGeneralEvent() })
    }

}

/**
 * The composable holds no model reference: all data comes in through viewState and every user
 * gesture goes out through a callback. That is what lets the preview below render it with no-op
 * lambdas.
 */
@Composable
fun VelleVexScreenContent(
    viewState: VelleVexViewState,
    resetScroll: Boolean,
    onValidateAccountClick: () -> Unit,
    onViewCalendarClick: () -> Unit,
    onDayClick: (Int) -> Unit,
    onBookClick: (MidaZoItemViewData) -> Unit,
    onNextDayClick: () -> Unit,
    onViewAllDailyDealsClick: () -> Unit,
    onFilterClick: () -> Unit,
) {
    // The same list state drives both the outer scroll container and MidaZoList, so a scroll reset
    // here moves the list the user sees.
    val listState: LazyListState = rememberLazyListState()
    // Keyed on resetScroll, the effect restarts whenever the flag changes but only animates to
    // item 0 when it turns true. A change back to false does nothing.
    LaunchedEffect(resetScroll) {
        if (resetScroll)
            listState.animateScrollToItem(index = 0)
    }

    // extra header space for the account validation reminder
    val validationHeight = if (viewState.requiresValidation) 104.dp else 0.dp
    // This sum is both the header Column's height and the list's top padding, so the first item
    // starts just below the header whether or not the 104dp reminder is shown.
    val listPadding = MaterialTheme.dimens.topBarHeight + validationHeight

    // The bottom-tab wrapper hosts the scrollable screen. With stickyHeader false, the header
    // composable is rendered non-sticky by ScrollableLazyContentScreen.
    BottomTabScreen {
        ScrollableLazyContentScreen(
            backgroundColor = MaterialTheme.appColors.background,
            listState = listState,
            topPadding = listPadding,
            header = { _ ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(listPadding)
                        .background(MaterialTheme.appColors.background)
                        // swallows taps on the header
                        .noRippleClickable {}
                ) {
                    // The large spacer, title row, medium spacer and calendar strip stack top to
                    // bottom, and all of it must fit within listPadding.
                    Spacer(Modifier.height(MaterialTheme.spacing.large))
                    TitleLayout(onViewCalendarClick)
                    Spacer(Modifier.height(MaterialTheme.spacing.medium))
                    // Tapping a day hands its Int index to onDayClick, and the strip highlights
                    // viewState.selectedDayIndex.
                    HorizontalCalendar(
                        days = viewState.daysList,
                        selectedDay = viewState.selectedDayIndex,
                        contentPadding = PaddingValues(horizontal = MaterialTheme.spacing.small),
                        onDayClick = onDayClick,
                    )
                    // The reminder appears under the same requiresValidation condition that added
                    // 104dp to the header height, so the header and its reserved space stay in
                    // sync.
                    if (viewState.requiresValidation) {
                        Spacer(Modifier.height(MaterialTheme.spacing.small))
                        AccountValidationRequiredLayout(
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                            message = stringResource(R.string.AccountValidation_Reminder),
                            onClick = onValidateAccountClick,
                        )
                    }
                }
            },
            stickyHeader = false,
        ) {
            // Horizontal padding is the small spacing, while top and bottom come from the padding
            // values the container passes in.
            val contentPadding = PaddingValues(
                start = MaterialTheme.spacing.small,
                top = it.calculateTopPadding(),
                end = MaterialTheme.spacing.small,
                bottom = it.calculateBottomPadding(),
            )
            // Branch order matters: a scroll reset shows the loading placeholder even if an empty
            // state or items exist.
            when {
                resetScroll -> {
                    MidaZoListLoadingLayout(contentPadding = contentPadding)
                }
                // The empty state is chosen whenever emptyState is non-null, even if midaZoList
                // still holds items.
                viewState.emptyState != null -> {
                    // Unlike the list branch, this column applies the container padding in full,
                    // so the empty state sits below the header area.
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(it)) {
                        // The filter row is shown only when a filter name exists, so it stays
                        // available while the list is empty.
                        val filterName = viewState.selectedFilterName
                        if (filterName != null) {
                            Column {
                                CourseFiltersLayout(
                                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.small),
                                    message = filterName,
                                    onClick = onFilterClick,
                                )
                                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                            }
                        }
                        // With weights 2 and 4, the top spacer takes one third of the free height
                        // and the bottom spacer two thirds, which places the empty layout above
                        // centre.
                        Spacer(Modifier.weight(2f))
                        // hasMore is always true here, and the button's tap calls onNextDayClick.
                        EmptyVelleVexLayoutWithButton(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            hasMore = true,
                            onClick = onNextDayClick
                        )
                        // This spacer pairs with the weight-2 spacer above.
                        Spacer(Modifier.weight(4f))
                    }
                }
                else -> {
                    // The name is read again in this branch because the empty-state branch's local
                    // is out of scope here.
                    val filterName = viewState.selectedFilterName
                    // The filter row is passed as a list header only when a filter name exists;
                    // null lets MidaZoList leave the header out.
                    val header: (@Composable () -> Unit)? = if (filterName != null) {
                        {
                            Column {
                                CourseFiltersLayout(message = filterName, onClick = onFilterClick)
                                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                            }
                        }
                    } else {
                        null
                    }
                    // The list receives both regular items and daily deals. hasMoreDailyDeals
                    // decides whether the view-all callback is offered.
                    MidaZoList(
                        velleVex = viewState.midaZoList,
                        dailyDeals = viewState.dailyDealsList,
                        listState = listState,
                        contentPadding = contentPadding,
                        header = header,
                        hasMoreDailyDeals = viewState.hasMoreDailyDeals,
                        onViewAllDailyDealsClick = onViewAllDailyDealsClick,
                        onBookClick = onBookClick
                    )
                }
            }
        }
    }
}

/**
 * Each VelleVexViewState supplied by MidaZoTabsPreviewProvider renders one preview on the given
 * background.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF2F2F7)
private fun VelleVexScreenContentPreview(
    @PreviewParameter(MidaZoTabsPreviewProvider::class) viewState: VelleVexViewState,
) {
    // resetScroll is false so the preview shows the empty or list branch rather than the loading
    // placeholder, and all seven callbacks are no-ops.
    VelleVexScreenContent(viewState, false, {}, {}, {}, {}, {}, {}, {})
}

@Composable
private fun TitleLayout(onViewCalendarClick: () -> Unit) {
    // The row has weights 2 and 1, so the title gets two thirds of the width left after the
    // extra-small spacer and the calendar link one third.
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
    ) {
        // AutoSizeText fits the title into its weighted share of the row.
        AutoSizeText(
            modifier = Modifier.weight(2f),
            text = stringResource(id = SharedR.string.VelleVex_Title),
            color = MaterialTheme.appColors.onBackground,
            style = MaterialTheme.appTypography.title
        )
        Spacer(Modifier.width(MaterialTheme.spacing.extraSmall))
        // The whole weighted column is the tap target, not just the label text, and it shows no
        // ripple.
        Column(modifier = Modifier
            .weight(1f)
            .noRippleClickable { onViewCalendarClick() }) {
            // The small spacer moves the label down relative to the title.
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            // TextAlign.End keeps the label flush with the row's right edge inside its third.
            AutoSizeText(
                text = stringResource(id = SharedR.string.VelleVex_ViewCalendarBtn),
                color = MaterialTheme.appColors.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.appTypography.label
            )
        }
    }
}
