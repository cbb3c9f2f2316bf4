package com.evsara.shared.presentation.ui.giveaway.list.viewstate

import app.giveaway.GiveawayListViewState

import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData

/** The list state under the names the list view model builds it with. */
fun GiveawayListViewState(
    tabList: List<TabViewData>,
    selectedTabIndex: Int,
    searchText: String,
    isSearchingByKeywords: Boolean,
    selectedSortLabel: String,
    state: GiveawayListViewState.State,
) = GiveawayListViewState(
    tabs = tabList,
    selectedTabPosition = selectedTabIndex,
    searchQuery = searchText,
    isSearchingByKeywords = isSearchingByKeywords,
    selectedSortItemName = selectedSortLabel,
    state = state,
)
