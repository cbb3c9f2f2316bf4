/*
 * Runs a screen where the signed-in customer adds buddies as players to a booking and can share
 * the booking. On start, initData loads the processor's initial data, the buddy list and the
 * customer, then applyNewData builds a BuddyListState.Data into uiState. observeBuddies rebuilds
 * that state whenever the buddy list changes later. Search, add and remove work on the current
 * Data snapshot and recompute the visible buddies through filterBuddies, and onSubmitClick hands
 * the chosen buddies to the players processor. eventFlow carries share, loading, refresh and
 * submit states, and acknowledgeEvent puts it back to Idle.
 */
package com.evsara.shared.presentation.ui.vellevex.players

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.customer.common.toCustomerViews
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingItemFromRecord
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingItemFromSlot
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingPlayer
import com.evsara.shared.presentation.usecase.buddies.GetBuddySearchKeysUseCase
import com.evsara.shared.presentation.usecase.buddies.SearchBuddyUseCase
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessor
import com.evsara.shared.presentation.usecase.vellevex.players.PlayersProcessorFactory
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.yards.YardRepository
import customer.model.Customer
import customer.model.CustomerInfo
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.alert.state.AlertState
import app.booking.ui2.MidaZoBookingPlayersViewData
import facility.Facility
import yards2.EarnType
import players.BuddyListState
import players.ShareSheetState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.evsara.shared.presentation.ui.vellevex.common.utils.getBuddies
import app.booking.ui2.playerId
import com.evsara.shared.presentation.ui.vellevex.common.utils.loadEvents

/**
 * Subclasses supply the booking id, facility loading, the analytics source and hasMoreBuddies;
 * getBookingId must already give its final value when playersUseCase is first read, because the
 * processor is built from it only once.
 */
abstract class BaseBookingPlayersViewModel(
    private val buddyRepository: BuddyRepository,
    private val accountRepository: AccountRepository,
    private val reservationRepository: ReservationRepository,
    private val yardsRepository: YardRepository,
    private val getBuddySearchKeysUseCase: GetBuddySearchKeysUseCase,
    private val searchBuddyUseCase: SearchBuddyUseCase,
    private val getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    private val bookingPlayersProcessorFactory: PlayersProcessorFactory,
    private val shareMessageProvider: BookingShareTextBuilder
) : BaseSharedViewModel() {
    /**
     * Set in initData before applyNewData reads it; the public actions bail out until uiState
     * holds Data, which only exists after this has been set.
     */
    private lateinit var initialData: PlayersProcessor.Data
    /**
     * Player slots left besides the customer, used only in analytics; for example a
     * maxNumberOfPlayers of 4 gives 3.
     */
    private var maxPlayers: Int = 0
    /**
     * Cache for the formatted invite-reward text built in getShareInviteText.
     */
    private var inviteMessage: String? = null

    /**
     * Created lazily on first use, with whatever getBookingId returns at that moment, which may be
     * null.
     */
    private val playersUseCase by lazy {
        bookingPlayersProcessorFactory.createPlayersProcessor(getBookingId())
    }

    /**
     * Starts as Loading; query, add, remove and submit do nothing until it holds Data.
     */
    private val uiState = MutableStateFlow<BuddyListState>(BuddyListState.Loading)
    /**
     * Transient sheet state (loading, share text, refresh, submitted); the UI is expected to call
     * acknowledgeEvent to return it to Idle.
     */
    private val eventFlow: MutableStateFlow<ShareSheetState> = MutableStateFlow(ShareSheetState.Idle)

    private var buddies: List<Customer> = emptyList()
    /**
     * Search keys derived from the current buddies and passed to searchBuddyUseCase together with
     * the buddy list.
     */
    private var buddyNamesById: Map<Int, String> = mapOf()
    private var buddiesJob: Job? = null

    /**
     * A default MutableSharedFlow has no replay, so an event emitted while nobody collects is
     * lost; the AddBuddies event is logged only if the onStart collector is already subscribed.
     */
    private val navigationEvents = MutableSharedFlow<analytics.AnalyticsEvent>()

    protected abstract suspend fun loadBookingDetails(): Facility
    protected abstract val playersSource: EventParam.Booking.BookingAction
    protected abstract fun getBookingId(): Int?
    protected abstract val hasMoreBuddies: Boolean

    /**
     * With no buddies left, the text is NoMoreBuddies when players are already added and
     * EmptyBuddies when none are; any non-empty buddy list gives null.
     */
    private fun getEmptyBuddiesMessage(emptyBuddies: Boolean, emptyAddedPlayers: Boolean): String? {
        return when {
            emptyBuddies && !emptyAddedPlayers -> resourceProvider.getString(
                R.string.MidaZoCheckout_AddPlayers_NoMoreBuddies
            )
            emptyBuddies -> resourceProvider.getString(
                R.string.MidaZoCheckout_AddPlayers_EmptyBuddies
            )
            else -> null
        }
    }

    /**
     * Order matters: initialData and buddies must be set before applyNewData reads them, and the
     * observer starts only after the first state is built.
     */
    private fun initData() {
        safeRun {
            initialData = playersUseCase.getInitialData()

            // Fetched bypassing the cache, so the first screen uses a fresh list.
            val buddies = buddyRepository.getBuddies(fromCache = false)
            applyBuddies(buddies)
            val customer = accountRepository.getCustomerInfo(false)

            // One slot is taken by the customer, who always appears first in the added players.
            maxPlayers = initialData.maxNumberOfPlayers - 1
            navigationEvents.emit(
                AnalyticsEvent.Booking.AddBuddies(
                    openLocation = playersSource,
                    playersToAdd = maxPlayers,
                    availableBuddies = buddies.size
                )
            )

            applyNewData(customer)
            observeBuddies(customer)
        }
    }

    private fun observeBuddies(customer: CustomerInfo) {
        // Each start observes again with its own customer, so the previous start's observer ends.
        buddiesJob?.cancel()
        buddiesJob = viewModelScope.launch {
            // The first emitted value is skipped, so only later changes rebuild the state.
            buddyRepository.observeBuddies()
                .drop(1)
                .catch { processError(it) }
                .collect { buddies ->
                    initialData = playersUseCase.getInitialData()
                    applyBuddies(buddies)
                    applyNewData(customer)
                }
        }
    }

    private fun applyBuddies(buddies: List<Customer>) {
        this.buddies = buddies
        buddyNamesById = getBuddySearchKeysUseCase.toSearchKeys(buddies)
    }

    /**
     * Always rebuilds from initialData and discards local adds or removes; the added list is the
     * customer first, then the processor's players, so it is never empty and emptyText can only be
     * NoMoreBuddies or null.
     */
    private fun applyNewData(customer: CustomerInfo) {
        viewModelScope.launch {
            val data = uiState.value as? BuddyListState.Data
            val playersFromSource = listOf(customer.toBookingItemFromSlot())
            val playersFromCommon = initialData.addedPlayers.map {
                it.toBookingItemFromRecord(false)
            }
            val addedPlayersFiltered = playersFromSource + playersFromCommon

            // Keeps the user's current search text across rebuilds; an empty query is used on the
            // first build.
            val searchQuery = data?.searchQuery ?: ""
            val buddiesViewData = filterBuddies(initialData.addedPlayerIds, searchQuery).toCustomerViews()
            // isFromCheckout is filled from the subclass's hasMoreBuddies value.
            val isMoreBuddiesLoading = hasMoreBuddies

            uiState.emit(
                BuddyListState.Data(
                    isFromCheckout = isMoreBuddiesLoading,
                    searchQuery = searchQuery,
                    addedPlayersInfo = MidaZoBookingPlayersViewData(
                        totalPlayerCount = initialData.maxNumberOfPlayers,
                        players = addedPlayersFiltered,
                        canChangePlayers = true
                    ),
                    buddies = buddiesViewData,
                    emptyText = getEmptyBuddiesMessage(buddiesViewData.isEmpty(), addedPlayersFiltered.isEmpty())

                )
            )
        }
    }

    /**
     * First drops buddies whose customerId is already among the added ids, then lets the search
     * use case match the rest against the query and search keys.
     */
    private fun filterBuddies(addedIds: List<Int>, query: String): List<Customer> {
        val availableBuddies = buddies.filter { customer ->
            customer.customerId !in addedIds
        }
        return searchBuddyUseCase.filterBuddies(
            buddies = availableBuddies,
            query = query,
            searchKeys = buddyNamesById
        )
    }

    /**
     * Works from the Data captured at call time; the added ids include the customer's row, which
     * is harmless because only buddies are filtered.
     */
    fun onQueryChange(value: String) {
        val data = uiState.value as? BuddyListState.Data ?: return
        viewModelScope.launch {
            val addedIds = data.addedPlayersInfo.players.map {
                it.playerId
            }
            val filteredBuddies = filterBuddies(addedIds, value).toCustomerViews()

            uiState.update {
                data.copy(
                    searchQuery = value,
                    buddies = filteredBuddies,
                    emptyText = getEmptyBuddiesMessage(filteredBuddies.isEmpty(), addedIds.isEmpty())
                )
            }
        }
    }

    /**
     * Adds a known buddy to the shown list only; nothing is sent to the processor until
     * onSubmitClick.
     */
    fun onAddPlayerClick(playerId: Int) {
        val data = uiState.value as? BuddyListState.Data ?: return
        viewModelScope.launch {
            val currentCount = data.addedPlayersInfo.totalPlayerCount
            // The row count includes the customer; with a total of 4 and 4 rows shown, an error
            // alert quoting 4 is raised instead.
            if (data.addedPlayersInfo.players.size != currentCount) {
                // An id not in the loaded buddies does nothing, and a null booking item ends the
                // coroutine without changes.
                val newPlayer = buddies.find { it.customerId == playerId }

                newPlayer?.let {
                    val newPlayerData = newPlayer.toBookingItemFromRecord(false) ?: return@launch
                    val newPlayersList = data.addedPlayersInfo.players + newPlayerData
                    val newAddedPlayerIds = newPlayersList.map { it.playerId }

                    // The search is cleared after an add, so the buddy list is recomputed with an
                    // empty query.
                    val filteredBuddies = filterBuddies(newAddedPlayerIds, "").toCustomerViews()

                    uiState.update {
                        data.copy(
                            searchQuery = "",
                            addedPlayersInfo = data.addedPlayersInfo.copy(
                                players = newPlayersList
                            ),
                            buddies = filteredBuddies,
                            emptyText = getEmptyBuddiesMessage(filteredBuddies.isEmpty(), newAddedPlayerIds.isEmpty())
                        )
                    }

                    // totalPlayersAdded counts every shown row, the customer included.
                    logEvent(
                        AnalyticsEvent.Booking.PlayerAdded(
                            playersToAdd = maxPlayers,
                            totalPlayersAdded = newPlayersList.size
                        )
                    )
                }
            } else {
                alertEvents.emit(
                    AlertState.Error(
                        AlertUi(
                            message = resourceProvider.getString(R.string.MidaZoCheckout_AddPlayers_ErrorTitle),
                            description = resourceProvider.getFormattedString(
                                R.string.MidaZoCheckout_AddPlayers_ErrorDescription, currentCount
                            )
                        )
                    )
                )
            }
        }
    }

    fun onRemovePlayerClick(playerId: Int) {
        val data = uiState.value as? BuddyListState.Data ?: return
        viewModelScope.launch {
            // Only ids present in the shown added players, loaded or added here, can be removed.
            // Any other id raises a general error alert and leaves the list unchanged.
            if (data.addedPlayersInfo.players.any { it.playerId == playerId }) {
                // Unlike an add, the current search query is kept when the list is recomputed.
                val pl = data.addedPlayersInfo.players.filter { it.playerId != playerId }
                val ids = pl.map { it.playerId }

                val to = filterBuddies(ids, data.searchQuery).toCustomerViews()
                uiState.update {
                    data.copy(
                        addedPlayersInfo = data.addedPlayersInfo.copy(
                            players = pl
                        ),
                        buddies = to,
                        emptyText = getEmptyBuddiesMessage(to.isEmpty(), ids.isEmpty())
                    )
                }
            } else {
                alertEvents.emit(
                    AlertState.Error(
                        AlertUi(
                            message = resourceProvider.getString(R.string.General_Error_Message),
                            description = ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Loads yard events uncached and formats the new-customer invite amount once, reusing it on
     * later shares; if the formatted value is null it is tried again next time and an empty string
     * is used.
     */
    private suspend fun getShareInviteText(): String {
        if (inviteMessage == null) {
            val events = yardsRepository.loadEvents(fromCache = false)
            inviteMessage = getFormattedYardsAmountByTypeUseCase.formatAmountByType(
                events,
                EarnType.NEW_CUSTOMER_INVITE
            )
        }

        return inviteMessage ?: ""
    }

    /**
     * Does nothing without a booking id; otherwise moves the sheet to ShareLoading, gathers
     * booking details, the invite link, the facility and the invite text, then emits the finished
     * message.
     */
    fun onShareBookingClick() {
        val bookingId = getBookingId() ?: return
        // The onError handler passed here resets the sheet to Idle, so a failed share does not
        // leave it stuck in ShareLoading.
        safeRun(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            eventFlow.emit(ShareSheetState.ShareLoading)

            // A missing booking throws here, which ends the share before any text is emitted.
            val bookingDetails = reservationRepository.getBookingDetails(bookingId)!!
            val link = reservationRepository.getInviteCode(bookingId)

            val facility = loadBookingDetails()
            val message = shareMessageProvider.buildShareText(
                bookingDetails.dateTime,
                facility.name,
                facility.timezone,
                bookingDetails.numberOfPlayers,
                facility.address.getFormattedAddress(),
                getShareInviteText(),
                link
            )

            eventFlow.emit(ShareSheetState.Share(message))

            logEvent(
                AnalyticsEvent.Booking.BookingShared(
                    id = bookingDetails.id,
                    timestamp = bookingDetails.dateTime,
                    shareLocation = EventParam.Booking.BookingStep.ADD_BUDDIES
                )
            )
        }
    }

    /**
     * Only rows that match a loaded buddy are submitted, so the customer and players from the
     * processor's data that are not buddies are left out; for example the customer plus two
     * buddies sends two players.
     */
    fun onSubmitClick() {
        val data = uiState.value as? BuddyListState.Data ?: return

        safeRun(
            onError = {
                acknowledgeEvent()
                false
            }
        ) {
            eventFlow.emit(ShareSheetState.Loading)

            val addedIds = data.addedPlayersInfo.players.map { player -> player.playerId }
            val selectedBuddies = buddies.filter {
                it.customerId in addedIds
            }
            val addedPlayers = selectedBuddies.map { it.toBookingPlayer() }
            val buddyIds = selectedBuddies.map { it.identifier }

            playersUseCase.updatePlayers(addedPlayers, buddyIds)

            logEvent(
                AnalyticsEvent.Booking.PlayersUpdated(
                    playersToAdd = maxPlayers,
                    totalPlayersAdded = buddyIds.size,
                    addedAllPlayers = maxPlayers == buddyIds.size
                )
            )

            // The flag passed is the inverse of hasMoreBuddies.
            eventFlow.emit(ShareSheetState.PlayersUpdated(!hasMoreBuddies))
        }
    }

    /**
     * The reloaded list is not used here; new buddies reach the screen only through the observer
     * started in observeBuddies. The sheet returns to Idle whether the reload succeeds or fails.
     */
    fun reloadBuddiesList() {
        safeRun(
            runner = {
                buddyRepository.getBuddies(fromCache = true, force = true)
                acknowledgeEvent()
            },
            onError = {
                acknowledgeEvent()
                false
            }
        )
    }

    /**
     * Exposed as a read-only StateFlow so only this class emits.
     */
    fun getUiState(): StateFlow<BuddyListState> {
        return uiState
    }

    fun getEventState(): StateFlow<ShareSheetState> {
        return eventFlow
    }

    /**
     * Every start reloads everything and restarts the buddy observer, and a new one-shot collector
     * is tied to the owner's lifecycle scope.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initData()
        owner.lifecycleScope.launch {
            // Only the first analytics event emitted after start is logged
            navigationEvents.take(1)
                .collect {
                    logEvent(it)
                }
        }
    }

    /**
     * Shows Refreshing first; reloadBuddiesList later returns the sheet to Idle.
     */
    fun onRefreshRequest() {
        viewModelScope.launch {
            eventFlow.emit(ShareSheetState.Refreshing)
            reloadBuddiesList()
        }
    }

    /**
     * Emitted in a coroutine, so the reset to Idle is not applied before this call returns.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(ShareSheetState.Idle)
        }
    }

    /**
     * Alias for the base class's mutableEvents, used to emit error alerts.
     */
    private val alertEvents get() = mutableEvents

    private fun logEvent(event: analytics.AnalyticsEvent) = trackEvent(event)

    /**
     * Wraps runSafely from the base class; the onError lambda gets the thrown error and returns a
     * Boolean that runSafely consumes.
     */
    private fun safeRun(
        onError: (suspend (Throwable) -> Boolean)? = null,
        runner: suspend CoroutineScope.() -> Unit
    ) = runSafely(onError = onError, block = runner)
}
