/*
 * Shows a history list of SolbeZo items. Three view-model flows feed it: the list state, the
 * refresh state and the alert state. The screen turns them into plain values and hands them to a
 * stateless layout. The layout picks a branch for Data, Empty or Error, and wraps each branch in
 * the same pull-to-refresh state so one indicator tracks whichever branch is showing. An error
 * alert is drawn on top of the layout while the alert state is Error.
 */
package com.evsara.shared.presentation.ui.yards.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.appShapes
import com.evsara.shared.presentation.ui.common.styles.sharedSpacing
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.alerts.WarningAlert
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionIconLayout
import com.evsara.shared.presentation.ui.common.views.indicators.HorizontalSeparatorLine
import com.evsara.shared.presentation.ui.common.views.indicators.roundedShimmer
import com.evsara.shared.presentation.ui.common.views.indicators.shimmer
import com.evsara.shared.presentation.ui.common.views.screens.ScrollableToolbarScreen
import com.evsara.shared.presentation.ui.common.views.texts.AutoSizeText
import app.alert.state.AlertState
import solbezo.RefreshState
import solbezo.SolbeZoItemViewData
import solbezo.SolbeZoState

/**
 * Collects each flow as Compose state, so any new emission recomposes the screen with the latest
 * list, refresh and alert values.
 */
@Composable
internal fun SolbeZoScreen(
    viewModel: SolbeZoViewModel2,
) {
    val viewState: SolbeZoState by viewModel.viewState.collectAsState()
    val refreshState by viewModel.refreshState.collectAsState()
    // The alert is read with .value into a plain local val rather than through a delegate, because
    // Kotlin cannot smart cast a delegated local; the is AlertState.Error check below relies on
    // that cast to reach alertUI.
    val alertState = viewModel.alertState.collectAsState().value

    // Only RefreshState.Refreshing maps to true; every other refresh state means the spinner is
    // not held open. A pull calls viewModel.refresh through a method reference.
    SolbeZoLayout(
        viewState = viewState,
        refreshing = refreshState is RefreshState.Refreshing,
        onRefresh = viewModel::refresh,
    )

    // Any alert state other than Error draws nothing. The dialog stays on screen for as long as
    // the flow keeps emitting Error, and dismissing it only forwards the event to dismissAlert.
    if (alertState is AlertState.Error) {
        WarningAlert(
            alert = alertState.alertUI,
            onDismiss = { viewModel.dismissAlert() },
        )
    }
}

/**
 * Renders each state from SolbeZoProvider with refreshing fixed to false and a no-op refresh
 * callback, so a pull in the preview never starts a reload.
 */
@Composable
@Preview
fun SolbeZoPreview(
    @PreviewParameter(SolbeZoProvider::class) viewState: SolbeZoState,
) {
    SolbeZoLayout(viewState, false) { }
}

/**
 * The opt-in is needed because the pull-refresh API used here comes from Material (not Material 3)
 * and is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SolbeZoLayout(
    viewState: SolbeZoState,
    refreshing: Boolean,
    onRefresh: () -> Unit,
) {
    ScrollableToolbarScreen(
        title = stringResource(R.string.SolbeZo_Title),
    ) { paddingValues ->
        val pullRefreshState = rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = onRefresh,
        )

        // The Box stacks its children, and the indicator is declared after the content, so it is
        // drawn over the list.
        Box {
            when (viewState) {
                is SolbeZoState.Data -> {
                    // The LazyColumn scrolls on its own, so pullRefresh sits directly on it. Only
                    // the top inset from the toolbar is applied, as content padding, which lets
                    // rows scroll up under the toolbar while the first row starts below it.
                    LazyColumn(
                        modifier = Modifier.pullRefresh(pullRefreshState),
                        contentPadding = PaddingValues(
                            top = paddingValues.calculateTopPadding(),
                            bottom = MaterialTheme.sharedSpacing.bottomPadding,
                        ),
                    ) {
                        // No key is given, so rows are matched by position when the list changes.
                        items(viewState.items) { item ->
                            ItemLayout(item)
                        }
                    }
                }
                SolbeZoState.Empty -> {
                    // pullRefresh is placed before verticalScroll so it wraps the scroll container
                    // and receives the drag the content cannot consume. fillMaxSize gives the drag
                    // area the full screen even when the text is short.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState)
                            .verticalScroll(rememberScrollState())
                            .padding(
                                start = MaterialTheme.sharedSpacing.screenPadding,
                                top = paddingValues.calculateTopPadding(),
                                end = MaterialTheme.sharedSpacing.screenPadding,
                                bottom = MaterialTheme.sharedSpacing.bottomPadding,
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.weight(1f))

                        Text(
                            text = stringResource(R.string.SolbeZo_EmptyTitle),
                            color = MaterialTheme.appColors.primaryText,
                            style = MaterialTheme.sharedTypography.emptyStateStyle,
                        )

                        Spacer(Modifier.weight(4f))
                    }
                }
                SolbeZoState.Error -> {
                    // The error state shows placeholder rows in place of a message. As in the
                    // empty state, pullRefresh plus verticalScroll let a drag trigger a reload.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .pullRefresh(pullRefreshState)
                            .verticalScroll(rememberScrollState())
                            .padding(
                                top = paddingValues.calculateTopPadding(),
                            ),
                    ) {
                        // Always exactly five placeholder rows, each followed by a separator,
                        // whatever the failure was.
                        repeat(5) {
                            Column {
                                LoadingItemLayout()
                                HorizontalSeparatorLine()
                            }
                        }
                    }
                }
            }

            // Padding by the full toolbar insets keeps the indicator below the toolbar. TopCenter
            // places it relative to the Box that holds the content.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .padding(paddingValues)
                    .align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * A shimmering placeholder row that uses the same padding, arrangement and vertical centring as
 * ItemLayout: a 40dp rounded square on the left, a column of bars and a trailing bar on the right.
 */
@Composable
private fun LoadingItemLayout() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.sharedSpacing.screenPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .shimmer(
                    shape = RoundedCornerShape(
                        MaterialTheme.appShapes.medium.cornerRadius,
                    ),
                ),
        )

        Spacer(Modifier.width(MaterialTheme.sharedSpacing.screenPadding))

        // Three bars stacked with 2dp gaps, with widths of 91, 140 and 170 dp and heights of 20,
        // 18 and 20 dp.
        Column {
            Box(
                modifier = Modifier
                    .width(91.dp)
                    .height(20.dp)
                    .roundedShimmer(),
            )

            Spacer(Modifier.height(2.dp))

            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(18.dp)
                    .roundedShimmer(),
            )

            Spacer(Modifier.height(2.dp))

            Box(
                modifier = Modifier
                    .width(170.dp)
                    .height(20.dp)
                    .roundedShimmer(),
            )
        }

        Spacer(Modifier.width(MaterialTheme.sharedSpacing.sectionSpacing))

        Box(
            modifier = Modifier
                .width(80.dp)
                .height(20.dp)
                .roundedShimmer(),
        )
    }
}

/**
 * One history row: the transaction-type icon, a text column and the amount at the end. The Row
 * measures the icon, the spacers and the amount first, and the weighted column then takes whatever
 * width is left, so long text never pushes the amount off the row.
 */
@Composable
private fun ItemLayout(
    item: SolbeZoItemViewData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.sharedSpacing.screenPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TransactionIconLayout(
            type = item.type,
        )

        Spacer(Modifier.width(MaterialTheme.sharedSpacing.screenPadding))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The title is the only line given an explicit font size and a two-line limit; the
            // other lines pass only a colour and a style.
            AutoSizeText(
                text = item.title,
                color = MaterialTheme.appColors.primaryText,
                style = MaterialTheme.sharedTypography.titleStyle,
                fontSize = 15.sp,
                maxLines = 2,
            )

            AutoSizeText(
                text = item.item,
                color = MaterialTheme.appColors.primaryText,
                style = MaterialTheme.sharedTypography.bodyStyle,
            )

            AutoSizeText(
                text = item.date,
                color = MaterialTheme.appColors.secondaryText,
                style = MaterialTheme.sharedTypography.bodyStyle,
            )

            // status is optional; when it is null the fourth line is left out, so a row has three
            // or four text lines and rows can differ in height.
            item.status?.let {
                AutoSizeText(
                    text = it,
                    color = MaterialTheme.appColors.secondaryText,
                    style = MaterialTheme.sharedTypography.bodyStyle,
                )
            }
        }

        // A fixed 4dp gap separates the weighted text column from the amount.
        Spacer(Modifier.width(4.dp))

        AutoSizeText(
            text = item.amount,
            color = MaterialTheme.appColors.primaryText,
            style = MaterialTheme.sharedTypography.titleStyle,
        )
    }
}
