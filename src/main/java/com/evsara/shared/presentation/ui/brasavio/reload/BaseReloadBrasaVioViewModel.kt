/*
 * Drives a balance reload checkout: it loads the available reload amounts, asks the repository to
 * build an order for the selected one, and turns each order the repository emits into screen state
 * with line items, totals and the payment card. Two flows feed the UI: checkoutState holds the
 * amounts and order view, and paymentState drives transient screens such as building the order,
 * adding a card, entering a promo code or CSC info. reloadInfo is only set once init has loaded
 * it, and order only once the repository has emitted one, so amount selection, promo codes and
 * paying depend on that order of events. Paying reads the selected card and CSC from
 * checkoutState, submits the checkout with the last known location, and reports success or failure
 * through the alert events.
 */
package com.evsara.shared.presentation.ui.brasavio.reload

import app.payment2.AddCardResult
import app.payment2.PaymentOption
import app.alert.state.AlertState
import app.analytics.AnalyticsEvent.BrasaVioEvents
import analytics.EventParam.Payment.AddCardLocationParam.CardLocation
import androidx.lifecycle.viewModelScope
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry
import com.evsara.shared.common.models.exceptions.UnableToProcessCreditCardException
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.vellevex.common.utils.cardIconRes
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.payment.PaymentSourceRepository
import com.evsara.shared.systemservice.location.LocationProvider
import currency.CurrencyFormatter
import briridex.BrasaVioReloadAmount
import briridex.BrasaVioReloadCheckoutRequest
import briridex.BrasaVioReloadInfo
import briridex.BrasaVioReloadOrder
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.checkout.model2.PaymentMethodItem
import promo.viewdata.AppliedPromoCodeViewData
import promo.viewdata.PromoCodeSectionViewData
import app.golf.checkout.CashOutState
import app.golf.checkout.BrasaVioAmountViewData
import app.golf.checkout.PaymentScreenState

/**
 * Open and injected through its constructor; formatCostAmountUseCase is the currency formatter
 * behind every amount string built here.
 */
open class BaseReloadBrasaVioViewModel @javax.inject.Inject constructor(
    private val brasaVioRepository: BrasaVioRepository,
    private val paymentRepository: PaymentSourceRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val locationUpdatesService: LocationProvider,
    private val isCscInputValidUseCase: IsCscInputValidUseCase,
    private val updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    private val isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
) : BaseSharedViewModel() {

    /**
     * Set only when initData succeeds; onAmountSelected reads it and throws if init has not
     * finished, since a lateinit property has no default.
     */
    private lateinit var reloadInfo: BrasaVioReloadInfo
    /**
     * Idle until initData emits the amounts view; later updates copy the CashOutViewData already
     * there, so handlers that find another state return without changing anything.
     */
    private val checkoutState: MutableStateFlow<CashOutState> = MutableStateFlow(CashOutState.IdleState)
    /**
     * Holds transient screens: building the order, add card, promo code entry and CSC info.
     * acknowledgeEvent and several flows return it to LoadingState.
     */
    private val paymentState: MutableStateFlow<PaymentScreenState> = MutableStateFlow(PaymentScreenState.LoadingState)

    /**
     * Exposed read-only, so only this class emits into it.
     */
    fun getPaymentState(): StateFlow<PaymentScreenState> {
        return paymentState
    }

    /**
     * Read-only view of the amounts and order state.
     */
    fun getCheckoutState(): StateFlow<CashOutState> {
        return checkoutState
    }

    /**
     * Replaced by each order the repository emits; pay and applyPromoCode read it and throw if no
     * order has arrived yet.
     */
    protected lateinit var order: BrasaVioReloadOrder
    /**
     * Card from an add-card result that asked for checkout. It feeds the pay-now option when a
     * card is required again, and it is cleared after any failed payment.
     */
    private var savedCard: AddCardResult? = null
    /**
     * Sum of the latest order's bonuses and adjustments; bonuses 5 and 2 with adjustments -1 and
     * 0.5 give 6.5.
     */
    protected var extraFee: Double = 0.0

    /**
     * null until the first order arrives, then true when that order has a payment source;
     * subclasses reach it through getLoadingState.
     */
    private val loadingState = MutableStateFlow<Boolean?>(null)

    // The alert events of the base view model, under the name this flow emits them with.
    private val alertState: MutableStateFlow<AlertState> get() = mutableEvents

    /**
     * Forwards to the base class runSafely under that function's parameter names.
     */
    private fun runSafely(
        onFailure: suspend (Throwable) -> Boolean,
        showLoading: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ) = runSafely(onError = onFailure, scheduleLoading = showLoading, block = block)

    /**
     * Checks the latest reload order out with the device's last known location. The order and
     * its payment source are the ones the repository holds; only the CSC is sent from here.
     */
    private suspend fun sellPurchaseOption(
        order: BrasaVioReloadOrder,
        newPaymentUid: Int?,
        paymentMethodId: Int? = null,
        csc: String? = null
    ) {
        // With no known location, the coordinates are sent as null rather than failing.
        val location = locationUpdatesService.getLastLocation()
        brasaVioRepository.submitReloadCheckout(
            BrasaVioReloadCheckoutRequest(location?.latitude, location?.longitude, csc)
        )
    }

    protected fun getLoadingState(): MutableStateFlow<Boolean?> {
        return loadingState
    }

    init {
        // Runs with the base class runSafely defaults, because this class's own overload needs an
        // explicit failure handler.
        runSafely { initData() }
    }

    private suspend fun initData() {
        // Also reused by onCardAdded to rebuild the whole screen after a card is added without
        // checkout.
        reloadInfo = brasaVioRepository.getReloadInfo()

        // The first amount is preselected; an empty list leaves no selection, no order and a
        // disabled button.
        val firstAmount = reloadInfo.amountList.firstOrNull()

        checkoutState.emit(
            CashOutState.CashOutViewData(
                amounts = reloadInfo.amountList.map {
                    // Each row gets the id, the price charged, the amount received and their
                    // difference; price 10 and amount 12 give 2.
                    BrasaVioAmountViewData(
                        it.reloadId,
                        formatCostAmountUseCase.formatWithSign(costAmount = it.reloadPrice),
                        formatCostAmountUseCase.formatWithSign(costAmount = it.reloadAmount),
                        formatCostAmountUseCase.formatWithSign(costAmount = it.reloadAmount - it.reloadPrice)
                    )
                },
                selectedAmountPosition = firstAmount.takeIf { it != null }?.let { 0 },
                infoText = reloadInfo.descriptionText,
                order = null,
                amountToPay = "",
                isBtnEnabled = false
            )
        )

        // The order is requested and its flow observed only when there is an amount to order.
        if (firstAmount != null) {
            buildReloadOrder(firstAmount)
            observeOrder()
        }
    }

    private fun observeOrder() {
        viewModelScope.launch {
            // Errors end the collection; after a no-card error the user is sent to add a card, and
            // onCardAdded subscribes again.
            brasaVioRepository.optionsFlow().catch { error ->
                val message = error.message.orEmpty()
                // Checked in this order, so a no-card message wins even when the error is an
                // UnableToProcessCreditCardException.
                when {
                    message.contains(
                        RepositoryExceptionsConstants.ERROR_NO_CARD,
                        ignoreCase = true
                    ) -> {
                        onCreditCardRequired()
                    }

                    error is UnableToProcessCreditCardException -> {
                        // The card requirement flags are read fresh for the analytics event.
                        val attributes = paymentRepository.paymentSourceOptions()
                        trackEvent(
                            BrasaVioEvents.BrasaVioReloadError(
                                message = resourceProvider.getString(id = R.string.BrasaVio_ErrorAddingFunds_Message),
                                attributes.isRequiresCscForCheckout,
                                attributes.isRequiresAddress
                            )
                        )
                        alertState.emit(
                            AlertState.Error(
                                AlertUi(
                                    title = resourceProvider
                                        .getString(id = R.string.BrasaVio_ErrorAddingFunds_Title),
                                    message = message.ifEmpty {
                                        resourceProvider
                                            .getString(id = R.string.BrasaVio_ErrorAddingFunds_Message)
                                    },
                                    imageId = null,
                                    showSupportButton = true
                                )
                            )
                        )
                    }

                    else -> {
                        // For any other error, its message is the title, and its stack trace
                        // becomes the body when the message is empty.
                        alertState.emit(
                            AlertState.Error(
                                AlertUi(
                                    title = error.message,
                                    message = message.ifEmpty { error.stackTraceToString() },
                                    imageId = null,
                                    showSupportButton = false
                                )
                            )
                        )
                    }
                }
            }.collect { order ->
                if (order != null) {
                    // Null emissions are skipped, so the last order shown stays.
                    onNewReloadOrder(order)
                }
            }
        }
    }

    /**
     * Opens add-card with a pay-now option for the shown amount and any saved card when the
     * amounts view is loaded, otherwise with no payment, then tracks the view as awaiting
     * checkout.
     */
    private suspend fun onCreditCardRequired() {
        val attributes = paymentRepository.paymentSourceOptions()
        val currentState = checkoutState.value
        val paymentOption = if (currentState is CashOutState.CashOutViewData) {
            PaymentOption.PayAtOnce(amount = currentState.amountToPay, savedCard?.cardDetails)
        } else {
            PaymentOption.NoPayment
        }
        paymentState.emit(PaymentScreenState.AddCreditCard(paymentOption))
        trackEvent(
            event = BrasaVioEvents.AddCardViewed(
                addCardLocation = CardLocation.CTA,
                attributes.isRequiresAddress,
                attributes.isRequiresCscForCheckout,
                attributes.isRequiresCscForNewCard,
                awaitingCheckout = true
            )
        )
    }

    /**
     * Maps a repository order into the order section of the amounts view; if that view is not
     * loaded, only the order is stored.
     */
    private fun onNewReloadOrder(newOrder: BrasaVioReloadOrder) {
        // Stored first, so that paying and the analytics read the order shown.
        order = newOrder
        val currentState = checkoutState.value as? CashOutState.CashOutViewData ?: return
        runSafely {
            // bonusToReload 2, bonusAmount 3, display adjustments summing to 1 and promo
            // adjustments to -0.5 give 5.5; with amountToReload 20, the amount to receive is 25.5.
            val newExtraFee = newOrder.bonusToReload + newOrder.bonusAmount +
                newOrder.displayGroupAdjustments.sumOf { adjustment -> adjustment.adjustmentAmount } +
                newOrder.promoCodeAdjustments.sumOf { promoCodeAdjustment -> promoCodeAdjustment.adjustmentAmount }
            extraFee = newExtraFee

            val priceToReceive = newOrder.amountToReload + newExtraFee

            // Tells subclasses whether the order already carries a payment source.
            loadingState.emit(newOrder.paymentSource != null)

            // The payment list always holds exactly one item, the order's card or NoCardItem, so
            // position 0 is selected.
            val orderViewData = CashOutState.CashOutViewData.OrderViewData(
                promoCodeInput = PromoCodeSectionViewData(
                    applied = newOrder.appliedPromoCode?.let { promoCode ->
                        AppliedPromoCodeViewData(
                            promoCodeId = promoCode.id,
                            code = promoCode.code,
                            name = promoCode.description
                        )
                    },
                    isAddButtonLoading = false
                ),
                amountsToPay = newOrder.asLineItem(),
                amountToReceive = formatCostAmountUseCase.formatWithSign(costAmount = priceToReceive),
                paymentMethodsList = listOf(
                    newOrder.paymentSource?.let { paymentMethod ->
                        val csc = (currentState.order?.paymentMethodsList
                            ?.firstOrNull { item -> item is PaymentMethodItem.CardItem } as? PaymentMethodItem.CardItem)
                            ?.csc ?: InputFieldViewData("")
                        // A CSC already typed into the previous card item is kept across new
                        // orders, or an empty field is used; the field is shown only when checkout
                        // requires a CSC.
                        val attributes = paymentRepository.paymentSourceOptions()
                        PaymentMethodItem.CardItem(
                            title = paymentMethod.fetchType().displayName,
                            subtitle = paymentMethod.fetchMaskedFirstLastFour(),
                            iconRes = paymentMethod.fetchType().cardIconRes(),
                            id = paymentMethod.fetchId(),
                            csc = when {
                                attributes.isRequiresCscForCheckout -> {
                                    csc
                                }
                                else -> {
                                    null
                                }
                            }
                        )
                    } ?: PaymentMethodItem.NoCardItem
                ),
                selectedPaymentMethodPosition = 0
            )

            // amountToPay shows the sum charged, while amountToReceive adds the extra fee; the
            // button is enabled now that an order exists.
            checkoutState.emit(
                value = currentState.copy(
                    order = orderViewData,
                    amountToPay = formatCostAmountUseCase.formatWithSign(
                        costAmount = newOrder.amountToReload
                    ),
                    isBtnEnabled = true
                )
            )
        }
    }

    protected open fun onAmountsUpdated(
        reloadAmount: Double,
        reloadBonus: Double,
        summation: Double
    ) {
        // NO Ops
    }

    /**
     * Line items in a fixed order: reload amount, reload bonus and initial bonus, then each
     * display-group adjustment and each promo-code adjustment under its own name.
     */
    private fun BrasaVioReloadOrder.asLineItem(): List<TitleValueEntry> {
        return listOf(
            TitleValueEntry(
                resourceProvider.getString(
                    id = R.string.BrasaVioReload_ReloadAmountLabel
                ),
                formatCostAmountUseCase.formatWithSign(costAmount = amountToReload)
            ),
            TitleValueEntry(
                resourceProvider.getString(
                    id = R.string.BrasaVioReload_ReloadBonusLabel
                ),
                formatCostAmountUseCase.formatWithSign(costAmount = bonusToReload)
            ),
            TitleValueEntry(
                resourceProvider.getString(
                    id = R.string.BrasaVioReload_InitialBonusLabel
                ),
                formatCostAmountUseCase.formatWithSign(costAmount = bonusAmount)
            )
        ) + displayGroupAdjustments.map { adjustment ->
            TitleValueEntry(
                adjustment.adjustmentName,
                formatCostAmountUseCase.formatWithSign(costAmount = adjustment.adjustmentAmount)
            )
        } + promoCodeAdjustments.map { adjustment ->
            TitleValueEntry(
                adjustment.adjustmentName,
                formatCostAmountUseCase.formatWithSign(costAmount = adjustment.adjustmentAmount)
            )
        }
    }

    /**
     * Shows BuildingOrderState while addFunds runs and returns to LoadingState on success or
     * failure; the handler's false is handed back to runSafely.
     */
    private fun buildReloadOrder(amount: BrasaVioReloadAmount) {
        runSafely(onFailure = {
            paymentState.emit(PaymentScreenState.LoadingState)
            false
        }) {
            paymentState.emit(PaymentScreenState.BuildingOrderState)
            brasaVioRepository.addFunds(amount)
            paymentState.emit(PaymentScreenState.LoadingState)
        }
    }

    /**
     * Acts only while the promo code screen is open, and clears any earlier input error each time.
     */
    private suspend fun setPaymentLoading(loading: Boolean) {
        val prev = paymentState.value
        if (prev !is PaymentScreenState.AddPromoCode) return
        paymentState.emit(
            prev.copy(
                input = prev.input.copy(error = null),
                isButtonLoading = loading
            )
        )
    }

    /**
     * Toggles the remove spinner of the applied promo code. It does nothing without an order, and
     * with no applied code the copy keeps applied null.
     */
    private suspend fun setOrderLoading(loading: Boolean) {
        val prev = checkoutState.value
        if (prev !is CashOutState.CashOutViewData) return

        val prevPromoCodeInput = prev.order?.promoCodeInput ?: return

        checkoutState.emit(
            prev.copy(
                order = prev.order.copy(
                    promoCodeInput = prevPromoCodeInput.copy(
                        applied = prevPromoCodeInput.applied?.copy(isRemoveButtonLoading = loading)
                    )
                )
            )
        )
    }

    /**
     * Acts only while the promo code screen is showing; the state is captured before the launch,
     * so it copies that snapshot.
     */
    private fun setPromoCodeInputError(error: String?) {
        val prev = paymentState.value
        if (prev !is PaymentScreenState.AddPromoCode) return
        viewModelScope.launch {
            paymentState.emit(prev.copy(input = prev.input.copy(error = error)))
        }
    }

    protected open fun onOrderLoaded() {
        // NO Ops
    }

    /**
     * Tracks the replace-card tap, opens add-card with no pending payment, and tracks the view
     * with awaitingCheckout false, unlike the card-required path.
     */
    fun onAddCardClick() {
        runSafely {
            val attributes = paymentRepository.paymentSourceOptions()
            trackEvent(
                BrasaVioEvents.ReplaceCardBtn(
                    isRequiresCscForCheckout = attributes.isRequiresCscForCheckout,
                    isRequiresCscForNewCard = attributes.isRequiresCscForNewCard
                )
            )
            paymentState.emit(PaymentScreenState.AddCreditCard(PaymentOption.NoPayment))
            trackEvent(
                event = BrasaVioEvents.AddCardViewed(
                    addCardLocation = CardLocation.PAYMENT_METHOD,
                    isRequiresAddress = attributes.isRequiresAddress,
                    isRequiresCscForCheckout = attributes.isRequiresCscForCheckout,
                    isRequiresCscForNewCard = attributes.isRequiresCscForNewCard,
                    awaitingCheckout = false
                )
            )
        }
    }

    /**
     * Opens the promo code screen with an empty field.
     */
    fun onAddPromoCodeClick() {
        viewModelScope.launch {
            paymentState.emit(PaymentScreenState.AddPromoCode(InputFieldViewData(""), false))
        }
    }

    /**
     * Dismisses whatever paymentState shows by returning it to LoadingState.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            paymentState.emit(PaymentScreenState.LoadingState)
        }
    }

    /**
     * The position is found by equality among the shown amounts, or -1 if the item is absent; the
     * order is rebuilt only when the id matches an entry in reloadInfo.
     */
    fun onAmountSelected(data: BrasaVioAmountViewData) {
        val previousState = checkoutState.value as? CashOutState.CashOutViewData ?: return
        viewModelScope.launch {
            checkoutState.emit(
                previousState.copy(selectedAmountPosition = previousState.amounts.indexOf(data))
            )
            val reloadAmount = reloadInfo.amountList.firstOrNull {
                it.reloadId == data.amountId
            } ?: return@launch
            buildReloadOrder(reloadAmount)
        }
    }

    fun onCardAdded(result: AddCardResult) {
        runSafely {
            // When checkout is requested, pay() runs against the amount and order already shown,
            // and the new card is picked up as the new payment source; otherwise everything is
            // rebuilt.
            if (result.isCheckoutRequested) {
                // Kept so that a later card failure can reopen add-card with this card's details.
                savedCard = result
                observeOrder()
                pay()
            } else {
                initData()
            }
        }
    }

    /**
     * Invalid input is dropped, so the field keeps its last valid value; the use case writes the
     * value into the payment list.
     */
    fun onCscChange(value: String) {
        if (isCscInputValidUseCase.isCscInputValid(value).not()) return

        val state = checkoutState.value as? CashOutState.CashOutViewData ?: return
        viewModelScope.launch {
            checkoutState.emit(
                state.copy(
                    order = state.order?.copy(
                        paymentMethodsList = updatePaymentMethodsCscUseCase.updateCsc(
                            state.order.paymentMethodsList,
                            value
                        )
                    )
                )
            )
        }
    }

    /**
     * Shows the CSC explanation through paymentState.
     */
    fun onCscInfoClick() {
        viewModelScope.launch {
            paymentState.emit(PaymentScreenState.CscInfoState)
        }
    }

    protected open fun onExtraFeeUpdated(fee: Double) {
        // NO Ops
    }

    /**
     * Selects by equality; an item missing from the list yields -1, which pay then treats as no
     * card.
     */
    fun onPaymentMethodCheckChange(data: PaymentMethodItem) {
        val state = checkoutState.value as? CashOutState.CashOutViewData ?: return
        viewModelScope.launch {
            checkoutState.emit(
                state.copy(
                    order = state.order?.copy(
                        selectedPaymentMethodPosition = state.order.paymentMethodsList.indexOf(data)
                    )
                )
            )
        }
    }

    /**
     * Acts only while the promo screen is open, and builds a new input from the code alone.
     */
    fun onPromoCodeInputChange(code: String) {
        val prev = paymentState.value as? PaymentScreenState.AddPromoCode ?: return
        viewModelScope.launch {
            paymentState.emit(prev.copy(input = InputFieldViewData(value = code)))
        }
    }

    /**
     * The payment body as a suspend function object that pay runs through runSafely. It holds the
     * view state captured when pay was called and reaches the view model's private members.
     */
    private class PayCoroutine(
        private val cashOutViewData: CashOutState.CashOutViewData,
        private val viewModel: BaseReloadBrasaVioViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // An out-of-range position or a non-card item leaves no card, so the CSC and id are
            // null.
            val selectedPaymentMethod =
                (cashOutViewData.order?.paymentMethodsList?.getOrNull(
                    cashOutViewData.order.selectedPaymentMethodPosition
                ) ?: PaymentMethodItem.NoCardItem) as? PaymentMethodItem.CardItem

            // An empty CSC counts as none.
            val csc = selectedPaymentMethod?.csc?.value?.ifEmpty { null }
            val paymentMethodId = selectedPaymentMethod?.id

            // Without both a card id and a CSC, the last non-reusable payment source uid is
            // fetched; card 7 with a typed CSC skips this lookup.
            val paymentUid = if (paymentMethodId == null || csc == null) {
                viewModel.paymentRepository.getLastPaymentSourceUid(isReusable = false)
            } else null

            // Disables the button so that a second tap cannot submit again while the checkout
            // runs.
            viewModel.checkoutState.emit(cashOutViewData.copy(isBtnEnabled = false))

            // The order that onNewReloadOrder stored last, the one the screen shows.
            val order = viewModel.order

            val result = if (paymentUid != null) {
                viewModel.sellPurchaseOption(
                    order = order,
                    newPaymentUid = paymentUid,
                    null
                )
            } else {
                viewModel.sellPurchaseOption(
                    order = order,
                    newPaymentUid = null,
                    paymentMethodId = paymentMethodId,
                    csc = csc
                )
            }
            // On success the repository is told its items changed, the event is tracked, and an
            // alert shows the reloaded amount in the device's default currency format.
            viewModel.brasaVioRepository.notifyItemsChanged()
            viewModel.trackEvent(BrasaVioEvents.BrasaVioReloadSuccess())
            viewModel.alertState.emit(
                AlertState.Success(
                    AlertUi(
                        title = viewModel.resourceProvider
                            .getString(id = R.string.BrasaVioReload_FundsAdded_Title),
                        message = viewModel.resourceProvider.getFormattedResourceString(
                            R.string.GolfClubHub_BatchReload_Success,
                            NumberFormat.getCurrencyInstance().format(order.amountToReload)
                        ),
                        imageId = null,
                        showSupportButton = false
                    )
                )
            )

            // Re-emits the snapshot taken at pay time with the button enabled, so changes made
            // during the call are replaced.
            viewModel.checkoutState.emit(cashOutViewData.copy(isBtnEnabled = true))
        }
    }

    /**
     * Does nothing unless the amounts view is loaded.
     */
    fun pay() {
        val cashOutViewData = checkoutState.value as? CashOutState.CashOutViewData ?: return
        runSafely(
            onFailure = { error ->
                checkoutState.emit(
                    cashOutViewData.copy(
                        order = cashOutViewData.order?.copy(
                            paymentMethodsList = updatePaymentMethodsCscUseCase.resetCsc(
                                cashOutViewData.order.paymentMethodsList
                            )
                        )
                    )
                )
                if (error is UnableToProcessCreditCardException) {
                    // A card failure reopens add-card only if a card was just added for this
                    // checkout; every failure resets the CSC fields and clears savedCard.
                    if (savedCard != null) {
                        onCreditCardRequired()
                    }
                }
                savedCard = null
                false
            },
            block = PayCoroutine(cashOutViewData, this)
        )
    }

    /**
     * Shows the applied code's remove spinner during the call and clears it on success or failure.
     */
    fun removePromoCode(promoId: Int) {
        runSafely(onFailure = {
            setOrderLoading(false)
            false
        }, showLoading = false) {
            setOrderLoading(true)
            brasaVioRepository.removePromoCode(promoId)
            setOrderLoading(false)
        }
    }

    /**
     * Checked locally against the order's promo codes, ignoring case, so save10 matches SAVE10; an
     * unknown code shows an error alert and marks the input.
     */
    fun applyPromoCode(code: String) {
        val isValid = order.promoCodeList.any {
            it.code.equals(code, ignoreCase = true)
        }

        if (isValid.not()) {
            val message = resourceProvider.getString(id =
                R.string.MidaZoCheckout_InvalidPromoCodeError)
            viewModelScope.launch {
                alertState.emit(
                    AlertState.Error(
                        AlertUi(
                            title = resourceProvider.getString(R.string.General_Error_Title),
                            message = message
                        )
                    )
                )
            }
            setPromoCodeInputError(message)
            return
        }

        // On failure the spinner stops and the error shows under the input; on success the promo
        // screen closes by returning to LoadingState.
        runSafely(onFailure = { error ->
            setPaymentLoading(false)
            setPromoCodeInputError(error.message)
            false
        }, showLoading = false) {
            setPaymentLoading(true)
            brasaVioRepository.redeemCode(code)
            setPaymentLoading(false)
            paymentState.emit(PaymentScreenState.LoadingState)
        }
    }
}
