/*
 * Data holder carrying a list of FeedComment values as feedback.
 */
package feed2

data class FeedItemFeedback(
    val comments: List<FeedComment>
)
