/*
 * Gives the shared single-post view model this app's dependencies and the two ids it asks for: the
 * post id, read once from navigation arguments, and the account id, taken from the current user.
 * On every start it also marks the feed item as the source of profile views for buddies analytics.
 */
package com.evsara.golfapp.presentation.ui.feed.single

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventProperty
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.ui.feed.single.BaseSingleFeedPostViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleFeedPostViewModel @Inject constructor(
    feedRepository: FeedRepository,
    feedPagedResource: DefaultFeedPagedResource,
    accountRepository: AccountRepository,
    buddyRepository: BuddyRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    operations: FeedItemActions,
    savedStateHandle: SavedStateHandle,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
) : BaseSingleFeedPostViewModel(
    feedRepository,
    feedPagedResource,
    accountRepository,
    buddyRepository,
    feedItemViewDataMapper,
    feedCommentViewDataMapper,
    feedItemUpdatesDataHolder,
    operations
) {

    /**
     * The "id" argument arrives as a String and is parsed at construction; "42" gives 42, while
     * "abc" makes error throw IllegalStateException, so the view model is never created.
     */
    private val feedItemId: Int = savedStateHandle.requireSavedValue<String>("id")
        .toIntOrNull()
        ?: error("Feed Item Id argument is required")

    /**
     * A getter, not a stored value, so currentUserGuid is read again on each getAccountId call.
     */
    private val screenId get() = currentUserGuid

    override fun getFeedItemId(): Int = feedItemId

    override fun getAccountId(): String = screenId

    /**
     * super.onStart runs first, then FEED_ITEM is written, and this happens again on each start.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        buddiesAnalyticsDataHolder.contactSource =
            EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType.FEED_ITEM
    }
}
