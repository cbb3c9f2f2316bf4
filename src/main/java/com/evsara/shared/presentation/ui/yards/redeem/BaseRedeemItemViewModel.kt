package com.evsara.shared.presentation.ui.yards.redeem

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.CardAction
import app.checkout.CheckoutState
import app.checkout.model2.PaymentMethodItem
import app.payment2.AddCardResult
import app.payment2.PaymentOption
import app.redeem.RedeemItemInput
import app.analytics.AnalyticsEvent
import analytics.EventParam
import com.evsara.shared.common.models.exceptions.UnableToProcessCreditCardException
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.presentation.usecase.yards.GetPaymentMethodsUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsRedemptionCostEntriesUseCase
import com.evsara.shared.presentation.usecase.yards.GetYardsStoreRedeemItemsUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.repository.yards.YardRepository
import facility.Facility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.PaymentSource
import yards3.CheckoutYardsStoreItemRequest

/**
 * Abstract base ViewModel implementing shared redeem item logic.
 * Handles payment method selection, delivery methods, redemption cost calculation, and checkout submission.
 *
 * @property yardsRepository Repository for yards data
 * @property brasaVioRepository Repository for golf cash balance
 * @property paymentRepository Repository for payment source management
 * @property formatYardsPriceUseCase Use case for formatting yards prices
 * @property getPaymentMethodsUseCase Use case for retrieving payment methods
 * @property getYardsRedemptionDeliveryMethodsUseCase Use case for retrieving delivery methods
 * @property getYardsRedemptionCostEntriesUseCase Use case for calculating redemption cost entries
 * @property isCscInputValidUseCase Use case for validating CSC input
 * @property updatePaymentMethodsCscUseCase Use case for updating CSC values
 * @property isCscMissingFromPaymentMethodUseCase Use case for checking if CSC is missing
 */
@Suppress("TooManyFunctions", "LongParameterList")
abstract class BaseRedeemItemViewModel(
    private val yardsRepository: YardRepository,
    private val brasaVioRepository: BrasaVioRepository,
    private val paymentRepository: PaymentSourceRepository,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getYardsRedemptionDeliveryMethodsUseCase: GetYardsStoreRedeemItemsUseCase,
    private val getYardsRedemptionCostEntriesUseCase: GetYardsRedemptionCostEntriesUseCase,
    private val isCscInputValidUseCase: IsCscInputValidUseCase,
    private val updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    private val isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase
) : BaseSharedViewModel() {

    /**
     * The redeem item input containing item details and configuration.
     */
    protected lateinit var input: RedeemItemInput

    /**
     * Remembered between loads to tell whether the card or Golf Cash amount changed and move the
     * selection accordingly.
     */
    private var lastPaymentMethod: PaymentSource? = null
    private var lastBrasaVioBalance: Double? = null
    /**
     * Holds the card just added for an immediate checkout; it is non-null only between
     * onCardChanged and the end of the resulting payment attempt.
     */
    private var cardResult: AddCardResult? = null
    private val viewState = MutableStateFlow<CheckoutState>(CheckoutState.Empty)
    private val cardEvents = MutableStateFlow<CardAction>(CardAction.Idle)

    /** Current checkout view state. */
    val getViewState: StateFlow<CheckoutState>
        get() = viewState

    /** Card and payment action events. */
    val getEvents: StateFlow<CardAction>
        get() = cardEvents

    /**
     * Initializes the view model with the redeem item input and loads initial data.
     *
     * @param input The redeem item configuration
     */
    fun initData(input: RedeemItemInput) {
        // Must be set before loading because initData(fetch) and onPayClick read input; calling
        // them earlier throws on the uninitialized lateinit property.
        this.input = input
        runSafely {
            // The first load uses cached yards details; only a card change forces a refresh.
            initData(fetch = false)
        }
    }

    /**
     * Reloads data after a card change and triggers checkout if required.
     *
     * @param result The result of adding or updating a card
     */
    fun onCardChanged(result: AddCardResult) {
        runSafely {
            initData(fetch = true)
            // Resets the ChangeCard event first, so the StateFlow can emit a later one even if it
            // equals the previous action.
            acknowledgeEvent()
            // Data is reloaded before paying so onPayClick sees the Payment state built with the
            // new card.
            val shouldCheckout = result.shouldCheckout
            if (shouldCheckout) {
                cardResult = result
                onPayClick()
            }
        }
    }

    /**
     * Handles the "Change Card" button click, triggering navigation to the card entry flow.
     */
    fun onChangeCardClick() {
        runSafely {
            val paymentAttrs = paymentRepository.paymentSourceOptions()
            trackEvent(
                AnalyticsEvent.Yards.ReplaceCardBtn(
                    requiresCscForCard = paymentAttrs.requiresCscForCheckout,
                    requiresCscForNewCard = paymentAttrs.requiresCscForNewCard
                )
            )
            // Events is a StateFlow, so an identical action is not re-emitted until
            // acknowledgeEvent resets it to Idle.
            cardEvents.emit(
                CardAction.ChangeCard(
                    PaymentOption.NoPayment
                )
            )
            trackEvent(
                AnalyticsEvent.Yards.AddCardViewed(
                    location = EventParam.Payment.AddCardLocationParam.CardLocation.PAYMENT_METHOD,
                    requiresAddress = paymentAttrs.requiresAddress,
                    requiresCsc = paymentAttrs.requiresCscForCheckout,
                    requiresCscForNewCard = paymentAttrs.requiresCscForNewCard,
                    isCheckoutInProgress = false
                )
            )
        }
    }

    /**
     * Handles CSC (Card Security Code) input changes for the selected payment method.
     *
     * @param value The CSC input value
     */
    fun onCscChange(value: String) {
        // Input that fails validation is dropped, so the stored CSC keeps its last valid value.
        if (!isCscInputValidUseCase.isCscInputValid(value)) return
        val state = viewState.value as? CheckoutState.Payment ?: return
        viewModelScope.launch {
            viewState.emit(
                state.copy(
                    paymentMethods = updatePaymentMethodsCscUseCase.updateCsc(
                        state.paymentMethods,
                        value
                    )
                )
            )
        }
    }

    /**
     * Handles the CSC info button click, triggering display of CSC information.
     */
    fun onCscInfoClick() {
        viewModelScope.launch {
            cardEvents.emit(CardAction.CscInfo)
        }
    }

    /**
     * Called after the redemption request has been submitted.
     *
     * @param isBrasaVio Whether the redemption is paid with Golf Cash
     */
    protected open fun onProcessingChanged(isBrasaVio: Boolean) {}

    /**
     * Submits the redemption request for the selected payment method.
     */
    fun onPayClick() {
        // Pay is ignored unless the screen is showing payment methods, e.g. before loading
        // finishes or after success.
        val state = viewState.value as? CheckoutState.Payment ?: return
        runSafely(
            loadingState,
            exceptionHandler = { e ->
                viewState.emit(
                    state.copy(
                        paymentMethods = updatePaymentMethodsCscUseCase.resetCsc(
                            state.paymentMethods
                        )
                    )
                )
                when (e) {
                    is UnableToProcessCreditCardException -> {
                        // After a card was just added for checkout, a processing failure reopens
                        // card entry with the amount prefilled; without a fresh card the error is
                        // only cleared.
                        if (cardResult != null) {
                            onCreditCardRequired()
                        }
                    }

                    else -> cardEvents.emit(CardAction.Close)
                }
                cardResult = null
                false
            }
        ) {
            // Assumes the Payment state's position indexes into its list; initData and
            // onPaymentMethodCheckChange keep it within 0 until size.
            val selectedMethod = state.paymentMethods[state.selectedPaymentMethodPosition]
            if (selectedMethod is PaymentMethodItem.NoCardItem) {
                onCreditCardRequired()
                return@runSafely
            } else if (cardResult == null && isCscMissingFromPaymentMethodUseCase.isCscMissing(selectedMethod)) {
                viewState.emit(
                    state.copy(
                        paymentMethods = updatePaymentMethodsCscUseCase.clearCsc(
                            state.paymentMethods
                        )
                    )
                )
                mutableEvents.emit(
                    AlertState.Error(
                        AlertUi(
                            resourceProvider.getString(R.string.PaymentMethod_CscErrorTitle),
                            resourceProvider.getString(R.string.PaymentMethod_CscErrorMessage)
                        )
                    )
                )
                trackEvent(
                    AnalyticsEvent.Yards.CscInputAutoFocused
                )
                return@runSafely
            }
            mutableEvents.emit(AlertState.Dismissed)
            val useBrasaVio = selectedMethod is PaymentMethodItem.BrasaVioItem
            // A CSC from a just-added card takes precedence over the one typed into the selected
            // card row; Golf Cash and no-card rows supply none, leaving it null.
            val csc = (cardResult?.csc ?: (selectedMethod as? PaymentMethodItem.CardItem)?.csc
                ?.value)
            yardsRepository.submitRequest(
                CheckoutYardsStoreItemRequest(
                    input.itemId,
                    useBrasaVio,
                    csc
                )
            )
            // Runs only after a successful submit, before the success state is shown.
            onProcessingChanged(useBrasaVio)
            mutableEvents.emit(AlertState.Success())
            viewState.emit(
                CheckoutState.Success(
                    resourceProvider
                        .getFormattedString(
                            R.string.YardsStore_RedeemSuccess_ItemSubtitle, input.itemName
                        ),
                    input.description,
                    resourceProvider.getString(R.string.YardsStore_RedeemSuccess_OrdersBtn)
                )
            )
        }
    }

    /**
     * Handles payment method selection changes from the UI.
     *
     * @param data The selected payment method item
     */
    fun onPaymentMethodCheckChange(data: PaymentMethodItem) {
        val state = viewState.value as? CheckoutState.Payment ?: return
        viewModelScope.launch {
            // indexOf uses equality, so an item whose CSC changed since the click may not be
            // found; a missing item yields -1, coerced to row 0.
            val itemIndex = state.paymentMethods.indexOf(data)
            viewState.emit(state.copy(selectedPaymentMethodPosition = itemIndex.coerceAtLeast(0)))
        }
    }

    /**
     * Resets the view state to empty.
     */
    fun resetViewState() {
        viewModelScope.launch {
            viewState.emit(CheckoutState.Empty)
        }
    }

    /**
     * Acknowledges an event by resetting the event stream to idle.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            cardEvents.emit(CardAction.Idle)
        }
    }

    private suspend fun onCreditCardRequired() {
        val paymentOptions = paymentRepository.paymentSourceOptions()
        val state = viewState.value as? CheckoutState.Payment
        // With no Payment state there is no total to charge, so card entry opens without a payment
        // amount.
        val option = state?.let {
            PaymentOption.PayAtOnce(
                amount = state.totalPrice,
                previousResultDetails = cardResult?.cardDetails
            )
        } ?: PaymentOption.NoPayment
        cardEvents.emit(CardAction.ChangeCard(data = option))
        trackEvent(
            AnalyticsEvent.Yards.AddCardViewed(
                location = EventParam.Payment.AddCardLocationParam.CardLocation.CTA,
                requiresAddress = paymentOptions.requiresAddress,
                requiresCsc = paymentOptions.requiresCscForCheckout,
                requiresCscForNewCard = paymentOptions.requiresCscForNewCard,
                isCheckoutInProgress = true
            )
        )
    }

    /**
     * Loads initial data including payment methods, delivery methods, and redemption costs.
     *
     * @param fetch Whether to fetch fresh yards details instead of cached ones
     */
    private suspend fun initData(fetch: Boolean) {
        val facility = loadFacility()
        val yardDetails = yardsRepository.findYardDetails(
            gameId = input.itemId,
            refresh = fetch
        )
        val brasaVioBalance = brasaVioRepository.getBalance()
        // Golf Cash is offered only when the facility enables it; otherwise the amount is null and
        // the balance fetch result is ignored.
        val brasaVioAmount = brasaVioBalance.total.takeIf { facility.brasaVioEnabled }
        val state = viewState.value as? CheckoutState.Payment

        val newPaymentMethod = yardDetails.paymentSource
        val hasPaymentMethodChanged = lastPaymentMethod != newPaymentMethod
        val hasBrasaVioBalanceChanged = lastBrasaVioBalance != brasaVioAmount

        val paymentMethods = getPaymentMethodsUseCase.getPaymentMethods(
            brasaVioAmount,
            newPaymentMethod,
            facility.brasaVioName
        )
        // Selection priority: a newly seen card wins, then a changed Golf Cash balance, then the
        // previous position; nothing is carried over on the first load because both "last" values
        // start null.
        val selectedPaymentMethodPosition = when {
            // The first load never takes this branch since lastPaymentMethod is null; a later card
            // switch selects the new card's row, or row 0 when no CardItem matches its id.
            lastPaymentMethod != null && hasPaymentMethodChanged -> paymentMethods.indexOfFirst {
                it is PaymentMethodItem.CardItem && newPaymentMethod != null &&
                    it.id == newPaymentMethod.id
            }.coerceAtLeast(0)

            // A changed Golf Cash amount moves the selection to the Golf Cash row, e.g. a balance
            // going from 10.0 to 25.0; this includes it becoming null when the facility disables
            // Golf Cash, which then falls back to row 0.
            lastBrasaVioBalance != null && hasBrasaVioBalanceChanged -> paymentMethods.indexOfFirst {
                it is PaymentMethodItem.BrasaVioItem
            }.coerceAtLeast(0)

            state != null -> {
                // The list can shrink between loads (for example when the Golf Cash row
                // disappears), so an old position past the end is reset to 0 instead of indexing
                // out of range.
                if (state.selectedPaymentMethodPosition < paymentMethods.size) {
                    state.selectedPaymentMethodPosition
                } else {
                    0
                }
            }

            else -> 0
        }
        // These must be updated only after the position is chosen, because the branches above
        // compare against the previous load's values.
        lastPaymentMethod = newPaymentMethod
        lastBrasaVioBalance = brasaVioAmount
        // Delivery methods are fetched once per Payment state and reused on reloads, so a card
        // change keeps the list and the chosen delivery position.
        val deliveryMethods = state?.deliveryMethods
            ?: getYardsRedemptionDeliveryMethodsUseCase.getRedeemItems(facility.name)
        val costItems = getYardsRedemptionCostEntriesUseCase.getRedemptionCostEntries(
            yardDetails,
            input
        )
        val totalPrice = formatYardsPriceUseCase.format(input.yardsPrice, yardDetails.totalAmount)
        viewState.emit(
            CheckoutState.Payment(
                deliveryMethods,
                state?.selectedDeliveryMethodPosition ?: 0,
                paymentMethods,
                selectedPaymentMethodPosition,
                costItems,
                totalPrice,
                input.isDisabled
            )
        )
    }

    /**
     * Loads facility information for the current redeem operation.
     *
     * @return The facility associated with the item
     */
    protected abstract suspend fun loadFacility(): Facility

    /** Passed first to runSafely: the loading state shows while the block runs. */
    private val loadingState: Boolean = true

    private fun runSafely(
        scheduleLoading: Boolean,
        exceptionHandler: suspend (Throwable) -> Boolean,
        block: suspend CoroutineScope.() -> Unit,
    ) = runSafely(onError = exceptionHandler, scheduleLoading = scheduleLoading, block = block)
}
