/*
 * Loads one booking and keeps the screen's state in step with it. onStart starts a single
 * collection of the booking details flow and maps each emission, together with the facility and
 * customer, into uiState. It also stores each emission in bookingDetails; the terms, share and
 * cancel actions read that field and do nothing while it is still null. One-off actions such as
 * navigation, sharing and success alerts go out through eventFlow, and the screen clears each one
 * with acknowledgeEvent once it is handled. Subclasses supply the booking id, the facility, the
 * host flag, the invite text and the chat channel.
 */
package com.evsara.shared.presentation.ui.bookings.details

import analytics.EventParam
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.booking.BookingDetails
import app.booking.ui.BookingEvent
import app.booking.ui.BookingState
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsViewDataMapper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.yards.YardRepository
import facility.Facility
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import yards2.EarnType

/**
 * Shared base for the booking details screen: shows the booking, and lets the holder share or
 * cancel it, a player leave it, and either add players or contact the course.
 */
abstract class BaseBookingDetailsViewModel(
    private val reservationRepository: ReservationRepository,
    private val accountRepository: AccountRepository,
    private val yardsRepository: YardRepository,
    private val shareMessageProvider: BookingShareTextBuilder,
    private val viewDataMapper: BookingDetailsViewDataMapper,
    private val getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    private val analyticsDataHolder: CourseSourceHolder,
) : BaseSharedViewModel() {

    private val mutableUiState = MutableStateFlow<BookingState>(BookingState.Empty)
    val uiState: StateFlow<BookingState> get() = mutableUiState

    /**
     * A StateFlow keeps the last event until it is replaced or cleared to null. Setting a value
     * equal to the current one notifies no collector, so a second identical event only arrives
     * after acknowledgeEvent has cleared the first.
     */
    private val mutableEventFlow = MutableStateFlow<BookingEvent?>(null)
    val eventFlow: StateFlow<BookingEvent?> get() = mutableEventFlow

    private var bookingDetails: BookingDetails? = null
    /**
     * Only getYardsReward assigns this, so once filled it keeps its first text for the life of the
     * view model.
     */
    private var yardsReward: String? = null
    private var observeJob: Job? = null
    /**
     * Guards the automatic opening of add players, which would otherwise happen again on every
     * later emission of the details flow.
     */
    private var addPlayersOpened = false

    /** Text the app puts in an invite; the app name when the app has no reward to mention. */
    protected abstract suspend fun ensureInviteMessage(): String

    /** Opens the chat with the course and returns its channel id, or null without one. */
    protected abstract suspend fun loadInviteLink(): String?

    protected abstract suspend fun loadBookingDetails(): Facility
    protected abstract fun getBookingId(): Int

    /** True when the screen was opened right after checkout and goes on to add players. */
    protected abstract fun isBookingCompleted(): Boolean
    protected abstract fun isHostView(): Boolean

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // onStart runs each time the owner starts. While the first collection is still active,
        // coming back to the screen neither reloads the booking nor tracks the view again.
        if (observeJob?.isActive == true) return
        trackEvent(AnalyticsEvent.Booking.BookingDetails(getBookingId()))
        observeJob = runSafely {
            // Facility and customer are read once, before collecting, and reused for every later
            // emission.
            val facility = loadBookingDetails()
            val customer = accountRepository.getCustomerInfo()
            reservationRepository.getBookingDetailsFlow(getBookingId(), fetch = true).collect { details ->
                bookingDetails = details
                mutableUiState.value = viewDataMapper.convert(
                    BookingDetailsViewDataMapper.Input(details, facility, customer, isHostView())
                )
                // For a booking opened right after checkout, the first emission opens add players;
                // later emissions, such as after a refresh, do not.
                if (isBookingCompleted() && !addPlayersOpened) {
                    addPlayersOpened = true
                    openAddPlayers(EventParam.Booking.BookingAction.BOOKING_COMPLETED)
                }
            }
        }
    }

    fun openAddPlayers(openLocation: EventParam.Booking.BookingAction) {
        mutableEventFlow.value = BookingEvent.ToAddPlayers(getBookingId(), openLocation)
    }

    fun onSendMessageClick() {
        runSafely {
            val channelId = loadInviteLink()
            if (channelId != null) {
                // emit on a MutableStateFlow sets its value and does not suspend, the same as the
                // plain assignments elsewhere in this class.
                mutableEventFlow.emit(BookingEvent.ToChat(channelId))
            } else {
                // Without a chat the course's contact page is opened instead.
                analyticsDataHolder.source = EventParam.Screen.ScreenName.BOOKING_DETAILS
                mutableEventFlow.emit(BookingEvent.Refresh)
            }
        }
    }

    fun onTermsClick() {
        val details = bookingDetails ?: return
        mutableEventFlow.value = BookingEvent.OpenTerms(details.description)
    }

    fun onShareClick() {
        val details = bookingDetails ?: return
        runSafely {
            // Loaded again here for the timezone and address that the share text needs.
            val facility = loadBookingDetails()
            val link = reservationRepository.getInviteCode(details.id)
            val message = shareMessageProvider.buildShareText(
                details.dateTime,
                details.courseName,
                facility.timezone,
                details.numberOfPlayers,
                facility.address.getFormattedAddress(),
                getYardsReward(),
                link
            )
            mutableEventFlow.emit(BookingEvent.Share(message))
            // Tracked only after the share event has been emitted, so a throw in any earlier step
            // skips it.
            trackEvent(
                AnalyticsEvent.Booking.BookingShared(
                    id = details.id,
                    timestamp = details.dateTime,
                    shareLocation = EventParam.Booking.BookingStep.BOOKING_DETAILS
                )
            )
        }
    }

    /** Asks for confirmation first; cancelBooking runs on Yes. */
    fun onCancelClick() {
        mutableEventFlow.value = BookingEvent.Dismiss
    }

    /** Asks for confirmation first; leaveBooking runs on Yes. */
    fun onLeaveBookingClick() {
        mutableEventFlow.value = BookingEvent.Confirm
    }

    fun cancelBooking() {
        val details = bookingDetails ?: return
        // If this handler is called, acknowledgeEvent resets eventFlow to null, so no earlier
        // event stays pending.
        runSafely(onError = {
            acknowledgeEvent()
            false
        }) {
            reservationRepository.cancelBooking(details.id)
            // Analytics and the success alert follow only when cancelBooking returns without
            // throwing.
            trackEvent(
                AnalyticsEvent.Booking.BookingCancelled(
                    id = details.id,
                    totalPrice = details.totalAmount,
                    paidNow = details.amountDueOnline,
                    dueAtCourse = details.amountDueAtCourse,
                    noOfPlayers = details.numberOfPlayers,
                )
            )
            mutableEventFlow.emit(
                BookingEvent.CancelSuccess(
                    AlertUi(
                        title = resourceProvider.getString(R.string.BookingDetails_CancelBookingConfirmationSuccessTitle),
                        message = resourceProvider.getString(R.string.BookingDetails_CancelBookingConfirmationSuccessDescription),
                        type = AlertUi.AlertType.PositiveAlertType
                    )
                )
            )
        }
    }

    fun leaveBooking() {
        runSafely(onError = {
            acknowledgeEvent()
            false
        }) {
            // The customer's guid names who leaves. The booking id comes from the subclass, so
            // this works before any details have loaded.
            val customer = accountRepository.getCustomerInfo()
            reservationRepository.leaveBooking(getBookingId(), customer.guid)
            trackEvent(AnalyticsEvent.Booking.LeaveBookingSuccessfully(getBookingId()))
            mutableEventFlow.emit(
                BookingEvent.LeaveSuccess(
                    AlertUi(
                        title = resourceProvider.getString(R.string.BookingDetails_LeaveBookingBtn),
                        message = resourceProvider.getString(R.string.BookingDetails_LeaveBookingConfirmationSuccessDescription),
                        type = AlertUi.AlertType.PositiveAlertType
                    )
                )
            )
        }
    }

    fun acknowledgeEvent() {
        // Clearing runs in viewModelScope, so it does not run if that scope has already been
        // cancelled.
        viewModelScope.launch {
            mutableEventFlow.emit(null)
        }
    }

    /** The invite reward is loaded once; an app without one mentions its invite message instead. */
    private suspend fun getYardsReward(): String {
        // Example: on the first call, if the formatted NEW_CUSTOMER_INVITE amount is an empty
        // string, the subclass's invite message is stored instead; later calls skip the load and
        // return the stored text.
        if (yardsReward == null) {
            val events = yardsRepository.loadEvents(fetch = false)
            yardsReward = getFormattedYardsAmountByTypeUseCase
                .formatAmountByType(events, EarnType.NEW_CUSTOMER_INVITE)
                .ifEmpty { ensureInviteMessage() }
        }
        return yardsReward.orEmpty()
    }
}
