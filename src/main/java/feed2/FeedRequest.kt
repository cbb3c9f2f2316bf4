/*
 * Paging parameters for a feed fetch: optional search date, item count and optional filter.
 */
package feed2

data class FeedRequest(
    val searchDate: Long?,
    val count: Int,
    val filter: FeedFilter?
)
