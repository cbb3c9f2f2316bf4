/*
 * Adapts the giveaway list screen's calls to the view model, request, state, tab, colour and
 * search types, and adds the grid's item content. The view model's two flows become properties,
 * and copy overloads change one field of the list view state. The composable wrappers forward to
 * the shared tabs, pagination and search layouts with renamed arguments. The grid content adds
 * placeholder cells, or the Data items keyed by id followed by a full-width loading row.
 */
package com.evsara.shared.presentation.ui.giveaway.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.giveaway.GiveawayItemViewData
import app.giveaway.GiveawayListState
import app.giveaway.GiveawayListViewState
import app.giveaway2.GiveawaySortType
import app.giveaway2.GiveawaysRequest
import com.evsara.shared.presentation.ui.common.styles.ButtonColors
import com.evsara.shared.presentation.ui.common.styles.buttonColors
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabColors
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.presentation.ui.common.views.tabs.TabsLayout
import com.evsara.shared.presentation.ui.common.views.utils.LazyGridPagination
import com.evsara.shared.presentation.ui.giveaway.common.views.GiveawayListItemLayout
import com.evsara.shared.presentation.ui.giveaway.list.views.GiveawaySearchAndSortingLayout
import giveaway.GiveawayTimeLeftViewData
import kotlinx.coroutines.flow.StateFlow

// The list view model's streams under the names the list screen reads them.
val BaseGiveawayListViewModel.viewState: StateFlow<GiveawayListViewState> get() = getViewState()
/**
 * The events flow, typed GiveawayListState, is kept apart from the view state flow above.
 */
val BaseGiveawayListViewModel.uiEvents: StateFlow<GiveawayListState> get() = getEvents()

/** A page request; blank keywords are dropped by the caller. */
internal fun GiveawaysRequest(sortType: GiveawaySortType, keywords: String?) =
    GiveawaysRequest(sortType = sortType, query = keywords)

/**
 * Each overload changes one field and keeps the rest; for example, copy(selectedTabIndex = 2)
 * moves only the selected tab.
 */
internal fun GiveawayListViewState.copy(searchText: String) = copy(searchQuery = searchText)
internal fun GiveawayListViewState.copy(selectedTabIndex: Int) = copy(selectedTabPosition = selectedTabIndex)

/** Loads the next page once the last item of the grid becomes visible. */
@Composable
internal fun LazyGridState.LazyGridPagination(loadMoreItems: () -> Unit) = LazyGridPagination(this, loadMoreItems)

/**
 * tabList, selectedTabIndex and tabColors become the shared layout's tabs, selectedIndex and
 * colors; the change callback gets the whole TabViewData, not an index.
 */
@Composable
internal fun TabsLayout(
    modifier: Modifier,
    tabList: List<TabViewData>,
    selectedTabIndex: Int,
    onTabChange: (TabViewData) -> Unit,
    tabColors: TabColors,
) = TabsLayout(modifier = modifier, tabs = tabList, selectedIndex = selectedTabIndex, colors = tabColors, onTabChange = onTabChange)

/** Tab colours whose selected tab takes the given button colours. */
@Composable
internal fun TabColors.Companion.defaultColors(buttonColors: ButtonColors.Colors) =
    TabColors.defaultColors(activeColors = buttonColors)

/** The primary button colours with the given label colours. */
@Composable
internal fun ButtonColors.Companion.primaryButtonColors(textColor: Color, pressedTextColor: Color) =
    MaterialTheme.buttonColors.primary.copy(initialContentColor = textColor, pressedContentColor = pressedTextColor)

/** The search and sort pane; its texts are drawn in the on-primary colour of the pane. */
@Composable
internal fun GiveawaySearchAndSortingLayout(
    searchText: String,
    isKeywordSearch: Boolean,
    sortingTitle: String,
    onSearchStateChange: (Boolean) -> Unit,
    onFilterClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") textColor: Color,
) = GiveawaySearchAndSortingLayout(
    searchQuery = searchText,
    initiallyExpanded = isKeywordSearch,
    selectedFilterName = sortingTitle,
    onSearchStateChange = onSearchStateChange,
    onFilterClick = onFilterClick,
    onSearchQueryChange = onQueryChange,
    modifier = modifier,
)

/** Skeleton items shown while the first page loads. */
internal fun LazyGridScope.loadingPlaceholderContent() {
    // Adds LOADING_PLACEHOLDER_COUNT cells, each drawn by the shared itemsContent lambda.
    items(count = LOADING_PLACEHOLDER_COUNT, itemContent = GiveawayListComposables.itemsContent)
}

/** The giveaways of a Data state, with the loading dots below while the next page loads. */
internal fun LazyGridScope.giveawayItemsContent(
    viewState: GiveawayListViewState,
    isLoadingMore: Boolean,
    onItemClick: (Int) -> Unit,
) {
    // Any state other than Data adds neither items nor the loading row.
    val data = viewState.state as? GiveawayListViewState.State.Data ?: return
    // Keying by giveaway id keeps each item's state across reloads; two items with the same id
    // would make the lazy grid throw.
    items(data.items, key = { it.id }) { item ->
        GiveawayListItemLayout(data = item, onClick = { onItemClick(item.id) })
    }
    // The loading row spans maxLineSpan, the grid's full width, so it sits on its own line below
    // the last item whatever the column count.
    if (isLoadingMore) {
        item(span = { GridItemSpan(maxLineSpan) }, content = GiveawayListComposables.itemContent)
    }
}

/**
 * How many placeholder cells loadingPlaceholderContent adds.
 */
private const val LOADING_PLACEHOLDER_COUNT = 6

// The preview states' names for the list state and its items.
internal fun GiveawayListViewState(
    tabs: List<TabViewData>,
    screenId: Int,
    subtitle: String,
    searchEnabled: Boolean,
    selectedSortOptionText: String,
    state: GiveawayListViewState.State,
) = GiveawayListViewState(
    tabs = tabs,
    selectedTabPosition = screenId,
    searchQuery = subtitle,
    isSearchingByKeywords = searchEnabled,
    selectedSortItemName = selectedSortOptionText,
    state = state,
)

/**
 * headline, url, timeLeftViewData and facilityNameViewData become title, image, timeLeft and
 * hostInfo; a null time left is passed on.
 */
internal fun GiveawayItemViewData(
    id: Int,
    headline: String,
    url: String,
    timeLeftViewData: GiveawayTimeLeftViewData?,
    facilityNameViewData: FacilityNameViewData,
    status: GiveawayItemViewData.GiveawayStatus,
) = GiveawayItemViewData(
    id = id,
    title = headline,
    image = url,
    timeLeft = timeLeftViewData,
    hostInfo = facilityNameViewData,
    status = status,
)

/**
 * text becomes the badge's value and highLighted its highlight flag.
 */
internal fun GiveawayTimeLeftViewData(text: String, highLighted: Boolean) =
    GiveawayTimeLeftViewData(value = text, isHighlighted = highLighted)

/**
 * The id argument is stored as the facility's image.
 */
internal fun FacilityNameViewData(name: String, id: String) = FacilityNameViewData(name = name, image = id)
