/*
 * Drives a customer profile screen on top of the shared feed view model, keeping a header state,
 * one-shot screen events and the customer's post list. The latest CustomerProfile lives in the
 * replaying profileUpdates flow: initDetails loads it once, then buddy and request flows and local
 * actions push status copies into it, and each emission is rebuilt into a LoadedFeed header.
 * initData waits for that first profile, subscribes to the paged feed resource and requests the
 * first page only once a header exists, because list state is stored inside LoadedFeed. Click
 * handlers read the cached profile and do nothing until one is present, and screen events stay in
 * profileEvents until acknowledgeEvent resets them to Idle.
 */
package com.evsara.shared.presentation.ui.customer.profile

import app.alert.state.AlertState
import androidx.lifecycle.viewModelScope
import app.buddy.models.BuddyStatus
import app.buddy.models.CustomerProfile
import buddy.BuddyOperationResult
import chat.ConnectedChatUser
import com.evsara.shared.common.models.exceptions.ChatUnavailableException
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.chat.common.wrapper.ChatClientProvider
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.feed.list.BaseFeedViewModel
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemActions
import com.evsara.shared.presentation.ui.feed.list.utils.FeedItemUpdateStore
import com.evsara.shared.presentation.usecase.buddies.search.BuddySearchProvider
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.common.utils.PagedResult
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.feed.resource.BaseFeedPagedResource
import customer.model.Customer
import feed.FeedEvent
import feed.FeedState
import feed2.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.feed.FeedCommentViewDataMapper
import app.feed.FeedItemViewDataMapper
import app.feed2.FeedState as FeedListViewState
import com.evsara.shared.repository.common.utils.itemsView
import feed.RoundStatsViewData
import java.util.Locale

abstract class BaseCustomerProfileViewModel(
    feedRepository: FeedRepository,
    feedPagedResource: BaseFeedPagedResource<*>,
    accountRepository: AccountRepository,
    feedItemViewDataMapper: FeedItemViewDataMapper,
    feedCommentViewDataMapper: FeedCommentViewDataMapper,
    feedItemUpdatesDataHolder: FeedItemUpdateStore,
    private val feedListOperations: FeedItemActions,
    private val customerSearchProvider: BuddySearchProvider,
    private val buddyRepository: BuddyRepository,
    private val chatClientProvider: ChatClientProvider
) : BaseFeedViewModel(
    feedRepository,
    accountRepository,
    buddyRepository,
    feedPagedResource,
    feedItemViewDataMapper,
    feedCommentViewDataMapper,
    feedItemUpdatesDataHolder
) {

    /**
     * Latest page result from the paged resource, set by observeData; it stays null until the
     * first page arrives, so getFeedItemById returns null and loadNextFeedPage returns early
     * before then.
     */
    protected var feedItems: PagedResult<FeedItem>? = null

    /**
     * Header state; starts as Loading and becomes LoadedFeed once observeDetails maps the first
     * profile.
     */
    private val _profileState = MutableStateFlow<FeedState>(FeedState.Loading)
    val profileState: StateFlow<FeedState> = _profileState

    /**
     * Current screen event. As a StateFlow it skips a value equal to the current one, so the
     * screen calls acknowledgeEvent to return to Idle before the same event can be delivered
     * again.
     */
    private val _profileEvents = MutableStateFlow<FeedEvent>(FeedEvent.Idle)
    val profileEvents: StateFlow<FeedEvent> = _profileEvents
    /**
     * Writable aliases of the same two flows for subclasses; whatever is written here is what
     * profileEvents and profileState expose.
     */
    protected val mutableProfileEvents: MutableStateFlow<FeedEvent> = _profileEvents
    protected val mutableProfileState: MutableStateFlow<FeedState> = _profileState
    /**
     * Replay of one lets collectors that subscribe late, such as initData and observeDetails,
     * still receive a profile emitted earlier, and lets replayCache serve as the current profile
     * for the click handlers.
     */
    protected val profileUpdates = MutableSharedFlow<CustomerProfile>(replay = 1)

    /**
     * The property profileUpdates already compiles to a parameterless JVM getter named
     * getProfileUpdates, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("profileUpdatesFlow")
    protected fun getProfileUpdates(): Flow<CustomerProfile> = profileUpdates

    /**
     * Hands the injected FeedItemActions to the base feed view model.
     */
    override fun getUpdatesDispatcher(): FeedItemActions = feedListOperations

    // Ends the loading that scheduleLoading or a Dismissed event started.
    private suspend fun hideLoading() {
        mutableEvents.emit(AlertState.Idle)
    }

    fun onOptionsClick() {
        viewModelScope.launch {
            mutableProfileEvents.emit(FeedEvent.Dismiss)
        }
    }

    fun onProfileImageClick() {
        val curState = mutableProfileState.value

        // Only a loaded header carries a picture URL, so clicks made while Loading are ignored.
        if (curState !is FeedState.LoadedFeed) {
            return
        }

        viewModelScope.launch {
            mutableProfileEvents.emit(FeedEvent.FullProfileImage(curState.pictureUrl))
        }
    }

    fun onSendBrasaVioClick() {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return

        viewModelScope.launch {
            mutableProfileEvents.emit(FeedEvent.SendBrasaVio(profile.customerRecord.customerId))
        }
    }

    /**
     * The reset runs in a new coroutine, so callers such as deleteBuddy continue without waiting
     * for it.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            mutableProfileEvents.emit(FeedEvent.Idle)
        }
    }

    /**
     * The RefreshingFeed event is set back to Idle by observeData when the requested page arrives;
     * until then loadNextFeedPage does nothing.
     */
    fun refreshFeed() {
        viewModelScope.launch {
            mutableProfileEvents.emit(FeedEvent.RefreshingFeed)
            reloadProfile()
            feedPagedResource.loadNextPage()
        }
    }

    /**
     * Hook for subclasses, called after a successful delete with the removed customer's handle;
     * empty here.
     */
    open fun onBuddyRemoved(userHandle: String?) {}

    /**
     * Acts only while onDeleteBuddyClick's RemoveBuddyConfirmation is the current event; any other
     * event makes it return. The confirmation is re-emitted with isLoading set during the delete,
     * then reset, a success alert is shown, and the NOT_BUDDIES copy pushed into profileUpdates
     * redraws the header through observeDetails. On failure the event is only reset to Idle.
     */
    fun deleteBuddy() {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return
        val state = profileEvents.value

        if (state !is FeedEvent.RemoveBuddyConfirmation) {
            return
        }

        runSafely(scheduleLoading = true, onError = {
            acknowledgeEvent()
            false
        }, block = {
            mutableProfileEvents.emit(state.copy(isLoading = true))

            buddyRepository.deleteBuddy(profile.customerRecord.customerId)
            acknowledgeEvent()
            onBuddyRemoved(profile.customerRecord.userHandle)

            mutableEvents.emit(
                AlertState.Success(
                    AlertUi(
                        title = resourceProvider.getString(R.string.BuddyDetails_RemoveSuccessTitle),
                        message = resourceProvider.getFormattedString(
                            R.string.BuddyDetails_RemoveSuccess,
                            profile.customerRecord.givenName
                        ),
                        type = AlertUi.AlertType.PositiveAlertType
                    )
                )
            )

            // Update the status.
            customerSearchProvider.updateStatus(
                profile.customerRecord.customerId,
                BuddyStatus.NOT_BUDDIES
            )

            profileUpdates.emit(profile.copy(status = BuddyStatus.NOT_BUDDIES))
        })
    }

    /**
     * Searches only the most recent page result.
     */
    protected override fun getFeedItemById(id: Int): FeedItem? {
        return feedItems?.itemsView?.find { it.id == id }
    }

    /**
     * Marks the customer NOT_BUDDIES in the search provider and in the header, then reloads the
     * profile and requests a feed page again.
     */
    protected override fun onPostHidden(id: Int) {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return

        viewModelScope.launch {
            customerSearchProvider.updateStatus(
                profile.customerRecord.customerId,
                BuddyStatus.NOT_BUDDIES
            )

            profileUpdates.emit(profile.copy(status = BuddyStatus.NOT_BUDDIES))

            reloadProfile()
            feedPagedResource.loadNextPage()
        }
    }

    /**
     * Hook for subclasses, given the exception message when chat cannot be opened; empty here.
     */
    protected open fun onChatUnavailable(message: String?) {}

    /**
     * The Dismissed alert emitted at the start is ended by hideLoading on every path. A
     * ChatUnavailableException becomes a ChatUnavailable event carrying the customer's full name
     * and makes onError return true; any other error goes to processError, resets the event and
     * returns false. On success a channel for a list holding only this customer's identifier is
     * created or restored and sent to the screen as ToChat.
     */
    fun onMessageClick() {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return

        runSafely(onError = {
            hideLoading()
            when (it) {
                is ChatUnavailableException -> {
                    onChatUnavailable(it.message)
                    mutableProfileEvents.emit(FeedEvent.ChatUnavailable(profile.customerRecord.fullName))
                    true
                }
                else -> {
                    processError(it)
                    acknowledgeEvent()
                    false
                }
            }
        }, block = {
            mutableEvents.emit(AlertState.Dismissed)

            val room = getChatRoom()

            if (room == null) {
                // Without a connected chat user no channel is created and no ToChat event is sent.
                hideLoading()
                return@runSafely
            }

            val channelId = chatClientProvider.createOrRestoreChannel(
                listOf(profile.customerRecord.identifier)
            )

            mutableProfileEvents.emit(FeedEvent.ToChat(channelId))
            hideLoading()
        })
    }

    /**
     * Passes the cached profile's id, full name, handle and status to the subclass's
     * createChatRoom, with loading scheduled around the call.
     */
    fun onBuddyActionClick() {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return

        runSafely(scheduleLoading = true, block = {
            createChatRoom(
                profile.customerRecord.customerId,
                profile.customerRecord.fullName,
                profile.customerRecord.userHandle,
                profile.status
            )
        })
    }

    /**
     * Asks the screen to confirm removal; deleteBuddy proceeds only while this event is current.
     */
    fun onDeleteBuddyClick() {
        val profile = profileUpdates.replayCache.lastOrNull() ?: return

        viewModelScope.launch {
            mutableProfileEvents.emit(
                FeedEvent.RemoveBuddyConfirmation(
                    profile.customerRecord.customerId,
                    profile.customerRecord.fullName,
                    false
                )
            )
        }
    }

    /**
     * A missing profile makes error throw an IllegalStateException naming the id, which goes to
     * runSafely and no observer is started. The profile is emitted before observeDetails
     * subscribes, and the replay of one still delivers it there. The own-profile flag compares the
     * customer's identifier with the signed-in account's user id.
     */
    protected fun initDetails() {
        runSafely(block = {
            val profile = buddyRepository.getCustomerProfile(getCustomerId(), true) ?: error("Unable to find customer with guid: ${getCustomerId()}")
            profileUpdates.emit(profile)

            observeStatusChanges(profile)
            observeDetails(profile.customerRecord.identifier == accountRepository.getUserId())
        })
    }

    // Emits the profile with newStatus whenever the customer shows up in the source list.
    private fun createRelationshipFlow(
        id: Int,
        source: Flow<List<Customer>>,
        profile: CustomerProfile,
        newStatus: BuddyStatus
    ): Flow<CustomerProfile> = source
        .map { team -> team.firstOrNull { id == it.customerId } }
        .filterNotNull()
        .map { profile.copy(status = newStatus) }

    /**
     * The header status follows whichever list holds the customer: buddies give BUDDIES, received
     * requests REQUEST_RECEIVED and sent requests REQUEST_SENT. Every copy is built from the
     * profile loaded first, and a customer absent from all three lists emits nothing, so the last
     * status stays.
     */
    private fun observeStatusChanges(profile: CustomerProfile) {
        viewModelScope.launch {
            merge(
                createRelationshipFlow(
                    profile.customerRecord.customerId,
                    buddyRepository.observeBuddies(),
                    profile,
                    BuddyStatus.BUDDIES
                ),
                createRelationshipFlow(
                    profile.customerRecord.customerId,
                    buddyRepository
                        .observeBuddyRequests()
                        .map { it.requestsReceived },
                    profile,
                    BuddyStatus.REQUEST_RECEIVED
                ),
                createRelationshipFlow(
                    profile.customerRecord.customerId,
                    buddyRepository.observeBuddyRequests()
                        .map { it.requestsSent },
                    profile,
                    BuddyStatus.REQUEST_SENT
                )
            )
            .collect { profileUpdates.emit(it) }
        }
    }

    /**
     * isBrasaVioEnabled is read once here, so every header built afterwards uses that one value.
     */
    private fun observeDetails(isSelfProfile: Boolean) {
        runSafely(block = {
            val isBuddy = isBrasaVioEnabled()
            viewModelScope.launch {
                // Status changes come through profileUpdates; the list state loaded so far is kept.
                profileUpdates.collect { mutableProfileState.emit(toLoadedFeed(it, isBuddy, isSelfProfile)) }
            }
        })
    }

    /**
     * Each page is mapped with isSelfProfile() and handed to setItems. An error from the paged
     * resource goes to fetchCustomerProfile for the same customer, after which this collection
     * ends.
     */
    private fun observeData(customerId: String) {
        viewModelScope.launch {
            feedPagedResource.observeItems()
                .onEach { feedItems = it }
                // A delivered page ends a refresh or load-more, so further pages can be asked for.
                .onEach { mutableProfileEvents.compareAndSet(FeedEvent.RefreshingFeed, FeedEvent.Idle) }
                .map { result -> result.itemsView.orEmpty().map { mapFeedItem(it, isSelfProfile()) } }
                .catch { fetchCustomerProfile(customerId) }
                .collect { setItems(it) }
        }
    }

    /**
     * Copies the new list state into the current LoadedFeed so the header fields stay as they are.
     */
    protected override suspend fun updateListState(listViewState: FeedListViewState) {
        val state = mutableProfileState.value as? FeedState.LoadedFeed ?: return
        mutableProfileState.emit(state.copy(feedListViewState = listViewState))
    }

    /**
     * Reports Loading both before the header is loaded and when a loaded header has no list state
     * yet.
     */
    protected override suspend fun fetchListState(): FeedListViewState {
        return (mutableProfileState.value as? FeedState.LoadedFeed)?.feedListViewState ?: FeedListViewState.Loading
    }

    protected abstract suspend fun isBrasaVioEnabled(): Boolean

    protected abstract fun getScreenName(): String
    protected abstract fun getCustomerId(): String
    protected abstract suspend fun reloadProfile()
    protected abstract suspend fun fetchCustomerProfile(customerId: String)
    protected abstract fun isSelfProfile(): Boolean

    /**
     * initData returns at once when this is true.
     */
    protected abstract fun isDataLoaded(): Boolean

    override fun initData() {
        if (isDataLoaded()) {
            return
        }

        // take(1) reacts only to the first profile, including one already replayed, so later
        // status copies start no further subscriptions.
        viewModelScope.launch {
            profileUpdates
                .take(1)
                .collect {
                    observeData(it.customerRecord.identifier)
                    // The paged resource loads nothing by itself, so it is set to this customer
                    // and the first page is asked for here; later pages come through
                    // loadNextFeedPage.
                    runSafely {
                        // List updates are dropped until the header is loaded, so the first page
                        // waits for it.
                        mutableProfileState.first { state -> state is FeedState.LoadedFeed }
                        fetchCustomerProfile(it.customerRecord.identifier)
                        feedPagedResource.loadNextPage()
                    }
                }
        }
    }

    protected abstract fun getSourceScreen(): String

    protected abstract suspend fun createChatRoom(
        id: Int,
        name: String,
        username: String?,
        status: BuddyStatus
    ): BuddyOperationResult?

    protected abstract suspend fun getChatRoom(): ConnectedChatUser?

    fun loadNextFeedPage() {
        // Returns without a request when no page has arrived or the last one reports no more, or
        // while a refresh or earlier load is pending. Example: feedItems is null, so null ?: false
        // gives false, the negation is true and nothing loads.
        runSafely(block = {
            if (!(feedItems?.hasMore ?: false) || mutableProfileEvents.value is FeedEvent.RefreshingFeed) {
                return@runSafely
            }

            mutableProfileEvents.emit(FeedEvent.RefreshingFeed)
            feedPagedResource.loadNextPage()
        })
    }

    /**
     * The header of a loaded profile; an own profile shows no buddy status. The feed list state
     * already shown is kept.
     */
    private fun toLoadedFeed(profile: CustomerProfile, isBrasaVioEnabled: Boolean, isOwnProfile: Boolean): FeedState.LoadedFeed =
        FeedState.LoadedFeed(
            name = profile.customerRecord.fullName,
            username = profile.customerRecord.atHandle,
            pictureUrl = profile.customerRecord.pictureUrl,
            isBrasaVioEnabled = isBrasaVioEnabled,
            isChatAvailable = isSelfProfile(),
            status = if (isOwnProfile) null else profile.status,
            brasaVioName = getScreenName(),
            feedListViewState = (mutableProfileState.value as? FeedState.LoadedFeed)?.feedListViewState,
            stats = RoundStatsViewData(
                avgScore = String.format(Locale.US, "%.1f", profile.stats.avgScore),
                rounds = profile.stats.roundsPlayed.toString()
            )
        )
}
