/*
 * Closed set of feed events that any exhaustive when must cover.
 */
package feed

sealed interface FeedEvent {
	object Idle : FeedEvent
	data class RemoveBuddyConfirmation(val id: Int, val name: String, val isLoading: Boolean) : FeedEvent
	data class SendBrasaVio(val customerId: Int) : FeedEvent
	data class ToChat(val channelId: String) : FeedEvent
	data class ChatUnavailable(val name: String) : FeedEvent
	data class FullProfileImage(val image: String) : FeedEvent
	object Dismiss : FeedEvent
	/**
	 * Unlike Idle and Dismiss, as a data object it prints its name in toString.
	 */
	data object RefreshingFeed : FeedEvent
}
