package com.evsara.shared.presentation.ui.giveaway.list

import com.evsara.shared.repository.giveaway.resource.BaseGiveawaysPagedResource
import app.giveaway.GiveawayListViewState
import app.giveaway.GiveawayPhase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.giveaway2.GiveawaySortType

abstract class BaseGiveawayListViewModel {

    // sort type chosen for each list type
    private val sortTypes: MutableMap<GiveawayPhase, GiveawaySortType> by lazy {
        // These are the defaults for the two list types until the user picks another sort.
        mutableMapOf(
            GiveawayPhase.ACTIVE to GiveawaySortType.TIME_LEFT,
            GiveawayPhase.ENDED to GiveawaySortType.DATE_ENDED
        )
    }

    private suspend fun onSortOptionClick(sortOptionIndex: Int) {
        // The index maps to the declaration order of GiveawaySortType, so reordering the enum
        // changes which option a click selects. An index outside the range throws
        // IndexOutOfBoundsException.
        val sortType = GiveawaySortType.entries[sortOptionIndex]
        // update sort type
        sortTypes[getSelectedListTypeOf()] = sortType
        acknowledgeEvent()

        // update sort label
        getViewStateFlow().update {
            it.copy(sortLabel = getSortLabelOf(sortType))
        }

        // The key is replaced before observeDataOf runs, so the new observation loads with the
        // chosen sort.
        getPagedResource().setKey(
            BaseGiveawaysPagedResource.Key(
                request = getRequestOf(sortType),
                isKeywordSearch = true
            )
        )

        observeDataOf(
            listType = getSelectedListTypeOf()
        )
    }

    private suspend fun onTabChange(viewState: GiveawayListViewState) {
        val listType = getSelectedListTypeOf(viewState)
        // This reads the sort stored for this tab, so returning to a tab restores its last choice.
        val sortType = getSelectedSortTypeOf(listType)

        // reset search query and sort label and search state
        getViewStateFlow().update {
            it.copy(
                searchQuery = "",
                isKeywordSearch = false,
                sortLabel = getSortLabelOf(sortType)
            )
        }

        getPagedResource().setKey(
            BaseGiveawaysPagedResource.Key(
                request = getRequestOf(sortType),
                isKeywordSearch = false
            )
        )

        observeDataOf(
            listType = listType,
            reload = true,
            isKeywordSearch = true
        )
    }

    /**
     * This is an inner class so it can reach the view model's own accessors.
     */
    private inner class SearchQueryCollector : FlowCollector<String> {
        override suspend fun emit(query: String) {
            // Every emitted query replaces the key, including an empty query.
            getPagedResource().setKey(
                BaseGiveawaysPagedResource.Key(
                    request = getRequestOf(query = query),
                    isKeywordSearch = true
                )
            )

            observeDataOf(
                listType = getSelectedListTypeOf(),
                isKeywordSearch = true
            )
        }
    }

    private fun getSelectedListTypeOf(viewState: GiveawayListViewState? = null): GiveawayPhase = TODO()

    private fun getRequestOf(
        sortType: GiveawaySortType? = null,
        query: String? = null
    ): BaseGiveawaysPagedResource.Key.Request = TODO()

    private fun getPagedResource(): BaseGiveawaysPagedResource = TODO()

    private fun getSelectedSortTypeOf(listType: GiveawayPhase): GiveawaySortType = TODO()

    fun acknowledgeEvent(): Unit = TODO()

    private fun getSortLabelOf(sortType: GiveawaySortType): String = TODO()

    private fun getViewStateFlow(): MutableStateFlow<GiveawayListViewState> = TODO()

    private fun observeDataOf(
        listType: GiveawayPhase,
        reload: Boolean = false,
        isKeywordSearch: Boolean = false
    ): Unit = TODO()

}
