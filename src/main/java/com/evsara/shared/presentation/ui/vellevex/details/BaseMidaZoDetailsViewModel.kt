/*
 * Base ViewModel for a booking details screen that reloads on every resume. fetchDetails gets the
 * details from the repository and the facility from the subclass, then builds the Data UI state
 * and stores analytics properties. It then emits an event if the slot was replaced or the price
 * changed. Choosing a player count rebuilds the cost and may refetch; holdMidaZo sends a hold
 * request and turns the response into the next event. Screen content flows through uiState, and
 * one pending dialog or navigation event at a time through midaZoEvents. acknowledgeEvent resets
 * that event to NoEvent. details and facilityDetails are lateinit, so a fetch must succeed before
 * holding or pricing.
 */
package com.evsara.shared.presentation.ui.vellevex.details

import app.analytics.AnalyticsEvent.Checkout.VelleVexDetailsContinueBtn
import app.analytics.AnalyticsEvent.Checkout.MidaZoPriceChanged
import app.analytics.AnalyticsEvent.Checkout.VelleVexDetailsLoaded
import analytics.AnalyticsProperties
import analytics.EventParam
import app.alert.state.AlertState
import app.checkout.model.TitleValueEntry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import booking2.BookingEvent
import booking2.MidaZoDetails as BookingViewState2
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.texts.MultiAnnotatedTextViewData
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.common.utils.ResourceNotAvailableException
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.vellevex.MidaZoRepository
import currency.CurrencyFormatter
import facility.Facility
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import reservation.HoldMidaZoRequest
import reservation.PendingReservation
import reservation.MidaZoDetails

abstract class BaseMidaZoDetailsViewModel(
    private val midaZoRepository: MidaZoRepository,
    private val accountRepository: AccountRepository,
    private val brasaVioRepository: BrasaVioRepository,
    private val reservationRepository: ReservationRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val dateUtils: DateHelper,
    private val analyticsDataHolder: PropertyStore,
) : BaseSharedViewModel() {

    /**
     * Set only by fetchDetails and read by holdMidaZo, buildGreenFees and buildTimeChangedEvent,
     * which throw if they run before the first successful fetch.
     */
    private lateinit var details: MidaZoDetails
    private lateinit var facilityDetails: Facility
    /**
     * Stays null until holdMidaZo gets a response; emitHoldState maps null to NoEvent.
     */
    private var holdResult: PendingReservation? = null
    /**
     * Once true, holdMidaZo stops reporting a difference between the held price and the fetched
     * price.
     */
    private var priceAccepted = false

    /**
     * Empty until the first fetch emits Data; the player selector and holdMidaZo do nothing while
     * it is not Data.
     */
    private val uiState = MutableStateFlow<BookingViewState2>(BookingViewState2.Empty)
    val uiState2: StateFlow<BookingViewState2> get() = uiState

    /**
     * A StateFlow keeps only the current event, and re-emitting an equal value does not notify
     * collectors again, so the UI must call acknowledgeEvent after handling one.
     */
    private val midaZoEvents = MutableStateFlow<BookingEvent>(BookingEvent.NoEvent)
    val events32: StateFlow<BookingEvent> get() = midaZoEvents

    // Keeps the latest booking properties for the collector started in onStart.
    private val bookingEvents = MutableSharedFlow<AnalyticsProperties>(replay = 1)

    /**
     * Values the user saw before this screen; price and selectedTime are compared with the fetched
     * slot to detect changes.
     */
    abstract val courseId: String
    abstract val date: String
    abstract val price: Double
    abstract val selectedTime: Long
    abstract val paymentMethod: EventParam.Booking.OpenLocation
    protected abstract val isFacilityVisible: Boolean

    protected abstract suspend fun loadFacilityDetails(): Facility

    /**
     * groupSize is null when called from onResume and holds the chosen count when called from the
     * selector.
     */
    private fun fetchDetails(groupSize: Int?) {
        runSafely(onError = {
            processError(it)
            midaZoEvents.emit(BookingEvent.Close(toAlertUI(it)))
            true
        }) {
            // A null response throws here, before any new state or event is emitted.
            details = midaZoRepository.getMidaZoDetails(courseId, date, groupSize)!!
            facilityDetails = loadFacilityDetails()

            // The previous Data state is read before replacing it so that a chosen player count
            // survives the refresh; on first load it is null and the cost row is null.
            val state = uiState2.value as? BookingViewState2.Data
            val facilityViewData = if (isFacilityVisible) {
                FacilityNameViewData(
                    facilityDetails.name,
                    facilityDetails.imageUrl
                )
            } else null
            uiState.emit(
                BookingViewState2.Data(
                    dayOfWeek = dateUtils.getCalendarDay(details.dateTime, facilityDetails.timezone).dayOfWeek,
                    date = details.dateTime.run { dateUtils.formatZonedDateTime(details.dateTime, facilityDetails.timezone, "MMM dd, yy").uppercase() },
                    time = details.dateTime.run { dateUtils.formatZonedDateTime(details.dateTime, facilityDetails.timezone, "h:mm a") },
                    playerCount = resourceProvider.getFormattedString(
                        R.string.MidaZoDetails_PlayerCountLabel,
                        "1", details.maxGroupSize.toString()
                    ),
                    players = details.groupSizes,
                    selectedPlayers = state?.selectedPlayers,
                    facilityNameViewData = facilityViewData,
                    course = details.courseId.run {
                        // Course name comes from the facility's course list by id, or an empty
                        // string when no course matches.
                        facilityDetails.courses.find { it.id == this }?.name ?: ""
                    },
                    amenities = details.amenities,
                    cost = buildGreenFees(state?.selectedPlayers),
                )
            )

            val analyticsProperties = EventParam.Booking.buildBookingProperties(
                timestamp = details.dateTime,
                date = dateUtils.formatZonedDateTime(details.dateTime, facilityDetails.timezone, "YYYY-MM-dd'T'HH:mm:ss"),
                priceCategory = details.priceName,
                isDailyDeal = details.promoMidaZoId != null,
                openLocation = paymentMethod,
                hasCreditCard = accountRepository.getCustomerInfo(false).hasCreditCard,
                hasBrasaVio = brasaVioRepository.getBalance(false).totalBalance > 0
            )
            // The holder is updated and the properties are replayed to bookingEvents, so the
            // collector from onStart receives them even if it subscribes after this emit.
            analyticsDataHolder.openLocation = paymentMethod
            analyticsDataHolder.updateProperties(analyticsProperties)
            bookingEvents.emit(analyticsProperties)

            // A replaced slot takes precedence: its dialog already carries the new time and price,
            // so no separate price change is reported.
            if (details.selectedMidaZoIsNotAvailableAndHasBeenReplaced) {
                val event =
                    buildTimeChangedEvent(selectedTime, details.dateTime, details.effectivePrice)
                midaZoEvents.emit(event)
            } else if (details.effectivePrice != price) {
                trackEvent(
                    MidaZoPriceChanged(
                        isAtPlayerSelectionStep = true,
                        isHigher = details.effectivePrice > price
                    )
                )
                val priceStr = formatCostAmountUseCase.formatWithSign(details.effectivePrice)
                midaZoEvents.emit(BookingEvent.PriceChanged(priceStr))
            }
        }
    }

    fun onPlayerCountSelected(playerCount: Int) {
        // Ignored until the details have loaded.
        val data = uiState2.value as? BookingViewState2.Data ?: return
        viewModelScope.launch {
            // The cost is updated at once with the current per-player price, for example 3 players
            // at 25.0 gives 75.0, before any refetch.
            uiState.emit(
                data.copy(
                    selectedPlayers = playerCount,
                    cost = buildGreenFees(playerCount)
                )
            )
            // Refetches only for group sizes the repository allows; otherwise only the local
            // update above applies.
            if (midaZoRepository.isGroupSizeAllowed(playerCount)) {
                fetchDetails(playerCount)
            }
        }
    }

    fun onPriceAccepted() {
        viewModelScope.launch {
            emitHoldState()
            // priceAccepted is set only when a hold already exists, so accepting the price shown
            // on entry does not suppress the check after the later hold.
            if (holdResult != null) {
                priceAccepted = true
            }
        }
    }

    /**
     * With no hold yet this emits NoEvent, which clears the dialog; otherwise it emits Reload or
     * Dismiss from the stored hold.
     */
    fun onTimeChangeAccepted() {
        viewModelScope.launch {
            emitHoldState()
        }
    }

    fun onTimeChangeRejected() {
        // Acts only while the replacement dialog is the current event.
        val event = midaZoEvents.value as? BookingEvent.MidaZoReplaced ?: return
        runSafely(viewModelScope, {
            midaZoEvents.emit(BookingEvent.Close(toAlertUI(it)))
            false
        }) {
            // The dialog is re-emitted with the negative button loading; the caches are cleared
            // and the repository refreshed before Close is emitted.
            midaZoEvents.emit(event.copy(isNegativeLoading = true))
            reservationRepository.clearCache()
            midaZoRepository.refresh()
            midaZoEvents.emit(BookingEvent.Close())
        }
    }

    fun holdMidaZo() {
        val state = uiState2.value as? BookingViewState2.Data ?: return
        trackEvent(
            VelleVexDetailsContinueBtn(
                analyticsDataHolder.properties,
                state.selectedPlayers ?: 0
            )
        )
        // Without a player count a warning alert goes out through mutableEvents and no request is
        // sent.
        if (state.selectedPlayers == null) {
            viewModelScope.launch {
                mutableEvents.emit(
                    AlertState.Error(
                        AlertUi(
                            resourceProvider.getString(R.string.MidaZoDetails_PlayersWarning),
                            "",
                            AlertUi.AlertType.NegativeAlertType
                        )
                    )
                )
            }
            return
        }

        runSafely(viewModelScope, {
            // ResourceNotAvailableException is reported and closes the screen with an alert; any
            // other failure resets the event to NoEvent, replacing the Confirm emitted below.
            when (it) {
                is ResourceNotAvailableException -> {
                    reportCrash(it)
                    midaZoEvents.emit(BookingEvent.Close(toAlertUI(it)))
                    true
                }

                else -> {
                    midaZoEvents.emit(BookingEvent.NoEvent)
                    false
                }
            }
        }) {
            midaZoEvents.emit(BookingEvent.Confirm)
            // Built from the last fetched details, so the slot, promo and price ids match the most
            // recent fetch.
            val request = HoldMidaZoRequest(
                dateTime = details.apiDateTime,
                midaZoId = details.midaZoId,
                promoteMidaZoId = details.promoMidaZoId,
                courseId = details.courseId,
                groupSize = state.selectedPlayers,
                priceId = details.priceId
            )
            val result = midaZoRepository.reserveMidaZo(request)!!

            // Stored before mapping so that onPriceAccepted and onTimeChangeAccepted can map it
            // again later.
            holdResult = result
            midaZoEvents.emit(
                when {
                    // Branch order matters: replacement first, then an unaccepted price
                    // difference, then products. The dialog compares the fetched slot time with
                    // the held time.
                    result.selectedMidaZoIsNotAvailableAndHasBeenReplaced ->
                        buildTimeChangedEvent(
                            details.dateTime,
                            result.dateTime,
                            result.greenFeeAmountPerPlayer
                        )

                    priceAccepted.not()
                        && result.greenFeeAmountPerPlayer != details.effectivePrice -> {
                        trackEvent(
                            MidaZoPriceChanged(
                                isAtPlayerSelectionStep = false,
                                isHigher = result.greenFeeAmountPerPlayer > details.effectivePrice
                            )
                        )
                        BookingEvent.PriceChanged(
                            formatCostAmountUseCase.formatWithSign(
                                result.greenFeeAmountPerPlayer
                            )
                        )
                    }

                    // No products gives Dismiss and products give Reload, the same mapping
                    // emitHoldState uses.
                    result.hasProducts.not() -> BookingEvent.Dismiss

                    else -> BookingEvent.Reload
                }
            )
        }
    }

    private suspend fun emitHoldState() {
        val result = holdResult
        midaZoEvents.emit(when {
            result == null -> BookingEvent.NoEvent

            result.hasProducts -> BookingEvent.Reload

            else -> BookingEvent.Dismiss
        })
    }

    /**
     * Called by the UI after handling an event so the old one is not delivered again.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            midaZoEvents.emit(BookingEvent.NoEvent)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // take(1) tracks the loaded event once per start, from the replayed properties; later
        // refetches from the selector are not tracked again. The collector runs on the owner's
        // lifecycleScope.
        owner.lifecycleScope.launch {
            bookingEvents
                .take(1)
                .collect(NavigationCollector())
        }
    }

    private inner class NavigationCollector : FlowCollector<AnalyticsProperties> {
        override suspend fun emit(value: AnalyticsProperties) {
            trackEvent(VelleVexDetailsLoaded(value))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Properties are reset before each refetch so the holder reflects only this load.
        analyticsDataHolder.resetProperties()
        fetchDetails(null)
    }

    /**
     * A null count gives a null cost row; for example 2 players at 30.0 gives a value of 60.0.
     */
    private fun buildGreenFees(playerCount: Int?): TitleValueEntry? {
        return playerCount?.let {
            val value = details.effectivePrice * it
            TitleValueEntry(
                title = resourceProvider.getString(R.string.MidaZoDetails_GreenFeesTitle),
                value = formatCostAmountUseCase.formatWithSign(value)
            )
        }
    }

    private fun buildTimeChangedEvent(
        selectedDateTime: Long,
        suggestedDateTime: Long,
        price: Double,
    ): BookingEvent.MidaZoReplaced {
        val time = dateUtils.formatZonedDateTime(selectedDateTime, facilityDetails.timezone, "h:mm a")
        val newTime = dateUtils.formatZonedDateTime(suggestedDateTime, facilityDetails.timezone, "h:mm a")
        // Both times are formatted as "h:mm a" in the facility timezone; the old time and the new
        // time with its price are passed as the annotated parts of the description.
        val newPrice = "$newTime - ${formatCostAmountUseCase.formatWithSign(price)}"
        val argument = resourceProvider.getFormattedString(R.string.MidaZoDetails_TimeChanged_Description, time, newPrice)

        return BookingEvent.MidaZoReplaced(
            description = MultiAnnotatedTextViewData(argument, listOf(time, newPrice)),
            positiveButton = resourceProvider.getFormattedString(R.string.MidaZoDetails_TimeChanged_PositiveBtn, newTime),
            isNegativeLoading = false
        )
    }
}
