/*
 * Loads the user's reservations, sorts them into active, completed and canceled lists, and exposes
 * the list for the selected tab through tabState, while events2 carries refresh status. On every
 * resume initBookings fetches from the repository and then starts observeBookings, which collects
 * the stored bookings and rebuilds all three cached lists on each emission. Emissions and tab
 * changes both read those cached lists through selectBookings, keyed by tab id. acknowledgeEvent
 * resets events2 to Initial after each emission, stream failure or failed refresh.
 */
package com.evsara.golfapp.presentation.ui.bookings.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.booking.Booking
import booking.BookingAction
import booking.BookingItemViewData
import booking.BookingListViewState
import booking.BookingStatus
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.tabs.TabViewData
import com.evsara.shared.repository.reservation.ReservationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import facility.Facility
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookingListViewModel @Inject constructor(
    private val facilityRepository: FacilityRepository,
    private val reservationRepository: ReservationRepository,
    private val dateUtils: DateHelper,
    private val internalResourceProvider: ResourceProvider,
) : BaseSharedViewModel() {
    /**
     * Cached view data per tab. Only observeBookings writes these three lists; selectBookings
     * reads them when a tab is shown.
     */
    private var activeBookings = listOf<BookingItemViewData>()

    private var completedBookings = listOf<BookingItemViewData>()

    private var canceledBookings = listOf<BookingItemViewData>()

    /**
     * Holds the current collector so a new observeBookings call can cancel it first and only one
     * collector stays active.
     */
    private var observeJob: Job? = null

    private val mutableTabState = MutableStateFlow(value = createInitialTabState())
    private val mutableEventState =
        MutableStateFlow<BookingAction>(value = BookingAction.Initial)
    val tabState: StateFlow<BookingListViewState>
        get() = mutableTabState

    val events2: StateFlow<BookingAction>
        get() = mutableEventState

    private fun initBookings() {
        runSafely(
            onError = {
                // Still observe the locally stored bookings when the fetch fails
                observeBookings()
                false
            },
            block = {
                reservationRepository.getBookings(fetch = true)
                observeBookings()
            }
        )
    }

    private fun observeBookings() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            // After catch handles an error the stream completes, so no further updates arrive
            // until observeBookings runs again on the next resume.
            reservationRepository.observeBookings().catch { throwable ->
                processError(throwable = throwable)
                acknowledgeEvent()
            }.collect { result ->
                val facility = facilityRepository.getFacilityInfo(false)
                // The selected tab is read at emission time, so the rebuilt content matches the
                // tab the user is on now.
                val tabId = mutableTabState.value.tabs[mutableTabState.value.selectedTabPosition].id
                val currentTime = dateUtils.getCurrentEpoch()

                // A cancelled booking goes only to the canceled list; every other booking is split
                // by time, so one dated exactly at currentTime counts as completed, not active.
                val finalResult = result.filterNot { booking ->
                    booking.isCancelled
                }
                val (active, completed) = finalResult.partition { booking -> booking.dateTime > currentTime }
                val canceled = result.filter { booking -> booking.isCancelled }

                canceledBookings = canceled.map { booking -> booking.toBookingItem(facility) }
                activeBookings = active.map { booking -> booking.toBookingItem(facility) }
                completedBookings = completed.map { booking -> booking.toBookingItem(facility) }

                // Only the content state is replaced; the tabs and the selected position are kept.
                mutableTabState.update { oldState ->
                    oldState.copy(state = selectBookings(tabId).toContentState())
                }
                acknowledgeEvent()
            }
        }
    }

    /**
     * Formats the booking's epoch in its own timezone. The title is the course name only when the
     * facility has more than one course and one matches courseId: with one course takeIf yields
     * null and the title is empty.
     */
    private fun Booking.toBookingItem(facility: Facility): BookingItemViewData =
        BookingItemViewData(
            id = id,
            dayOfWeek = dateUtils.getCalendarDay(fromEpoch = dateTime, timezone = timezone).dayOfWeek,
            date = dateUtils.formatZonedDateTime(epoch = dateTime, timezone = timezone, format = "MMM dd, yy"),
            time = dateUtils.formatZonedDateTime(epoch = dateTime, timezone = timezone, format = "h:mm a"),
            numberOfPlayers = numberOfPlayers,
            title = facility.courses.firstOrNull { course -> course.id == courseId }.takeIf { facility.courses.size > 1 }?.name ?: "",
            titleImage = "",
        )

    /**
     * Each tab id is the ordinal of its BookingStatus, which selectBookings turns back into the
     * status. Content stays Loading until the first emission arrives.
     */
    private fun createInitialTabState(): BookingListViewState =
        BookingListViewState(
            tabs = listOf(
                TabViewData(
                    id = BookingStatus.ACTIVE.ordinal,
                    title = internalResourceProvider.getString(R.string.BookingList_Active_Title),
                    badge = null,
                ),
                TabViewData(
                    id = BookingStatus.COMPLETED.ordinal,
                    title = internalResourceProvider.getString(R.string.BookingList_Completed_Title),
                    badge = null,
                ),
                TabViewData(
                    id = BookingStatus.CANCELED.ordinal,
                    title = internalResourceProvider.getString(R.string.BookingList_Cancelled_Title),
                    badge = null,
                ),
            ),
            selectedTabPosition = 0,
            state = BookingListViewState.Content.Loading,
        )

    /**
     * An empty list maps to Empty rather than to Loaded with no items.
     */
    private fun List<BookingItemViewData>.toContentState(): BookingListViewState.Content =
        if (this@toContentState.isEmpty()) {
            BookingListViewState.Content.Empty
        } else {
            BookingListViewState.Content.Loaded(items = this@toContentState)
        }

    /**
     * listTypeId must be a valid BookingStatus ordinal; the tab ids built in createInitialTabState
     * all are.
     */
    private fun selectBookings(listTypeId: Int): List<BookingItemViewData> =
        when (BookingStatus.entries[listTypeId]) {
            BookingStatus.ACTIVE -> activeBookings
            BookingStatus.COMPLETED -> completedBookings
            BookingStatus.CANCELED -> canceledBookings
        }

    /**
     * Emits Refreshing and then fetches; any new data reaches the screen through the existing
     * observer, not through this coroutine.
     */
    fun onRefreshRequest() {
        viewModelScope.launch {
            mutableEventState.emit(BookingAction.Refreshing)
            // On success, the Refreshing event is cleared only when observeBookings receives the next
            // emission or fails; a failed fetch here reports the error and clears it.
            try {
                reservationRepository.getBookings(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                processError(throwable = e)
                acknowledgeEvent()
            }
        }
    }

    fun onTabChange(data: TabViewData) {
        viewModelScope.launch {
            mutableTabState.update { oldState ->
                oldState.copy(selectedTabPosition = oldState.tabs.indexOf(data), state = selectBookings(data.id).toContentState())
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Logs the bookings screen view each time the lifecycle starts.
        trackEvent(event = AnalyticsEvent.AccountEvents.BookingsScreenViewedEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Runs on every resume, so each return to the screen refetches and replaces the earlier
        // observer with a new one.
        initBookings()
    }

    /**
     * Returns events2 to Initial so a finished refresh or a reported error is not shown again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            mutableEventState.emit(value = BookingAction.Initial)
        }
    }
}
