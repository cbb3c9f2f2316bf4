/*
 * Backs a reservation checkout screen. It first loads the facility, the customer and their
 * buddies, then follows the repository's cart, so that each reservation update rebuilds
 * CheckoutState and refreshes the payment methods and players. UI callbacks either patch the
 * current CheckoutData snapshot with copy, or push a BookingIntent onto the event StateFlow, where
 * it stays until acknowledgeEvent puts Done back. Confirming runs a fixed chain of gates (policy,
 * card, CSC, BrasaVio balance) before performCheckout creates the booking and emits
 * BookingCompleted. Most handlers read the shared reservation, facility and bookingDetails fields,
 * so they depend on initData having filled them first.
 */
package com.evsara.shared.presentation.ui.vellevex.checkout

import app.analytics.AnalyticsEvent
import analytics.EventParam.Booking.BookingAction as OpenLocation
import analytics.EventParam.Booking.PaymentType
import analytics.EventParam.Booking.BookingStep as ShareSource
import analytics.EventParam.Payment.AddCardLocationParam.CardLocation
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.booking.BookingDetails
import app.booking.ReservationCheckoutRequest
import app.payment2.AddCardResult
import app.payment2.PaymentOption
import app.booking.ui2.BookingCompletedViewData
import app.booking.ui2.BookingIntent
import checkout.BookingShareViewData
import app.booking.ui2.CheckoutState
import checkout.ReservationInfoViewData
import checkout.RewardsSectionViewData
import app.booking.ui2.MidaZoBookingPlayersViewData
import app.booking.ui2.MidaZoCheckoutPolicyViewData
import com.evsara.shared.common.models.exceptions.UnableToProcessCreditCardException
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingCostViewDataMapper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.views.custom.yards.YardsRewardWidgetViewData
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder
import com.evsara.shared.presentation.ui.vellevex.common.utils.PropertyStore
import com.evsara.shared.presentation.ui.vellevex.common.utils.cardIconRes
import com.evsara.shared.presentation.ui.vellevex.common.utils.toBookingItemFromRecord
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.common.utils.ResourceNotAvailableException
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.reservation.providers.ReservationPlayersProvider
import com.evsara.shared.repository.yards.YardRepository
import app.alert.state.AlertState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.plus
import customer.model.Customer
import customer.model.CustomerInfo
import events.CommonUiEvent
import facility.Facility
import currency.CurrencyFormatter
import app.checkout.model.InputFieldViewData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.checkout.model2.PaymentMethodItem
import payment.PaymentSource
import promocodes.AppliedRewardViewData
import reservation.MidaZoAddOnPrice as Adjustment
import reservations.DiscountCode
import reservation.PendingReservation
import yards.YardsEarnType
import promo.viewdata.PromoCodeSectionViewData

/**
 * Subclasses supply the facility, the invite code hook and whether the facility header shows.
 * Loading starts only when a lifecycle owner calls onCreate on this instance, so it has to receive
 * lifecycle callbacks.
 */
abstract class BaseMidaZoCheckoutViewModel(
    private val reservationRepository: ReservationRepository,
    private val brasaVioRepository: BrasaVioRepository,
    private val paymentRepository: PaymentSourceRepository,
    private val accountRepository: AccountRepository,
    private val buddyRepository: BuddyRepository,
    private val yardsRepository: YardRepository,
    private val reservationPlayersProvider: ReservationPlayersProvider,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val bookingCostViewDataMapper: BookingCostViewDataMapper,
    private val getFormattedYardsAmountByTypeUseCase: GetFormattedYardsAmountByTypeUseCase,
    private val isCscInputValidUseCase: IsCscInputValidUseCase,
    private val updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    private val isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
    private val shareMessageProvider: BookingShareTextBuilder,
    private val dateUtils: DateHelper,
    private val formatUtils: DistanceFormatter,
    private val analyticsDataHolder: PropertyStore
) : BaseSharedViewModel() {

    /**
     * Holds the whole screen model and starts at CheckoutState.Defaults.DEFAULT. Every handler
     * that needs data casts it to CheckoutData and returns early otherwise, so calls made before
     * the first cart emission do nothing.
     */
    protected val viewStateFlow: MutableStateFlow<CheckoutState> =
        MutableStateFlow(CheckoutState.Defaults.DEFAULT)
    val viewState: StateFlow<CheckoutState>
        get() = viewStateFlow

    /**
     * Carries one-shot dialog and navigation requests. As a StateFlow it keeps the last intent for
     * new collectors and drops an emission equal to the current value, which is why
     * acknowledgeEvent resets it to Done. Several handlers read event.value to learn which dialog
     * is open.
     */
    protected val eventFlow: MutableStateFlow<BookingIntent> =
        MutableStateFlow(BookingIntent.Done)
    val event: StateFlow<BookingIntent>
        get() = eventFlow

    private val effectFlow: MutableSharedFlow<AnalyticsEvent> =
        MutableSharedFlow(replay = 1)

    /**
     * Set in initData and read by buildViewState and performCheckout. Reading it before initData
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var customerInfo: CustomerInfo
    private var buddyList: List<Customer> = emptyList()
    protected lateinit var facility: Facility
    protected lateinit var bookingDetails: BookingDetails
    /**
     * Replaced on every cart emission and by applyPromoCode and removePromoCode. The amounts,
     * codes and policy flags checked by the confirm gates all come from this value.
     */
    protected lateinit var reservation: PendingReservation
    /**
     * Becomes true only after createReservation returns a booking, and it is never reset. From
     * then on onDestroy leaves the repository cache alone.
     */
    protected var isProcessingCheckout = false
    protected abstract val isFacilityInfoVisible: Boolean

    protected var isBrasaVioAvailable: Boolean = false
    /**
     * Set only by onPromoCodeApplied when the result asks to check out. While it is non-null it
     * skips the no-card and CSC gates, and its csc is sent ahead of the card's. It is cleared once
     * a reservation is created.
     */
    private var appliedReward: AddCardResult? = null
    protected var selectedPaymentSource: PaymentSource? = null
    /**
     * Holds the full BrasaVio total balance, not an amount capped at the price. onConfirmClick
     * compares it with amountDueOnline: a balance of 30.0 against 50.0 due opens the low-balance
     * prompt.
     */
    protected var brasaVioAppliedAmount: Double = 0.0
    /**
     * Caches the formatted invite reward text for sharing. It is filled on the first share and
     * reused after that.
     */
    private var shareRewardCode: String? = null
    /**
     * Kept so that each restart of observePaymentMethods or observePlayers cancels the previous
     * collector. Without it, every cart emission would add one more collector writing to the view
     * state.
     */
    private var paymentMethodsJob: Job? = null
    private var playersJob: Job? = null

    protected abstract suspend fun getShareInviteCode(): String?

    protected abstract suspend fun getFacility(): Facility

    /**
     * Loading of facility, customer and cart begins here, once for each onCreate call.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initData()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        owner.lifecycleScope.launch {
            effectFlow.take(1).collect { trackEvent(it) }
        }
    }

    /**
     * Runs on the IO-backed scope. The repository cache is cleared unless the reservation is
     * already cancelled or checkout has already produced a booking.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        runSafely(dispatcher) {
            if (reservation.isCancelled || isProcessingCheckout) {
                return@runSafely
            }
            reservationRepository.clearCache()
        }
    }

    /**
     * Putting Done back lets the next intent reach the UI, even one equal to the intent before it.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(BookingIntent.Done)
        }
    }

    fun onShareClick() {
        // Works only while the completion intent is current. Every later copy, including the one
        // in the error handler, is built from the intent captured at tap time.
        val bookingCompletedIntent = event.value as? BookingIntent.BookingCompleted ?: return
        // On failure the share spinner is turned off again, starting from the same captured
        // intent.
        runSafely(
            onError = {
                eventFlow.emit(
                    bookingCompletedIntent.copy(
                        data = bookingCompletedIntent.data.copy(isShareLoading = false)
                    )
                )
                false
            }
        ) {
            eventFlow.emit(
                bookingCompletedIntent.copy(
                    data = bookingCompletedIntent.data.copy(isShareLoading = true)
                )
            )
            // The invite link is fetched on every tap; only the reward text is cached, through
            // ensureShareReservationYardsRewardAmount.
            val inviteLink = reservationRepository.getInviteCode(reservation.id)
            val shareMessage = shareMessageProvider.format(
                bookingDetails.dateTime,
                bookingDetails.courseName,
                facility.timeZone,
                reservation.numberOfPlayers,
                facility.address.city,
                ensureShareReservationYardsRewardAmount(),
                inviteLink
            )
            val shareData = BookingShareViewData(
                shareMessage,
                resourceProvider.getString(R.string.MidaZoCheckout_BookingCompleted_ShareBtn)
            )
            // Setting shareData is what asks the UI to open the share sheet; onBookingShared
            // clears it again.
            eventFlow.emit(
                bookingCompletedIntent.copy(
                    data = bookingCompletedIntent.data.copy(isShareLoading = false),
                    shareData = shareData
                )
            )
            trackEvent(
                AnalyticsEvent.Booking.BookingShared(
                    bookingDetails.bookingId,
                    bookingDetails.dateTime,
                    ShareSource.BOOKING_COMPLETED
                )
            )
        }
    }

    /**
     * Removes shareData so the value kept by the StateFlow does not ask for the share sheet a
     * second time.
     */
    fun onBookingShared() {
        val bookingCompletedIntent = event.value as? BookingIntent.BookingCompleted ?: return
        viewModelScope.launch {
            eventFlow.emit(bookingCompletedIntent.copy(shareData = null))
        }
    }

    /**
     * Open for subclasses. Unlike onCreditCardRequired, the card screen opens with NoPayment and
     * is logged with the PAYMENT_METHOD location.
     */
    open fun onChangeCardClick() {
        runSafely {
            // The options are read fresh on each tap, so the logged CSC flags match the current
            // account settings.
            val paymentOptions = paymentRepository.paymentSourceOptions()

            trackEvent(
                AnalyticsEvent.Checkout.ReplaceCardBtn(
                    paymentOptions.requiresCscForCheckout,
                    paymentOptions.requiresCscForAVSCheck
                )
            )
            eventFlow.emit(BookingIntent.AddCreditCard(PaymentOption.NoPayment))
            trackEvent(
                AnalyticsEvent.Checkout.AddCardViewed(
                    CardLocation.PAYMENT_METHOD,
                    paymentOptions.requiresAddress,
                    paymentOptions.requiresCscForCheckout,
                    paymentOptions.requiresCscForAVSCheck,
                    false,
                    true
                )
            )
        }
    }

    /**
     * The gates run in this order, and the first one that fails emits its intent or alert and
     * stops. performCheckout runs only when all of them pass.
     */
    fun onConfirmClick() {
        viewModelScope.launch {
            val modelData = viewState.value as? CheckoutState.CheckoutData ?: return@launch
            // getOrNull turns a position of -1 or one past the end into null. Null matches neither
            // the NoCardItem nor the BrasaVioItem check below.
            val selectedPaymentMethod =
                modelData.paymentMethods.getOrNull(modelData.selectedPaymentMethodPosition)

            trackEvent(
                AnalyticsEvent.Checkout.CheckoutBtn(
                    analyticsDataHolder.analyticsData,
                    reservation.amountDueOnline,
                    selectedPaymentSource != null,
                    brasaVioAppliedAmount > 0.0
                )
            )

            // The policy is checked first. Its ConfirmPolicy intent carries isFromCheckout true,
            // so that onPolicyAccepted can run this method again.
            if (modelData.policy.requiresApproval && !modelData.policy.isApproved) {
                eventFlow.emit(
                    BookingIntent.ConfirmPolicy(
                        reservation.description,
                        reservation.isRequiresPolicyConfirmation,
                        true
                    )
                )
                return@launch
            }
            // A missing card blocks checkout only when payment is required and no applied reward
            // is pending.
            if (appliedReward == null && isPaymentRequired() &&
                selectedPaymentMethod is PaymentMethodItem.NoCardItem
            ) {
                onCreditCardRequired()
                return@launch
            }
            // The CSC error flag is written into this snapshot's payment list, then an alert is
            // shown and the auto-focus event is logged.
            if (appliedReward == null && isPaymentRequired() &&
                isCscMissingFromPaymentMethodUseCase(selectedPaymentMethod)
            ) {
                viewStateFlow.emit(
                    modelData.copy(
                        paymentMethods = updatePaymentMethodsCscUseCase.withCscError(modelData.paymentMethods)
                    )
                )
                uiEvents.emit(
                    CommonUiEvent.ShowAlert(
                        AlertUi(
                            resourceProvider.getString(R.string.PaymentMethod_CscErrorTitle),
                            resourceProvider.getString(R.string.PaymentMethod_CscErrorMessage)
                        )
                    )
                )
                trackEvent(AnalyticsEvent.Checkout.CscInputAutoFocused)
                return@launch
            }
            // With 50.0 due and a 30.0 balance, the reload prompt shows both formatted amounts.
            // With 50.0 against 50.0 the flow goes on to checkout.
            if (selectedPaymentMethod is PaymentMethodItem.BrasaVioItem &&
                reservation.amountDueOnline > brasaVioAppliedAmount
            ) {
                trackEvent(
                    AnalyticsEvent.Checkout.ReloadBrasaVioPopUp(
                        brasaVioAppliedAmount,
                        reservation.amountDueOnline
                    )
                )
                eventFlow.emit(
                    BookingIntent.LowBrasaVioBalance(
                        facility.brasaVioName,
                        formatCostAmountUseCase.format(brasaVioAppliedAmount),
                        formatCostAmountUseCase.format(reservation.amountDueOnline)
                    )
                )
                return@launch
            }
            performCheckout()
        }
    }

    /**
     * Shared by the no-card gate and by the card-failure branch of performCheckout, so both log
     * the CTA location.
     */
    private suspend fun onCreditCardRequired() {
        val paymentOptions = paymentRepository.paymentSourceOptions()
        trackEvent(
            AnalyticsEvent.Checkout.AddCardViewed(
                CardLocation.CTA,
                paymentOptions.requiresAddress,
                paymentOptions.requiresCscForCheckout,
                paymentOptions.requiresCscForAVSCheck,
                true,
                true
            )
        )
        // When checkout data exists, the card screen is asked to pay the formatted amountDueOnline
        // right away and is passed the applied reward id, or null if there is none.
        val paymentOption = if ((viewStateFlow.value as? CheckoutState.CheckoutData) != null) {
            PaymentOption.PayAtOnce(
                formatCostAmountUseCase.format(reservation.amountDueOnline),
                appliedReward?.id
            )
        } else {
            PaymentOption.NoPayment
        }
        eventFlow.emit(BookingIntent.AddCreditCard(paymentOption))
    }

    /**
     * The snapshot is taken before the request, and the error handler rebuilds the payment methods
     * from it with reset CSC fields.
     */
    private fun performCheckout() {
        val modelData = viewState.value as? CheckoutState.CheckoutData ?: return
        runSafely(
            dispatcher,
            { error ->
                viewStateFlow.emit(
                    modelData.copy(
                        paymentMethods = updatePaymentMethodsCscUseCase.resetCsc(modelData.paymentMethods)
                    )
                )
                uiEvents.emit(CommonUiEvent.HideLoading)
                // There are three outcomes. ResourceNotAvailableException is logged and shown as
                // an alert intent. Any error other than a card-processing failure closes open
                // dialogs with Done. A card failure re-enables the button.
                if (error is ResourceNotAvailableException) {
                    trackError(error)
                    eventFlow.emit(BookingIntent.ShowAlert(toAlertUI(error)))
                    true
                } else if (error !is UnableToProcessCreditCardException) {
                    eventFlow.emit(BookingIntent.Done)
                    false
                } else {
                    (viewState.value as? CheckoutState.CheckoutData)?.let { currentViewState ->
                        viewStateFlow.emit(currentViewState.copy(isButtonEnabled = true))
                    }
                    // When a reward was applied, a rejected card sends the user back to card entry
                    // with a PayAtOnce option.
                    if (appliedReward != null) {
                        onCreditCardRequired()
                    }
                    false
                }
            }
        ) {
            // Loading is shown and the button is disabled before any network call, and they stay
            // that way until success or the error handler.
            uiEvents.emit(CommonUiEvent.ShowLoading)
            (viewState.value as? CheckoutState.CheckoutData)?.let { currentViewState ->
                viewStateFlow.emit(currentViewState.copy(isButtonEnabled = false))
            }
            // Indexed directly, unlike onConfirmClick, so an out-of-range position throws
            // IndexOutOfBoundsException here.
            val selectedPaymentMethod =
                modelData.paymentMethods[modelData.selectedPaymentMethodPosition]

            val isBrasaVioSelected: Boolean =
                selectedPaymentMethod is PaymentMethodItem.BrasaVioItem
            // Fetched before the booking is made, so the completion screen can show the invite
            // reward amount.
            val addedPlayerRewardAmount = getFormattedYardsAmountByTypeUseCase(
                yardsRepository.getBookings(false),
                YardsEarnType.NEW_CUSTOMER_INVITE
            )

            // The CSC is chosen in this order: the applied reward's csc, then the CSC typed into
            // the selected card. For a BrasaVio or no-card selection it is null unless a reward
            // supplies one.
            val reservationRequest =
                ReservationCheckoutRequest(
                    reservation.id,
                    isBrasaVioSelected,
                    facility.isYardsEnabled,
                    appliedReward?.csc
                        ?: (selectedPaymentMethod as? PaymentMethodItem.CardItem)?.csc?.value
                )

            val reservationResponse =
                reservationRepository.createReservation(reservationRequest)!!

            // bookingDetails is first assigned here, and onShareClick reads it later.
            bookingDetails = reservationResponse.bookingDetails
            isProcessingCheckout = true
            // Cleared so that a later confirm does not reuse a reward that has already been
            // consumed.
            appliedReward = null

            // The booker takes one slot, so all players are added when the invites equal
            // playerCount - 1. For example, 4 players with 3 invited gives true, which hides the
            // add-players action.
            val allPlayersAdded =
                bookingDetails.invitedPlayers.size == bookingDetails.playerCount - 1

            trackEvent(
                AnalyticsEvent.Booking.BookingConfirmed(
                    analyticsDataHolder.analyticsData,
                    bookingDetails.bookingId,
                    bookingDetails.dateTime,
                    bookingDetails.totalAmount,
                    bookingDetails.amountDueOnline,
                    bookingDetails.amountDueAtCourse,
                    if (isBrasaVioSelected) PaymentType.GOLF_CASH else PaymentType.CARD,
                    bookingDetails.playerCount - 1,
                    bookingDetails.invitedPlayers.size,
                    bookingDetails.invitedPlayers.size == bookingDetails.playerCount - 1
                )
            )

            // Uses the players shown at checkout, or only the customer when no players info was
            // loaded.
            val playersInfo = modelData.playersInfo ?: MidaZoBookingPlayersViewData(
                reservation.numberOfPlayers,
                listOf(customerInfo.toBookingItemFromRecord()),
                bookingDetails.canAddPlayers
            )
            // The widget exists only when the response carries a yards reward; its amount is
            // formatted by the distance formatter.
            val yardsRewardWidget = reservationResponse.yardsReward?.let { yardsReward ->
                YardsRewardWidgetViewData(
                    formatUtils.formatDistance(yardsReward.amount, false),
                    yardsReward.label
                )
            }
            eventFlow.emit(
                BookingIntent.BookingCompleted(
                    BookingCompletedViewData(
                        bookingDetails.bookingId,
                        modelData.reservationInfo.courseName,
                        modelData.reservationInfo.date,
                        bookingDetails.playerCount,
                        modelData.reservationInfo.time,
                        bookingDetails.dateTime,
                        false,
                        playersInfo,
                        addedPlayerRewardAmount,
                        bookingDetails.canAddPlayers && !allPlayersAdded,
                        yardsRewardWidget
                    ),
                    null
                )
            )
            uiEvents.emit(CommonUiEvent.HideLoading)
        }
    }

    fun onAddPlayers(openLocation: OpenLocation) {
        viewModelScope.launch {
            eventFlow.emit(BookingIntent.AddPlayers(openLocation))
        }
    }

    fun onBrowsePromoCodesClick() {
        viewModelScope.launch {
            eventFlow.emit(BookingIntent.BrowsePromoCodes)
        }
    }

    fun onChooseRewardClick() {
        viewModelScope.launch {
            eventFlow.emit(BookingIntent.Submit)
        }
    }

    /**
     * Opens the promo entry dialog with an empty field and an idle button. The promo helpers below
     * then edit this intent in place.
     */
    fun onAddPromoCodeClick() {
        viewModelScope.launch {
            eventFlow.emit(
                BookingIntent.AddPromoCode(
                    input = InputFieldViewData(""),
                    isButtonLoading = false
                )
            )
        }
    }

    fun onPromoCodeValueChange(value: String) {
        // Ignored unless the promo dialog intent is the current event.
        val inputValue = event.value as? BookingIntent.AddPromoCode ?: return

        viewModelScope.launch {
            eventFlow.emit(
                inputValue.copy(
                    input = InputFieldViewData(value, null)
                )
            )
        }
    }

    /**
     * Checks the code against the reservation's offered codes, redeems it, logs it, then closes
     * the dialog with Done. An error puts its message under the field and stops the spinner.
     */
    fun applyPromoCode(code: String) {
        runSafely(
            onError = { error ->
                updatePromoCodeLoading(false)
                showPromoError(error.message)
                false
            }
        ) {
            // Only codes offered for this reservation can be redeemed
            if (reservation.promoCodes.none { it.code.equals(code, ignoreCase = true) }) {
                // An unknown code shows both an alert and the inline error, and no redeem call is
                // made. Matching ignores case, so "SAVE10" matches "save10".
                val errorMessage =
                    resourceProvider.getString(R.string.MidaZoCheckout_InvalidPromoCodeError)
                uiEvents.emit(
                    CommonUiEvent.ShowAlert(
                        AlertUi(
                            resourceProvider.getString(R.string.General_Error_Title),
                            errorMessage
                        )
                    )
                )
                showPromoError(errorMessage)
                return@runSafely
            }

            updatePromoCodeLoading(true)
            // The redeemed reservation replaces the shared one immediately, so the analytics
            // lookups below read the updated adjustments and codes.
            reservation = reservationRepository.redeemCode(code)!!

            // The discount logged is the amount of the adjustment with the same code when it is
            // Adjustment.Simple, and 0.0 otherwise or when there is no match.
            val discountAmount = (reservation.adjustments
                .firstOrNull { it.code.equals(code, ignoreCase = true) } as? Adjustment.Simple)
                ?.amount ?: 0.0
            val description = reservation.discountCodes
                .firstOrNull { it.code.equals(code, ignoreCase = true) }
                ?.description ?: ""
            trackEvent(
                AnalyticsEvent.Checkout.PromoAdded(
                    analyticsDataHolder.analyticsData,
                    discountAmount,
                    code,
                    description
                )
            )
            updatePromoCodeLoading(false)
            // Done closes the promo dialog; the rebuilt sections come from the reservation data.
            eventFlow.emit(BookingIntent.Done)
        }
    }

    /**
     * Does nothing unless the promo dialog is the current intent. Only the error changes; the
     * spinner state is kept.
     */
    private suspend fun showPromoError(errorMessage: String?) {
        val inputValue = event.value as? BookingIntent.AddPromoCode ?: return

        eventFlow.emit(
            inputValue.copy(
                input = inputValue.input.copy(
                    error = errorMessage
                )
            )
        )
    }

    /**
     * Toggling the spinner also clears any earlier error message on the field.
     */
    private suspend fun updatePromoCodeLoading(isLoading: Boolean) {
        val inputValue = event.value as? BookingIntent.AddPromoCode ?: return
        eventFlow.emit(
            inputValue.copy(
                input = inputValue.input.copy(error = null),
                isButtonLoading = isLoading
            )
        )
    }

    /**
     * indexOf compares by equality. An item not in the list gives -1, which onConfirmClick later
     * reads as no selection.
     */
    fun onPaymentMethodSelected(paymentMethod: PaymentMethodItem) {
        val modelData = viewState.value as? CheckoutState.CheckoutData ?: return
        viewModelScope.launch {
            viewStateFlow.emit(
                modelData.copy(
                    selectedPaymentMethodPosition = modelData.paymentMethods.indexOf(paymentMethod)
                )
            )
        }
    }

    fun onCscInfoClick() {
        viewModelScope.launch {
            eventFlow.emit(BookingIntent.CscInfo)
        }
    }

    /**
     * Reuses the CSC already held by the first CardItem, so rebuilding the list keeps typed
     * digits; with no card it starts empty. It returns null when the options do not require CSC
     * for checkout, leaving the card without a field.
     */
    private suspend fun buildCscInputFieldViewData(
        viewModelData: CheckoutState.CheckoutData
    ): InputFieldViewData? {
        val cscInputFieldViewData =
            viewModelData.paymentMethods
                .filterIsInstance<PaymentMethodItem.CardItem>()
                .firstOrNull()
                ?.csc ?: InputFieldViewData("")

        val isCscRequired = paymentRepository
            .paymentSourceOptions()
            .requiresCscForCheckout
        return if (isCscRequired) cscInputFieldViewData else null
    }

    fun onCscChange(value: String) {
        // Input that fails validation is dropped entirely, leaving the field unchanged.
        if (!isCscInputValidUseCase(value)) {
            return
        }
        val currentViewState = viewState.value as? CheckoutState.CheckoutData ?: return

        viewModelScope.launch {
            val paymentMethods =
                updatePaymentMethodsCscUseCase.withCsc(currentViewState.paymentMethods, value)
            // Entering a CSC selects the card
            val cardPosition = currentViewState.paymentMethods
                .indexOfFirst { it is PaymentMethodItem.CardItem }
                .takeIf { it != -1 }
            // When the list has no CardItem, the current selection is kept.
            viewStateFlow.emit(
                currentViewState.copy(
                    paymentMethods = paymentMethods,
                    selectedPaymentMethodPosition = cardPosition
                        ?: currentViewState.selectedPaymentMethodPosition
                )
            )
        }
    }

    /**
     * The promo section shows loading while the code is removed, and the returned reservation then
     * replaces the shared one.
     */
    fun removePromoCode(id: Int) {
        runSafely(
            onError = {
                updatePromoCodesSectionLoading(false)
                false
            }
        ) {
            updatePromoCodesSectionLoading(true)
            reservation = reservationRepository.removeCode(id)!!
            updatePromoCodesSectionLoading(false)
        }
    }

    /**
     * Only the rewards section spinner is toggled around the remove call.
     */
    fun removeRewardCode(id: Int) {
        runSafely(
            onError = {
                updateRewardsSectionLoading(false)
                false
            }
        ) {
            updateRewardsSectionLoading(true)
            reservationRepository.removeCode(id)
            updateRewardsSectionLoading(false)
        }
    }

    /**
     * The item is touched only when the section and its item both exist; otherwise the state is
     * re-emitted as it was.
     */
    private suspend fun updatePromoCodesSectionLoading(isLoading: Boolean) {
        val modelData = viewState.value as? CheckoutState.CheckoutData ?: return
        val promoCodes = modelData.promoCodes?.let { promoCodes ->
            promoCodes.copy(item = promoCodes.item?.copy(isLoading = isLoading))
        }
        viewStateFlow.emit(modelData.copy(promoCodes = promoCodes))
    }

    private suspend fun updateRewardsSectionLoading(isLoading: Boolean) {
        val modelData = viewState.value as? CheckoutState.CheckoutData ?: return
        val rewards = modelData.rewards?.let { rewards ->
            rewards.copy(item = rewards.item?.copy(isLoading = isLoading))
        }
        viewStateFlow.emit(modelData.copy(rewards = rewards))
    }

    /**
     * Opened from the policy link, so isFromCheckout is false and accepting it does not continue
     * to checkout.
     */
    fun onPolicyClick() {
        viewModelScope.launch {
            eventFlow.emit(
                BookingIntent.ConfirmPolicy(
                    description = reservation.description,
                    isRequired = reservation.isRequiresPolicyConfirmation,
                    isFromCheckout = false,
                )
            )
        }
    }

    /**
     * Approval is written before onConfirmClick runs, so its policy gate reads isApproved as true.
     * In the other order, confirming would open the policy dialog again.
     */
    fun onPolicyAccepted() {
        val confirmPolicyIntent = event.value as? BookingIntent.ConfirmPolicy ?: return
        viewModelScope.launch {
            updatePolicyChecked(true)
            eventFlow.emit(BookingIntent.Done)
            if (confirmPolicyIntent.isFromCheckout) {
                onConfirmClick()
            }
        }
    }

    fun onPolicyCheckChange(isChecked: Boolean) {
        viewModelScope.launch {
            updatePolicyChecked(isChecked)
        }
    }

    private suspend fun updatePolicyChecked(isChecked: Boolean) {
        val modelData = viewState.value as? CheckoutState.CheckoutData ?: return
        viewStateFlow.emit(
            modelData.copy(
                policy = modelData.policy.copy(isApproved = isChecked)
            )
        )
    }

    /**
     * Dismisses the current intent first. With shouldCheckout set, the result is kept as
     * appliedReward and confirm runs again, which then skips the card and CSC gates.
     */
    fun onPromoCodeApplied(result: AddCardResult) {
        acknowledgeEvent()
        if (result.shouldCheckout) {
            appliedReward = result
            onConfirmClick()
        }
    }

    /**
     * Order matters here: facility, customer info and buddies are loaded before the cart is
     * observed, because buildViewState reads all three. A null buddy list becomes empty.
     */
    private fun initData() {
        runSafely {
            facility = getFacility()
            customerInfo = accountRepository.getCustomerInfo(false)
            buddyList = buddyRepository.getBuddies(false).orEmpty()
            initReservation()
        }
    }

    /**
     * Each cart emission replaces reservation, rebuilds the state, then refreshes payment methods
     * and restarts the players collector. catch logs an upstream error, after which the flow
     * completes and no further cart updates arrive.
     */
    private fun initReservation() {
        viewModelScope.launch {
            reservationRepository.observeCart()
                .catch { trackError(it) }
                .onEach { reservation = it }
                .map { buildViewState() }
                .collect {
                    viewStateFlow.emit(it)
                    requestPaymentMethods()
                    observePlayers()
                }
        }
    }

    /**
     * The selected source is taken from the reservation, and the BrasaVio balance is fetched only
     * when BrasaVio applies. The whole balance becomes brasaVioAppliedAmount.
     */
    private fun requestPaymentMethods() {
        runSafely {
            selectedPaymentSource = reservation.paymentSource
            updateBrasaVioAvailability()
            val brasaVioBalance: Double? = if (isBrasaVioAvailable) {
                brasaVioRepository.getBalance().totalBalance.also {
                    brasaVioAppliedAmount = it
                }
            } else {
                null
            }
            // Before any CheckoutData exists, the list is not built; only the live observer is
            // started.
            val viewModelData = viewState.value as? CheckoutState.CheckoutData
            if (viewModelData == null) {
                observePaymentMethods()
                return@runSafely
            }
            val paymentMethods = buildPaymentMethods(
                brasaVioBalance,
                reservation.paymentSource,
                viewModelData
            )
            // Golf cash is preselected when there is a positive balance
            val brasaVioPosition = brasaVioBalance
                ?.takeIf { it > 0.0 }
                ?.let { paymentMethods.indexOfFirst { method -> method is PaymentMethodItem.BrasaVioItem } }
                ?.takeIf { it > -1 }
            // A 25.0 balance with the BrasaVio item at index 1 sets position 1. A 0.0 or null
            // balance keeps the old position.
            viewStateFlow.emit(
                viewModelData.copy(
                    isPaymentRequired = isPaymentRequired(),
                    paymentMethods = paymentMethods,
                    selectedPaymentMethodPosition = brasaVioPosition
                        ?: viewModelData.selectedPaymentMethodPosition
                )
            )
            observePaymentMethods()
        }
    }

    /**
     * A reservation with 0.0 due online leaves BrasaVio unavailable, so no balance is fetched and
     * no BrasaVio item is listed.
     */
    private fun updateBrasaVioAvailability() {
        isBrasaVioAvailable =
            facility.isBrasaVioEnabled && reservation.amountDueOnline > 0.0
    }

    /**
     * True when a card is required, even with nothing due online, or when any amount is due
     * online.
     */
    private fun isPaymentRequired(): Boolean {
        return reservation.requiresCreditCard || reservation.amountDueOnline > 0.0
    }

    /**
     * The order is fixed: the card slot comes first (NoCardItem when there is no payment source),
     * and BrasaVio comes second only when a balance is given. So the default position 0 is always
     * the card slot.
     */
    private suspend fun buildPaymentMethods(
        brasaVioBalance: Double?,
        paymentSource: PaymentSource?,
        viewModelData: CheckoutState.CheckoutData
    ): List<PaymentMethodItem> {
        return listOfNotNull(
            if (paymentSource == null) {
                PaymentMethodItem.NoCardItem
            } else {
                PaymentMethodItem.CardItem(
                    nameOnCard = paymentSource.cardType.title,
                    zipCode = paymentSource.zipCode,
                    iconResId = cardIconRes(paymentSource.cardType),
                    expirationDate = paymentSource.expDate,
                    csc = buildCscInputFieldViewData(viewModelData)
                )
            },
            brasaVioBalance?.let {
                PaymentMethodItem.BrasaVioItem(
                    subtitle = resourceProvider.getFormattedString(
                        R.string.SelectPaymentMethod_BrasaVioSubtitle,
                        formatCostAmountUseCase.format(it)
                    ),
                    title = facility.brasaVioName
                )
            }
        )
    }

    /**
     * Returns the first discount code whose lowercased code is among the reservation's promo
     * codes, or null when none match.
     */
    private fun findMatchingReward(): AppliedRewardViewData? {
        val promoCodes = reservation.promoCodes.map { it.code.lowercase() }

        return reservation.discountCodes
            .firstOrNull { it.code.lowercase() in promoCodes }
            ?.let(::mapRewardCode)
    }

    private fun mapRewardCode(code: DiscountCode): AppliedRewardViewData {
        return AppliedRewardViewData(
            id = code.id,
            code = code.code,
            description = code.description
        )
    }

    /**
     * Looks only at the first reward's codes, and returns null when there are no rewards or no
     * discount code matches them.
     */
    private fun findFirstRoundReward(): AppliedRewardViewData? {
        val rewardCodes = reservation.rewards.firstOrNull()?.codes ?: return null
        val codes = rewardCodes.map { it.code.lowercase() }

        return reservation.discountCodes
            .firstOrNull { it.code.lowercase() in codes }
            ?.let(::mapRewardCode)
    }

    /**
     * Players, policy approval, payment list, selection and isPaymentRequired are carried over
     * from the previous CheckoutData. Everything else is rebuilt from reservation, and
     * isButtonEnabled is reset to true on every rebuild.
     */
    private fun buildViewState(): CheckoutState {
        val timeZone = facility.timeZone
        val dateTimeInfo = dateUtils.getDateTimeInfo(reservation.dateTime, timeZone)
        val currentViewState = viewState.value as? CheckoutState.CheckoutData
        val bookingItem = customerInfo.toBookingItemFromRecord()

        val reservationInfo = ReservationInfoViewData(
            dateTimeInfo.dayName,
            dateUtils.formatDate(reservation.dateTime, timeZone, "MMM dd, yy").uppercase(),
            dateUtils.formatDate(reservation.dateTime, timeZone, "h:mm a"),
            reservation.courseName,
            reservation.labels,
            reservation.numberOfPlayers
        )

        // canAddPlayers needs more than one player and at least one buddy, so a one-player
        // reservation gives false.
        val playersInfo = currentViewState?.playersInfo ?: MidaZoBookingPlayersViewData(
            reservation.numberOfPlayers,
            listOf(bookingItem),
            reservation.numberOfPlayers > 1 && buddyList.isNotEmpty()
        )

        val cost = bookingCostViewDataMapper.map(
            MidaZoCheckoutMetaData(
                amountDueOnline = reservation.amountDueOnline,
                amountDueAtCourse = reservation.amountDueAtCourse,
                bookingGreensFeeAmount = reservation.effectiveGreensFeeAmount,
                greensFeeBySchedulePlayerGroups = reservation.greensFeeBySchedulePlayerGroups,
                totalAmount = reservation.totalAmount,
                totalAdjustments = reservation.adjustments
            )
        )

        // When confirmation is required, the required-title text is passed together with the
        // policy title; otherwise only the policy title is passed.
        val policyTitle = if (reservation.isRequiresPolicyConfirmation) {
            AnnotatedTextViewData(
                resourceProvider.getString(R.string.MidaZoCheckout_CancellationPolicyRequiredTitle),
                resourceProvider.getString(R.string.MidaZoCheckout_CancellationPolicyTitle)
            )
        } else {
            AnnotatedTextViewData(
                resourceProvider.getString(R.string.MidaZoCheckout_CancellationPolicyTitle)
            )
        }

        return CheckoutState.CheckoutData(
            reservationInfo = reservationInfo,
            playersInfo = playersInfo,
            cost = cost,
            policy = MidaZoCheckoutPolicyViewData(
                policyTitle,
                reservation.isRequiresPolicyConfirmation,
                currentViewState?.policy?.isApproved ?: false
            ),
            rewards = if (reservation.rewards.firstOrNull() != null) {
                // The rewards section is shown whenever a reward exists, even when none of its
                // codes is applied yet.
                RewardsSectionViewData(findFirstRoundReward())
            } else {
                null
            },
            promoCodes = if (reservation.promoCodes.isNotEmpty()) {
                PromoCodeSectionViewData(findMatchingReward())
            } else {
                null
            },
            isPaymentRequired = currentViewState?.isPaymentRequired ?: false,
            paymentMethods = currentViewState?.paymentMethods ?: emptyList(),
            selectedPaymentMethodPosition = currentViewState?.selectedPaymentMethodPosition ?: 0,
            buttonTitle = if (reservation.amountDueOnline > 0.0) {
                // When an amount is due online, the pay label carries the formatted amount; at 0.0
                // the confirm label is used instead.
                resourceProvider.getFormattedString(
                    R.string.MidaZoCheckout_PayBtn,
                    formatCostAmountUseCase.format(reservation.amountDueOnline)
                )
            } else {
                resourceProvider.getString(R.string.MidaZoCheckout_ConfirmBtn)
            },
            isButtonEnabled = true,
            facilityName = FacilityNameViewData(
                facility.name,
                facility.imageUrl
            ).takeIf { isFacilityInfoVisible }
        )
    }

    /**
     * combine emits only after both the balance and a non-null payment source have arrived, then
     * again on every change of either. The selected position is left unchanged. When BrasaVio is
     * unavailable its item is left out, though brasaVioAppliedAmount still takes the balance.
     */
    private fun observePaymentMethods() {
        paymentMethodsJob?.cancel()
        paymentMethodsJob = viewModelScope.launch {
            combine(
                brasaVioRepository.observeBrasaVioBalance().map { it.totalBalance },
                paymentRepository.paymentSource.filterNotNull()
            ) { brasaVioBalance, paymentSource ->
                selectedPaymentSource = paymentSource
                brasaVioAppliedAmount = brasaVioBalance
                val modelData = viewState.value as? CheckoutState.CheckoutData
                modelData?.copy(
                    paymentMethods = buildPaymentMethods(
                        brasaVioBalance.takeIf { isBrasaVioAvailable },
                        paymentSource,
                        modelData
                    )
                )
            }
                .catch { trackError(it) }
                .collect { newViewState ->
                    newViewState?.let { viewStateFlow.emit(it) }
                }
        }
    }

    /**
     * Each emission replaces the players list as a whole. The add-players flag follows the same
     * rule as in buildViewState.
     */
    private fun observePlayers() {
        playersJob?.cancel()
        playersJob = viewModelScope.launch {
            reservationPlayersProvider.reservationPlayers
                .collect { players ->
                    val modelData = viewState.value as? CheckoutState.CheckoutData ?: return@collect
                    viewStateFlow.emit(
                        modelData.copy(
                            playersInfo = MidaZoBookingPlayersViewData(
                                reservation.numberOfPlayers,
                                players,
                                reservation.numberOfPlayers > 1 && buddyList.isNotEmpty()
                            )
                        )
                    )
                }
        }
    }

    /**
     * The invite reward text is computed once. If the use case gives null, it is tried again on
     * the next call and "" is returned meanwhile.
     */
    private suspend fun ensureShareReservationYardsRewardAmount(): String {
        if (shareRewardCode == null) {
            shareRewardCode = getFormattedYardsAmountByTypeUseCase(
                yardsRepository.getBookings(false),
                YardsEarnType.NEW_CUSTOMER_INVITE
            )
        }
        return shareRewardCode ?: ""
    }

    /** Background work, such as releasing the held tee time, runs off the main thread. */
    private val dispatcher: CoroutineScope get() = viewModelScope + Dispatchers.IO

    /**
     * Errors from the cart and payment flows are only logged here; no alert is shown.
     */
    private fun trackError(throwable: Throwable) = logAndReport(throwable)

    /** Loading and alerts reach the screen through the shared alert stream. */
    private val uiEvents = FlowCollector<CommonUiEvent> { event ->
        mutableEvents.emit(
            when (event) {
                CommonUiEvent.ShowLoading -> AlertState.Dismissed
                CommonUiEvent.HideLoading -> AlertState.Idle
                is CommonUiEvent.ShowAlert -> AlertState.Error(event.alert)
            }
        )
    }
}
