/*
 * Acts on a tapped navigation action by its target type. A link target emits an OpenUrl event. A
 * navigation target starts a media download for the item with its deep link path. Any other type
 * does nothing.
 */
package com.evsara.shared.presentation.ui.feed.list

import app.feed2.FeedEvent
import feed2.FeedItem
import feed2.NavigationAction

class OnActionClickCoroutine(
    private val navigation: NavigationAction,
    private val viewModel: BaseFeedViewModel,
    private val feedItem: FeedItem
) {
    suspend operator fun invoke() {
        when (val target = navigation.type) {
            is NavigationAction.ActionTarget.LinkTarget -> viewModel.events.emit(FeedEvent.OpenUrl(target.url))
            is NavigationAction.ActionTarget.NavigationTarget -> viewModel.mediaDownloader
                .downloadMedia(feedItem, target.deepLinkPath)

            else -> {}
        }
    }
}
