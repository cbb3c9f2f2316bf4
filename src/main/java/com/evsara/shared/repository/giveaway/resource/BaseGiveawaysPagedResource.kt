package com.evsara.shared.repository.giveaway.resource

import com.evsara.shared.repository.common.utils.FeedPageLoader
import app.giveaway2.GiveawaySortType
import app.giveaway2.Giveaway
import app.giveaway2.GiveawaysRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Keyset pager: each page asks for items after the last item's sort date and id.
 */
abstract class BaseGiveawaysPagedResource : FeedPageLoader<BaseGiveawaysPagedResource.Key, Giveaway>() {

    data class Key(val request: GiveawaysRequest, val refreshImmediately: Boolean)

    private var key: Key? = null
    private var cursor: String? = null
    private var cursorId: Int? = null
    private var canLoadMore: Boolean = true
    private var loadedItems: List<Giveaway> = emptyList()

    suspend fun getItems(): List<Giveaway> = loadedItems

    override suspend fun hasMore(): Boolean = canLoadMore

    /**
     * A new key resets cursor and accumulated items, so the next load restarts from the first
     * page.
     */
    suspend fun setKey(key: Key) {
        this.key = key
        cursor = null
        cursorId = null
        canLoadMore = true
        loadedItems = emptyList()
        pages.value = null
    }

    override suspend fun loadNextPage(): List<Giveaway> {
        // setKey must be called before loading any page.
        val currentKey = key ?: error("Request must be initialized before loading a page")
        // Date plus id breaks ties when several giveaways share the same sort date.
        val request = currentKey.request.copy(searchDate = cursor, startAfterId = cursorId)
        val giveaways = fetchPage(request, currentKey.refreshImmediately)
        val lastGiveaway = giveaways.lastOrNull()
        // The next page starts after the date field the list is sorted by
        cursor = when (
            currentKey.request.sortType
        ) {
            GiveawaySortType.DATE_ADDED -> lastGiveaway?.apiStartDate
            GiveawaySortType.TIME_LEFT, GiveawaySortType.DATE_ENDED -> lastGiveaway?.apiEndDate
        }
        cursorId = lastGiveaway?.id
        // A page shorter than 10 items means the end was reached
        canLoadMore = giveaways.size >= 10
        // Overlapping pages are merged by id, keeping the first copy of each giveaway.
        loadedItems = (loadedItems + giveaways).distinctBy { it.id }
        pages.value = loadedItems
        return loadedItems
    }

    /** The items loaded so far after each page; null until the first page under the current key. */
    private val pages = MutableStateFlow<List<Giveaway>?>(null)

    /**
     * The loaded items, again after every page; the first page under the current key is loaded
     * when the observation starts.
     */
    fun observePages(): Flow<List<Giveaway>> = flow {
        if (pages.value == null) loadNextPage()
        emitAll(pages.filterNotNull())
    }

    protected abstract suspend fun fetchPage(request: GiveawaysRequest, fetch: Boolean): List<Giveaway>
}
