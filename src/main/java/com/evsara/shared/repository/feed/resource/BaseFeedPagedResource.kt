package com.evsara.shared.repository.feed.resource

import com.evsara.shared.repository.common.utils.FeedPageLoader
import com.evsara.shared.repository.common.utils.PagedResult
import feed2.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

abstract class BaseFeedPagedResource<T> : FeedPageLoader<T, FeedItem>() {

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Null means start from the newest items.
     */
    private var nextCursor: Long? = null

    /**
     * The cached items with the has-more flag, as they change; null until the first page after a reset.
     */
    private val itemsFlow = MutableStateFlow<PagedResult<FeedItem>?>(null)

    private var items = emptyList<FeedItem>()
        @JvmName("putItems")
        set(value) {
            field = value
            itemsFlow.value = PagedResult(value, hasMore)
        }

    private var hasMore: Boolean = true

    suspend fun getCachedItems(): List<FeedItem> {
        return items
    }

    override suspend fun hasMore(): Boolean =
        hasMore

    /**
     * Clears paging state so the next load starts from the first page; the key is unused here.
     */
    open suspend fun reset(key: T?) {
        nextCursor = null
        hasMore = true
        items = emptyList()
        itemsFlow.value = null
    }

    fun observeItems(): Flow<PagedResult<FeedItem>> = itemsFlow.filterNotNull()

    override suspend fun loadNextPage(): List<FeedItem> {
        val pageItems = fetchItems()
        // The date of the last received item is the cursor for the next page
        nextCursor = pageItems.lastOrNull()?.body?.date
        // A short page means there is nothing more to load
        hasMore = pageItems.size >= PAGE_SIZE
        // Pages can overlap when several items share the cursor date, so duplicates are dropped by
        // id, keeping the first copy.
        items = (items + pageItems).distinctBy { it.id }
        return items
    }

    protected abstract suspend fun fetchItems(): List<FeedItem>

    protected fun getNextCursor(): Long? = nextCursor

    protected fun setNextCursor(cursor: Long?) {
        nextCursor = cursor
    }

    /**
     * Local edits only; the cached list changes without a server call.
     */
    fun removeItem(id: Int) {
        items = items.filter { item -> item.id != id }
    }

    open fun updateItem(feedItem: FeedItem) {
        items = items.map { item -> if (item.id == feedItem.id) feedItem else item }
    }

    fun setItems(feedItems: List<FeedItem>) {
        items = feedItems
    }
}
