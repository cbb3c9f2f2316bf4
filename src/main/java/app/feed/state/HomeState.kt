/*
 * Home screen states: chat hidden or unavailable, opening a chat channel, course info, refreshing
 * the feed, or a full image.
 */
package app.feed.state

sealed interface HomeState {
    object ChatHidden : HomeState

    data class ChatUnavailable(val name: String) : HomeState

    data class ToChat(val channelId: String) : HomeState

    data object CourseInfo : HomeState

    data object RefreshingFeed : HomeState

    data class FullImage(val image: String) : HomeState
}
