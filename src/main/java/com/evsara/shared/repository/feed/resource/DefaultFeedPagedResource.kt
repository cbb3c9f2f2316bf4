/*
 * Loads the main feed page by page for a filter set through reset. It keeps the featured items
 * from the latest response apart from the base class's accumulated items.
 */
package com.evsara.shared.repository.feed.resource

import com.evsara.shared.repository.feed.FeedRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import feed2.FeedFilter
import feed2.FeedItem
import feed2.FeedRequest
import javax.inject.Inject

@ActivityRetainedScoped
class DefaultFeedPagedResource @Inject constructor(private val feedRepository: FeedRepository) : BaseFeedPagedResource<FeedFilter>() {

    var key: FeedFilter? = null
        private set

    /**
     * Separate from the base class's private list, this holds only the latest page's featured
     * items and is replaced on each fetch, not appended to.
     */
    private var items: List<FeedItem> = emptyList()

    override suspend fun fetchItems(): List<FeedItem> {
        val response = feedRepository.getFeedPage(FeedRequest(searchDate = getNextCursor(), count = PAGE_SIZE, filter = key))
        items = response.featuredItems
        return response.items
    }

    override suspend fun reset(key: FeedFilter?) {
        this.key = key
        // Featured items are not cleared here and stay until the next fetch replaces them.
        super.reset(key)
    }

    override fun updateItem(feedItem: FeedItem) {
        super.updateItem(feedItem)
        // Mirrors the edit into the featured items so both lists show the same version.
        items = items.map { item -> if (item.id == feedItem.id) feedItem else item }
    }

    fun getItems(): List<FeedItem> = items
}
