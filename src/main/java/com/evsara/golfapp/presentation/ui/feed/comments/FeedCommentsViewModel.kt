/*
 * Adapts the shared comments view model to one feed item whose id comes from navigation saved
 * state. That parsed id is handed to the base class as its feed position. When the item loads, a
 * commented-item analytics event is built from its body and details. Lifecycle hooks mark comments
 * as the profile-view location on every start and call initData on every resume. As a result, the
 * data is requested again each time the screen returns to the foreground.
 */
package com.evsara.golfapp.presentation.ui.feed.comments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty.LocationProperties.ProfileViewedLocation.ProfileViewedLocationType
import app.feed.FeedCommentViewDataMapper
import app.ui.callbacks.ScreenActionListener
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.ui.feed.list.utils.FeedItemMapper
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.feed.comments.BaseFeedCommentsViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import feed2.FeedItem
import javax.inject.Inject

@HiltViewModel
class FeedCommentsViewModel @Inject constructor(
    accountRepository: AccountRepository,
    feedRepository: FeedRepository,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    defaultFeedPagedResource: DefaultFeedPagedResource,
    profileFeedPagedResource: FeedArgsPagedResource,
    savedStateHandle: SavedStateHandle,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder,
) : BaseFeedCommentsViewModel(
    accountRepository = accountRepository,
    feedRepository = feedRepository,
    feedCommentViewDataMapper = feedCommentViewDataMapper,
    feedItemUpdatesDataHolder = feedItemUpdatesDataHolder,
    defaultFeedPagedResource = defaultFeedPagedResource,
    profileFeedPagedResource = profileFeedPagedResource,
), ScreenActionListener {

    /**
     * The saved value is stored as a String, and toInt throws NumberFormatException when it is not
     * a decimal integer, so a malformed id fails when the model is constructed.
     */
    private val feedId = savedStateHandle.requireSavedValue<String>(
        "id",
    ).toInt()

    /**
     * The base class receives the parsed feed id here rather than a list index.
     */
    override val feedPosition: Int
        get() = feedId

    override fun onFeedItemLoaded(feedItem: FeedItem) {
        // hasImage is true only for Generic details with at least one picture, and every other
        // details type reports false.
        trackEvent(
            AnalyticsEvent.Feed.FeedItemCommented(
                feedItemId = feedItem.id,
                description = feedItem.body.text,
                hasImage = (feedItem.details as? FeedItem.Details.Generic)?.pictures?.isNotEmpty() ?: false,
                postedBy = FeedItemMapper.resolveSourceType(feedItem),
                // Without a source type the author's own id is reported
                postedById = when (feedItem.body.postedBy.entity?.type) {
                    // With a source entity present, its numeric id is reported as text, so an
                    // entity id of 42 becomes "42". A missing entity id gives null.
                    null -> feedItem.body.postedBy.customerId
                    else -> feedItem.body.postedBy.entity?.id?.toString()
                },
                postedByName = feedItem.body.postedBy.name
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Set after the base start handling, so profiles opened from this screen are attributed to
        // the comments location.
        buddiesAnalyticsDataHolder.contactSource = ProfileViewedLocationType.COMMENTS
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // initData runs on every resume, not just the first, so returning from another screen
        // reloads the comments.
        initData()
    }
}
