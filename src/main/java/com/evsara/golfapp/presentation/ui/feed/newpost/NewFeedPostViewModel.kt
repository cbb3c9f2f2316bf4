/*
 * Specialises BaseNewFeedPostViewModel for this app by supplying the id of the post being edited
 * from navigation arguments and by answering the NewPostActions callbacks, mostly with analytics
 * events. Loading starts at construction through initData. Image removal is reported as a new-post
 * or edit action depending on whether currentFeedItem is set, while the submit and update
 * callbacks each report a fixed action. The camera-permission callback instead records the
 * permission status through AppRepository.
 */
package com.evsara.golfapp.presentation.ui.feed.newpost

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent.Feed.FeedItemImageAdded
import app.analytics.AnalyticsEvent.Feed.FeedItemImageOptions
import app.analytics.AnalyticsEvent.Feed.FeedItemImageRemoved
import app.analytics.AnalyticsEvent.Feed.FeedItemPostedSuccessfully
import app.analytics.EventProperty.FeedItemProperties
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.views.images.utils.BitmapEncoder
import com.evsara.shared.presentation.ui.feed.newpost.BaseNewFeedPostViewModel
import com.evsara.shared.presentation.ui.feed.newpost.utils.NewPostActions
import com.evsara.shared.presentation.ui.feed.newpost.utils.RefreshTrigger
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.DefaultFeedPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewFeedPostViewModel @Inject constructor(
    feedPagedResource: DefaultFeedPagedResource,
    feedRepository: FeedRepository,
    internalResourceProvider: ResourceProvider,
    bitmapUtils: BitmapEncoder,
    newFeedPostDataHolder: RefreshTrigger,
    savedStateHandle: SavedStateHandle,
    private val appConfigRepository: AppRepository,
) : BaseNewFeedPostViewModel(
    feedPagedResource = feedPagedResource,
    feedRepository = feedRepository,
    internalResourceProvider = internalResourceProvider,
    bitmapUtils = bitmapUtils,
    newFeedPostDataHolder = newFeedPostDataHolder
),
    NewPostActions {

    /**
     * The id argument arrives as a string and is parsed here; a missing or non-numeric value gives
     * null, so "42" becomes 42 and "abc" becomes null.
     */
    private val postId: Int? = savedStateHandle.get<String?>("id")?.toIntOrNull()

    /**
     * postId is declared above this block, so it is already set when initData runs from this
     * class's init.
     */
    init {
        initData()
    }

    /**
     * Derives the action from whether an existing item is loaded: a null currentFeedItem means
     * NEW_POST and anything else means EDIT; only image removal uses it.
     */
    private fun resolveMode(): FeedItemProperties.PostAction {
        return if (currentFeedItem == null) FeedItemProperties.PostAction.NEW_POST
        else FeedItemProperties.PostAction.EDIT
    }

    override val feedItemId get() = postId

    override fun onCameraOpened() =
        run { trackEvent(FeedItemImageOptions(FeedItemProperties.PhotoAction.CAMERA)) }

    override fun onDeletePictureOpened() =
        run { trackEvent(FeedItemImageOptions(FeedItemProperties.PhotoAction.DELETE)) }


    override fun onEditPictureOpened() =
        run { trackEvent(FeedItemImageOptions(FeedItemProperties.PhotoAction.EDIT)) }

    /**
     * Unlike image removal, the post action here is fixed: NEW_POST for submission, and EDIT in
     * onPostUpdated below.
     */
    override fun onPostSubmitted() =
        run { trackEvent(FeedItemPostedSuccessfully(FeedItemProperties.PostAction.NEW_POST)) }

    override fun onPictureCropHandled(isCrop: Boolean) = run {
        trackEvent(FeedItemImageAdded(usedCropping = isCrop))
    }

    override fun onPostUpdated() =
        run { trackEvent(FeedItemPostedSuccessfully(FeedItemProperties.PostAction.EDIT)) }


    override fun onGalleryOpened() =
        run { trackEvent(FeedItemImageOptions(FeedItemProperties.PhotoAction.GALLERY)) }

    override fun onDeletePictureDone() = run {
        trackEvent(FeedItemImageRemoved(resolveMode()))
    }

    override fun onCameraPermissionGranted() {
        // The repository call runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            appConfigRepository.trackCameraPermissionStatus(isFromAlert = true)
        }
    }
}
