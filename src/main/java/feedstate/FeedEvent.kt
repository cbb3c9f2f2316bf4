/*
 * Every variant is a data object without payload, so events compare by type alone.
 */
package feedstate

/**
 * One-shot events of the feed tab; None means nothing is pending.
 */
sealed interface FeedEvent {
    data object None : FeedEvent
    data object Refresh : FeedEvent
    data object LoadNextPage : FeedEvent
    data object AddBuddy : FeedEvent
}
