/*
 * A Hilt view model that backs the customer profile screen by filling in the hooks of
 * BaseCustomerProfileViewModel. The profile feed is loaded by resetting the shared
 * FeedArgsPagedResource to a customer key, and later reloads refresh that same resource. onCreate
 * loads the facility and only then initialises details, so the facility-backed hooks (screen name,
 * self-profile check, gift check) rely on that order. onStart records the analytics origin and
 * starts a collector that tracks profile views. Chat and buddy operations are handed to injected
 * use cases.
 */
package com.evsara.golfapp.presentation.ui.buddies.profile

import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import app.buddy.models.BuddyStatus
import app.buddy.models.CustomerProfile
import buddy.BuddyOperationResult
import chat.ConnectedChatUser
import app.chat2.HostChatLevel
import com.evsara.golfapp.presentation.ui.buddies.common.utils.BuddiesAnalyticsDataHolder
import com.evsara.golfapp.presentation.usecase.buddies.operations.BuddyOperationUseCase
import com.evsara.golfapp.presentation.usecase.chat.ConnectChatUserUseCase
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.customer.profile.BaseCustomerProfileViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.FeedArgsPagedResource
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import config.sessionToken
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import feed2.ProfileFeedRequest
import briridex.BrasaVioOption
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent.ChatEvent
import com.evsara.golfapp.presentation.ui.notifications.setOrigin
import com.evsara.shared.presentation.ui.customer.profile.customerRecord

@HiltViewModel
internal class CustomerProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    customerSearchProvider: BuddySearchProvider,
    buddyRepository: BuddyRepository,
    accountRepository: AccountRepository,
    chatClientProvider: ChatClientProvider,
    feedRepository: FeedRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    feedListOperations: FeedItemActions,
    private val internalFeedPagedResource: FeedArgsPagedResource,
    private val brasaVioRepository: BrasaVioRepository,
    private val facilityRepository: FacilityRepository,
    private val buddyOperationUseCase: BuddyOperationUseCase,
    private val connectChatUserUseCase: ConnectChatUserUseCase,
    private val buddiesAnalyticsDataHolder: BuddiesAnalyticsDataHolder
) : BaseCustomerProfileViewModel(
    feedRepository = feedRepository,
    feedPagedResource = internalFeedPagedResource,
    accountRepository = accountRepository,
    feedItemViewDataMapper = feedItemViewDataMapper,
    feedCommentViewDataMapper = feedCommentViewDataMapper,
    feedItemUpdatesDataHolder = feedItemUpdatesDataHolder,
    feedListOperations = feedListOperations,
    customerSearchProvider = customerSearchProvider,
    buddyRepository = buddyRepository,
    chatClientProvider = chatClientProvider
) {
    /**
     * The customer id is read from the "guid" saved-state key once, at construction, and
     * getCustomerId returns it unchanged.
     */
    private val guid: String = savedStateHandle.requireSavedValue("guid")
    /**
     * The flag is stored as a string; only a value equal to "true" ignoring case gives true, so
     * "TRUE" gives true, while "yes" or a missing key gives false.
     */
    private val fromGenericFeed: Boolean = savedStateHandle.get<String>("fromGenericFeed")?.toBoolean() ?: false
    /**
     * The session token is captured once when the view model is built, and getSourceScreen returns
     * that captured value even if the token changes later.
     */
    private val sourceScreen: String = sessionToken
    /**
     * Assigned only in the coroutine started by onCreate; getScreenName, isSelfProfile and
     * isBrasaVioEnabled read it, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var facility: Facility

    /**
     * Holds the collector launched by the latest onStart, so that the next onStart can cancel it
     * before starting a new one.
     */
    private var profileViewJob: Job? = null

    override fun getScreenName(): String {
        return facility.brasaVioName
    }

    override fun getCustomerId(): String {
        return guid
    }

    override suspend fun fetchCustomerProfile(customerId: String) {
        // The resource is reset with the customerId argument rather than guid, pairing a Customer
        // profile key with the CUSTOMER request type; reloadProfile later refreshes with these
        // args.
        internalFeedPagedResource.reset(
            FeedArgsPagedResource.Args(
                ProfileFeedRequest.ProfileKey.Customer(customerId),
                ProfileFeedRequest.RequestType.CUSTOMER
            )
        )
    }

    override fun isSelfProfile(): Boolean {
        // Any chat level other than NONE counts as a self profile; this reads facility, so it
        // needs onCreate's load to have finished.
        return facility.chatLevel != HostChatLevel.NONE
    }

    override fun isDataLoaded(): Boolean {
        // Loaded status is simply the saved-state flag: true when the screen was opened with
        // fromGenericFeed set to "true", false otherwise.
        return fromGenericFeed
    }

    override suspend fun isBrasaVioEnabled(): Boolean {
        // When the facility flag is off, this returns early without fetching options; otherwise it
        // is true only if some option has type GIFT, so an empty option list gives false.
        if (!facility.brasaVioEnabled) return false
        return brasaVioRepository.getOptions().any {
            it.type == BrasaVioOption.Type2.GIFT
        }
    }
    override fun onBuddyRemoved(buddyUsername: String?) {
        trackEvent(
            AnalyticsEvent.Buddies.BuddyRemoved(
                location = EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_PROFILE,
                buddyUsername = buddyUsername
            )
        )
    }

    override fun onChatUnavailable(reason: String?) {
        trackEvent(ChatEvent.ChatUnavailable(reason))
    }

    override suspend fun reloadProfile() {
        // Refresh reloads using the args set by the last reset in fetchCustomerProfile, without
        // changing the profile key.
        internalFeedPagedResource.refresh()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The origin is set again on every start, before the view-tracking collector is launched.
        buddiesAnalyticsDataHolder.setOrigin(EventProperty.LocationProperties.ActionLocation.ActionLocationType.BUDDY_PROFILE)
        // Cancelling the previous collector first means a stop followed by a start leaves only one
        // collector, so each update is tracked only once.
        profileViewJob?.cancel()
        profileViewJob = owner.lifecycleScope.launch {
            // The first emission is skipped, so only updates after the first profile value are
            // tracked as a view. The collector is bound to the owner's lifecycleScope, is
            // replaced on the next start and is cancelled when that owner is destroyed.
            getProfileUpdates().drop(1).collect(object : FlowCollector<CustomerProfile> {
                override suspend fun emit(value: CustomerProfile) {
                    trackEvent(
                        AnalyticsEvent.Buddies.BuddyProfileViewed(
                            buddyUsername = value.customerRecord.username,
                            email = value.customerRecord.email,
                            buddyName = value.customerRecord.fullName,
                            location = buddiesAnalyticsDataHolder.contactSource
                        )
                    )
                }
            })
        }
    }
    override suspend fun createChatRoom(
        id: Int,
        name: String,
        username: String?,
        status: BuddyStatus
    ): BuddyOperationResult? {
        // The arguments are passed through in the same order, and the use case result, null
        // included, is returned unchanged.
        return buddyOperationUseCase(
            id,
            name,
            username,
            status
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        launchSafely {
            // This assignment is the only place facility is set; initDetails runs only after the
            // fetch returns.
            facility = facilityRepository.getFacilityInfo(false)
            // The facility is loaded before the details are initialised
            initDetails()
        }
    }

    override suspend fun getChatRoom(): ConnectedChatUser? {
        // The connected chat user, or null, comes straight from the use case with no extra
        // handling here.
        return connectChatUserUseCase()
    }

    override fun getSourceScreen(): String {
        return sourceScreen
    }
}
