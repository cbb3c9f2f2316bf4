/*
 * Backs the course profile screen for either a generic feed or the facility, as chosen by the
 * "typeArg" saved-state argument. fetchCourseInfo builds the header data from facility info.
 * loadCourseInfoStatus resets the shared paged feed resource with the matching request type.
 * fetchChatMemberIds and getCourseTitle both read courseInfo, so they rely on it already being
 * set. On each start, one view event is logged once course info first becomes non-null, tagged
 * with the kind held in CourseProfileAnalyticsHolder.
 */
package com.evsara.golfapp.presentation.ui.feed.course

import app.analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import chat.ConnectedChatUser
import app.chat2.HostChatLevel
import com.evsara.golfapp.presentation.ui.feed.commons.utils.CourseProfileAnalyticsHolder
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.course.profile.BaseCourseProfileViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.chat.GetCourseChatAdminUserIdUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import dagger.hilt.android.lifecycle.HiltViewModel
import feed2.FeedSource
import feed2.ProfileFeedRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper

@HiltViewModel
class CourseProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accountRepository: AccountRepository,
    feedRepository: FeedRepository,
    buddyRepository: BuddyRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    feedListOperations: FeedItemActions,
    chatClientProvider: ChatClientProvider,
    private val getCourseChatAdminUserIdUseCase: GetCourseChatAdminUserIdUseCase,
    private val facilityRepository: FacilityRepository,
    private val internalFeedPagedResource: FeedArgsPagedResource,
    private val connectChatUserUseCase: ConnectChatUserUseCase,
    private val courseProfileAnalyticsDataHolder: CourseProfileAnalyticsHolder,
) : BaseCourseProfileViewModel(
    feedRepository, internalFeedPagedResource, accountRepository, buddyRepository,
    feedItemViewDataMapper = feedItemViewDataMapper,
    feedCommentViewDataMapper = feedCommentViewDataMapper,
    feedItemUpdatesDataHolder = feedItemUpdatesDataHolder,
    feedListOperations = feedListOperations,
    chatClientProvider = chatClientProvider
) {

    /**
     * The id is saved as a String and parsed here, so a non-numeric value throws
     * NumberFormatException while the view model is being built.
     */
    private val feedId: Int =
        savedStateHandle.requireSavedValue<String>("id").toInt()
    /**
     * "typeArg" holds an index into FeedSource.entries, not a name: "0" selects the first entry,
     * and an index past the last entry throws IndexOutOfBoundsException.
     */
    private val feedType: FeedSource =
        FeedSource.entries[savedStateHandle.requireSavedValue<String>("typeArg").toInt()]

    override suspend fun fetchChatRoom(): ConnectedChatUser? = connectChatUserUseCase()

    /**
     * The title comes from the course info.
     */
    override fun getCourseTitle(): String = courseInfo.name

    /**
     * The member list always has exactly one entry, the course chat admin, looked up by
     * courseInfo.id.
     */
    override suspend fun fetchChatMemberIds(): List<String> {
        val adminUserId = getCourseChatAdminUserIdUseCase(courseInfo.id)
        return listOf(adminUserId)
    }

    override suspend fun fetchCourseInfo(): CourseInfo {
        val facilityInfo = facilityRepository.getFacilityInfo(shouldFetch = false)
        return when (feedType) {
            // A generic feed is matched by feedId among the facility's generic feeds and never
            // offers chat or an info page; if nothing matches, error throws IllegalStateException.
            // Every other source describes the facility itself and ignores feedId. Chat is offered
            // there only when chatLevel is ALL, and the info page always is.
            FeedSource.GENERIC_FEED -> facilityInfo.genericFeeds
                .firstOrNull { it.id == feedId }?.let { feed ->
                    CourseInfo(
                        id = feed.id,
                        name = feed.name,
                        pictureUrl = feed.image,
                        isChatAvailable = false,
                        isInfoPageAvailable = false,
                    )
                } ?: error("Unable to find the generic feed with id: $feedId")
            else -> CourseInfo(
                id = facilityInfo.id,
                name = facilityInfo.name,
                pictureUrl = facilityInfo.imageUrl,
                isChatAvailable = facilityInfo.chatLevel == HostChatLevel.ALL,
                isInfoPageAvailable = true,
            )
        }
    }

    override suspend fun refreshFeedPage() {
        internalFeedPagedResource.refresh()
    }

    override suspend fun loadCourseInfoStatus(id: Int) {
        // This local value shadows the feedType property. GENERIC_FEED maps to FEED and every
        // other source maps to FACILITY. For example, a generic feed with id 7 resets the resource
        // to Other(7) with FEED.
        val feedType = when (feedType) {
            FeedSource.GENERIC_FEED -> ProfileFeedRequest.RequestType.FEED
            else -> ProfileFeedRequest.RequestType.FACILITY
        }
        internalFeedPagedResource.reset(
            key = FeedArgsPagedResource.Args(
                ProfileFeedRequest.ProfileKey.Other(id),
                feedType
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // The base onStart runs first, so its own start handling happens before the view event is
        // set up.
        super.onStart(owner)
        // The collection runs in the owner's lifecycleScope, so it stops when the owner is
        // destroyed. Each onStart launches a new one, so returning to the screen logs the view
        // again.
        owner.lifecycleScope.launch {
            // Logs the profile view once, as soon as the course info is available
            getCourseInfoState()
                .filterNotNull()
                .take(1)
                .collect {
                    // analyticsData is passed as it is, so the event carries null when nothing was
                    // stored in the holder.
                    trackEvent(
                        AnalyticsEvent.Feed.CourseProfileViewed(
                            it.name,
                            courseProfileAnalyticsDataHolder.analyticsData
                        )
                    )
                }
        }
    }
}
