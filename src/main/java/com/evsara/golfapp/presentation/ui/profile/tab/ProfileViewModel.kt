/*
 * Backs the profile tab: from construction it observes the customer profile, the accepted buddies
 * and buddy requests, and yard events, and it triggers an initial data fetch. Observed data
 * reaches screen state through small helper objects (flow wrappers, mappers, collectors and error
 * handlers) that are handed this view model and work through its internal members. User taps
 * become ProfileAction values in a separate actions flow, which the screen resets to Dismiss
 * through acknowledgeEvent. Each resume refreshes buddies from the local cache and records
 * analytics.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import analytics.EventParam
import app.analytics.AnalyticsEvent
import app.chat2.HostChatLevel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase
import com.evsara.golfapp.presentation.usecase.chat.startChat
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileBuddyViewDataMapper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.usecase.scoring.ScoringAvailabilityPolicy
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.yards.YardRepository
import customer.model.Customer
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import profile.ProfileAction
import profile.ProfileViewState

@HiltViewModel
class ProfileViewModel @Inject internal constructor(
    private val accountRepository: AccountRepository,
    internal val facilityRepository: FacilityRepository,
    private val buddyRepository: BuddyRepository,
    private val yardsRepository: YardRepository,
    private val getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    internal val userHasScoringUseCase: ScoringAvailabilityPolicy,
    private val startFacilityChatUseCase: StartFacilityChatUseCase,
    private val profileBuddyViewDataMapper: ProfileBuddyViewDataMapper,
    private val bottomTabHandler: VisibilityState,
    internal val formatUtils: DistanceFormatter,
    private val sendFeedbackAnalyticsDataHolder: CourseSourceHolder
) : BaseSharedViewModel(), DefaultLifecycleObserver {
    /**
     * Internal rather than private so the helper collectors can publish new view states into it.
     */
    internal val mutableState = MutableStateFlow(ProfileViewState())
    /**
     * A StateFlow keeps only the latest action, and an emission equal to the current value does
     * not notify collectors, so the screen calls acknowledgeEvent to put Dismiss back between
     * actions.
     */
    private val mutableActions = MutableStateFlow<ProfileAction>(ProfileAction.Dismiss)
    /**
     * Read by onContactUsClick; null until something assigns it, and the contact dialog then gets
     * an empty email with chat unavailable.
     */
    internal var selectedProfile: Facility? = null
    /**
     * Accepted buddies that onBuddyClick searches first; internal so the buddy helpers can replace
     * the list.
     */
    internal var buddies: List<Customer> = emptyList()
    /**
     * Searched second by onBuddyClick, after the accepted buddies.
     */
    internal var invitedBuddies: List<Customer> = emptyList()

    /**
     * Each call only launches coroutines in viewModelScope, so this order is the order they start,
     * not the order they finish.
     */
    init {
        observeProfile()
        observeBuddies()
        fetchData()
        initInviteBuddy()
    }

    /**
     * For example, if id 7 is not among the accepted buddies but is among the invited ones, the
     * invited entry's identifier is sent; if it is in neither list, no action is emitted.
     */
    fun onBuddyClick(buddyUUID: Int) {
        viewModelScope.launch {
            // Look in accepted buddies first, then in invited ones
            val buddy =
                buddies.firstOrNull { it.customerId == buddyUUID } ?: invitedBuddies.firstOrNull {
                    it.customerId == buddyUUID
                } ?: return@launch
            mutableActions.emit(ProfileAction.BuddyDetails(buddy.identifier))
        }
    }

    fun onInviteBuddyClick(openLocation: EventParam.Navigation.Source) {
        viewModelScope.launch {
            // The bottom tab is hidden before navigation, and acknowledgeEvent shows it again.
            bottomTabHandler.setVisible(false)
            mutableActions.emit(ProfileAction.InviteBuddy(openLocation))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // The qualified super call runs BaseSharedViewModel's version of onResume from the two
        // supertypes.
        super<BaseSharedViewModel>.onResume(owner)
        sendFeedbackAnalyticsDataHolder.setSource(source = EventParam.Screen.ScreenName.PROFILE)
        trackEvent(AnalyticsEvent.AccountEvents.ProfileScreenViewedEvent)
        // Passing true turns into fetch = false in invalidateBuddies, so this reads the cached
        // buddies instead of the network.
        invalidateBuddies(useLocalCache = true)
    }


    fun onContactFacilityClick() {
        launchSafely {
            // Refresh goes out before the chat request starts, so the screen can react while it
            // waits.
            mutableActions.emit(ProfileAction.Refresh)
            // A null chat id sends Back and stops, so ToChat is never emitted without a channel.
            val chatId = startFacilityChatUseCase.startChat() ?: run {
                mutableActions.emit(ProfileAction.Back)
                return@launchSafely
            }
            mutableActions.emit(ProfileAction.ToChat(channelId = chatId))
        }
    }

    fun onContactUsClick() {
        viewModelScope.launch {
            // Chat is offered only when the profile's chat level is exactly ALL; with no profile
            // the comparison is false.
            mutableActions.emit(
                ProfileAction.ShowContactUsDialog(
                    selectedProfile?.customerSupportEmail.orEmpty(),
                    isChatAvailable = selectedProfile?.chatLevel == HostChatLevel.ALL
                )
            )
        }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch {
            bottomTabHandler.setVisible(true)
            mutableActions.emit(ProfileAction.Dismiss)
        }
    }

    /**
     * The two repository calls are in separate launches, each with its own createScope() context,
     * so neither waits for the other.
     */
    private fun invalidateBuddies(useLocalCache: Boolean) {
        launchSafely(coroutineContext = createScope()) {
            // A null result becomes an empty list, so the analytics buddy count is then 0.
            val buddies = buddyRepository.getBuddies(fetch = !useLocalCache).orEmpty()
            analyticsTracker.identify(EventParam.UserProfile.BuddiesNumberParam(buddies.size))
        }
        launchSafely(coroutineContext = createScope()) {
            buddyRepository.getBuddyRequests(fetch = !useLocalCache)
        }
    }

    private fun initInviteBuddy() {
        viewModelScope.launch {
            // fetch = true asks the repository to load events rather than only replay what it
            // already holds.
            yardsRepository.observeEventsList(fetch = true)
                .catch(
                    ObserveYardsEventsErrorHandler(this@ProfileViewModel)
                )
                .collect(
                    ObserveYardsEventsCollector(this@ProfileViewModel)
                )
        }
    }

    private fun observeBuddies() {
        viewModelScope.launch {
            // combine waits until buddies and requests have each emitted once, then the mapper
            // runs again whenever either of them changes.
            combine(
                buddyRepository.observeBuddies(),
                buddyRepository.observeBuddyRequests(),
                ObserveBuddiesMapper(this@ProfileViewModel)
            )
                .catch(
                    ObserveBuddiesErrorHandler(this@ProfileViewModel)
                )
                .collect(
                    ObserveBuddiesCollector(this@ProfileViewModel)
                )
        }
    }

    private fun observeCustomer() {
        viewModelScope.launch {
            // A second subscription to customer info, separate from the one observeProfile wraps,
            // with its own collector and error handler.
            accountRepository.observeCustomerInfo()
                .catch(
                    ObserveCustomerErrorHandler(this@ProfileViewModel)
                )
                .collect(
                    ObserveCustomerCollector(this@ProfileViewModel)
                )
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            // observeCustomer starts right after the fetch block is handed to launchSafely, inside
            // the same outer coroutine.
            launchSafely(block = FetchDataCoroutine(this@ProfileViewModel))
            observeCustomer()
        }
    }

    private fun observeProfile() {
        viewModelScope.launch {
            ObserveProfileFlow(
                accountRepository.observeCustomerInfo(),
                this@ProfileViewModel
            )
                .catch(
                    ObserveProfileErrorHandler(this@ProfileViewModel)
                )
                .collect(
                    ObserveProfileCollector(this@ProfileViewModel)
                )
        }
    }

    /**
     * These getters and the wrappers below give the helper classes module-wide access to private
     * dependencies and to functions they cannot reach otherwise.
     */
    internal val customerAccountRepository: AccountRepository get() = accountRepository
    internal val yardsAmountUseCase: GetFormattedYardsAmountByTypeUseCase get() = getFormattedYardsAmountByTypeUseCase
    internal val buddyViewDataMapper: ProfileBuddyViewDataMapper get() = profileBuddyViewDataMapper

    internal fun callInvalidateBuddies(useLocalCache: Boolean) = invalidateBuddies(useLocalCache)

    internal suspend fun internalProcessError(error: Throwable) = processError(error)

    /**
     * Read-only views of the two flows; only this class and the helpers write to the mutable ones
     * behind them.
     */
    val actions: StateFlow<ProfileAction> = mutableActions
    val state: StateFlow<ProfileViewState> = mutableState
}
