/*
 * Declares the two suspending calls a paged loader must supply: whether another page remains, and
 * fetching that page's items.
 */
package com.evsara.shared.repository.common.utils

/**
 * Loads a list page by page under a key; each page is appended to the items loaded so far.
 */
abstract class FeedPageLoader<Key, Item> {
    abstract suspend fun hasMore(): Boolean

    abstract suspend fun loadNextPage(): List<Item>
}
