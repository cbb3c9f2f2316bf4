/*
 * Renames DailyDealsViewState and DealIntent fields for the daily deals screen and builds its lazy
 * list. ApplyPromoCodeAction adds an optional filter row and then one row per deal to a
 * LazyListScope. It leaves how a deal looks to the composable passed in, and MidaZoCourseView is
 * one such row.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.deals.model.DailyDealsViewState
import app.deals.model.DealIntent
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData
import com.evsara.shared.presentation.ui.common.views.screens.FilterItemData
import com.evsara.shared.presentation.ui.vellevex.common.views.CourseFiltersLayout
import com.evsara.shared.presentation.ui.vellevex.list.views.MidaZoItemLayout

/** The screen's toolbar title. */
internal val DailyDealsViewState.heading: String get() = title

/** The name of the course filter in use, if any. */
internal val DailyDealsViewState.selectedFilterTitle: String? get() = selectedFilterName

/** The prices to choose from. */
internal val DealIntent.SelectPrice.priceList: List<MidaZoPriceViewData> get() = prices

/** The course filters to choose from. */
internal val DealIntent.Filters.options: List<FilterItemData> get() = values

/** The position of the course filter in use. */
internal val DealIntent.Filters.selectedIndex: Int get() = selectedPosition

/**
 * The deals list: the course filter on top when a filter name is given, then one row per deal
 * drawn by [item].
 */
internal fun LazyListScope.ApplyPromoCodeAction(
    deals: List<MidaZoItemViewData>,
    selectedFilterName: String?,
    onFilterClick: () -> Unit,
    item: @Composable (MidaZoItemViewData) -> Unit,
) {
    // A null name adds no filter row. Otherwise the name is shown in the filter row, and a tap on
    // that row calls onFilterClick.
    selectedFilterName?.let { name ->
        item { CourseFiltersLayout(selectedFilterName = name, onClick = onFilterClick) }
    }
    // An empty deals list adds no rows. Each deal is drawn by the item parameter, in list order.
    items(deals) { deal -> item(deal) }
}

/** One deal row with its Book button. */
@Composable
internal fun MidaZoCourseView(item: MidaZoItemViewData, onClick: (MidaZoItemViewData) -> Unit) =
    MidaZoItemLayout(item = item, onClick = onClick)
