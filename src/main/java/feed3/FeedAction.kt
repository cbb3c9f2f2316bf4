/*
 * Closed set of feed actions; only Comments and NotBuddiesWarning carry data.
 */
package feed3

sealed interface FeedAction {
    object Init : FeedAction
    object Dismiss : FeedAction
    data class Comments(val feedItemId: Int) : FeedAction
    object Share : FeedAction
    data class NotBuddiesWarning(val name: String) : FeedAction
}
