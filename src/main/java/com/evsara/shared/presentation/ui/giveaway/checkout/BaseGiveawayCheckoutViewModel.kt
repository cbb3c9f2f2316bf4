/*
 * Runs the checkout screen for one giveaway entry option. On start it loads the giveaway, the
 * chosen entry option and the server checkout data. From these it builds the delivery, payment and
 * order-summary items into viewState, and then answers user taps. viewState holds the screen
 * model, while checkoutEvents carries one-off navigation requests that are reset to Idle through
 * acknowledgeEvent. Paying goes from onPayClick into onPayClickCheckout, which checks the card,
 * the security code and the address in that order before entering the giveaway. onCardChanged
 * reloads the data and, when the result asks for it, feeds the new card straight back into
 * payment.
 */
package com.evsara.shared.presentation.ui.giveaway.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evsara.shared.common.models.exceptions.UnableToProcessCreditCardException
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.giveaway.address.utils.SelectedAddressHolder
import com.evsara.shared.presentation.ui.giveaway.common.utils.EntryPropertiesMapper
import com.evsara.shared.presentation.ui.giveaway.common.utils.GiveawayFormState
import com.evsara.shared.presentation.ui.vellevex.common.utils.cardIconRes
import com.evsara.shared.presentation.usecase.payment.HasSavedCscUseCase
import com.evsara.shared.presentation.usecase.payment.IsCscInputValidUseCase
import com.evsara.shared.presentation.usecase.payment.UpdatePaymentMethodsCscUseCase
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase
import com.evsara.shared.repository.giveaway.GiveawayRepository
import com.evsara.shared.repository.giveaway.models.PurchaseLimitException
import com.evsara.shared.repository.payment.PaymentSourceRepository
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.checkout.model.TitleValueEntry
import app.checkout.model2.DeliveryMethodViewData
import app.checkout.model2.PaymentMethodItem
import app.giveaway2.Giveaway
import app.giveaway2.GiveawayCheckoutData
import app.giveaway2.GiveawayCheckoutDataRequest
import app.giveaway2.GiveawayEntryOption
import app.giveaway2.ProductDeliveryType
import app.payment2.AddCardResult
import app.payment2.PaymentOption
import checkout.state.CheckoutEvent
import checkout.state.CheckoutState
import checkout.state.CheckoutState.CheckoutContent
import currency.CurrencyFormatter
import app.models.member.CustomerAddress
import app.giveaway2.CheckoutGiveawayRequest
import giveaway.GiveawayPaymentCompleteViewData
import kotlinx.coroutines.CoroutineScope
import host.HostEntityContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.PaymentSource

/**
 * Subclasses supply quantity, additionalQuantity and entryOptionId. Every checkout-data request
 * and the final entry request are built from these three values.
 */
abstract class BaseGiveawayCheckoutViewModel(
    private val giveawayRepository: GiveawayRepository,
    private val paymentRepository: PaymentSourceRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val formatYardsPriceUseCase: FormatYardsPriceUseCase,
    private val isCscInputValidUseCase: IsCscInputValidUseCase,
    private val updatePaymentMethodsCscUseCase: UpdatePaymentMethodsCscUseCase,
    private val isCscMissingFromPaymentMethodUseCase: HasSavedCscUseCase,
    private val hostEntityContextProvider: HostEntityContextProvider,
    private val deliveryAddressDataHolder: SelectedAddressHolder,
    private val dateUtils: DateHelper,
    private val analyticsDataHolder: GiveawayFormState,
) : BaseSharedViewModel() {

    /**
     * Because this is a StateFlow, emitting a value equal to the current one is dropped. Handlers
     * therefore reset it to Idle through acknowledgeEvent so that the same event, for example
     * UpdateAddress twice in a row, can be delivered again.
     */
    private val eventFlow = MutableStateFlow<CheckoutEvent>(CheckoutEvent.Idle)
    val checkoutEvents: StateFlow<CheckoutEvent>
        get() = this.eventFlow

    /**
     * Starts as Loading, and most handlers return early until initData has emitted a
     * CheckoutContent.
     */
    private val viewStateFlow = MutableStateFlow<CheckoutState>(CheckoutState.Loading)
    val viewState: StateFlow<CheckoutState>
        get() = this.viewStateFlow

    /**
     * Holds an add-card result between onCardChanged and payment. Its cardSecurityCode takes
     * priority over the typed code, and the field is cleared after a successful entry and on every
     * payment error.
     */
    private var cscResult: AddCardResult? = null
    /**
     * The payment source seen on the previous initPaymentMethods run, used to tell whether the
     * reloaded checkout data now carries a different card.
     */
    private var selectedPaymentMethod: PaymentSource? = null
    /**
     * Set inside initData's block. Handlers that read it, such as onTermsClick, throw
     * UninitializedPropertyAccessException if they run before that block has assigned it.
     */
    private lateinit var checkoutData: GiveawayCheckoutData
    private lateinit var giveaway: Giveaway
    private lateinit var entry: GiveawayEntryOption

    protected abstract val quantity: Int
    protected abstract val additionalQuantity: Int
    protected abstract val entryOptionId: Int

    /**
     * The button label depends on the address: null gives the new-address label and any address
     * gives the edit label. addressText stays null when no address is known.
     */
    private fun createMailDeliveryMethod(type: ProductDeliveryType, address: CustomerAddress?): DeliveryMethodViewData {
        return DeliveryMethodViewData(
            type = type.value,
            title = resourceProvider.getString(R.string.DeliveryMethod_AddressTitle),
            description = resourceProvider.getString(R.string.DeliveryMethod_PriceFreeLabel),
            addressText = address?.postalAddress?.formatted,
            buttonText = resourceProvider.getString(
                if (address == null) R.string.DeliveryMethod_NewAddressBtn else R.string.DeliveryMethod_EditAddressBtn
            ),
        )
    }

    /**
     * Replaces only the payment items with the output of resetCsc and keeps the rest of the given
     * state. The payment error handler calls it for every error type except the purchase limit.
     */
    private suspend fun updateCscState(currentViewState: CheckoutContent) {
        viewStateFlow.emit(
            currentViewState.copy(
                paymentMethods = updatePaymentMethodsCscUseCase.resetCsc(
                    currentViewState.paymentMethods
                )
            )
        )
    }

    /**
     * selectedDelivery is a list index. An out-of-range index gives NONE, so index 2 with two
     * delivery methods yields NONE.
     */
    private fun getSelectedDeliveryType(currentViewState: CheckoutContent): ProductDeliveryType {
        return currentViewState.deliveryMethods.getOrNull(currentViewState.selectedDelivery)
            ?.let { ProductDeliveryType.fromValue(it.type) } ?: ProductDeliveryType.NONE
    }

    /**
     * Any thrown error emits Close, which shuts the screen. The entry option, host context and
     * checkout data must all be in place before the first CheckoutContent is emitted, because
     * later handlers read them.
     */
    private fun initData() {
        safeLaunch(
            onError = {
                eventFlow.emit(CheckoutEvent.Close)
                false
            },
            block = {
                giveaway = giveawayRepository.getGiveawayById(quantity) ?: return@safeLaunch

                entry =
                    giveawayRepository.getGiveawayEntryOptions(quantity).find { option ->
                        entryOptionId == option.redemptionId
                    } ?: error("Unable to find giveaway entry option")

                hostEntityContextProvider.setSelectedId(giveaway.hostedBy.id)
                hostEntityContextProvider.setEntityType(giveaway.hostedBy.type)

                checkoutData = giveawayRepository.getGiveawayCount(
                    requestData = GiveawayCheckoutDataRequest(
                        quantity = quantity,
                        additionalQuantity = additionalQuantity,
                        entryOptionId = entryOptionId,
                    ),
                )

                deliveryAddressDataHolder.setAddress(checkoutData.address)

                val deliveryMethods = checkoutData.deliveryTypes.mapNotNull {
                    // Only PICKUP and MAIL become items. Every other type maps to null and
                    // mapNotNull drops it, so the list can be empty.
                    when (it) {
                        ProductDeliveryType.PICKUP -> {
                            DeliveryMethodViewData(
                                type = it.value,
                                title = resourceProvider.getFormattedString(
                                    resId = R.string.DeliveryMethod_PickupTitle,
                                    args = arrayOf(giveaway.hostedBy.name)
                                ),
                                description = resourceProvider.getString(R.string.DeliveryMethod_PriceFreeLabel),
                                addressText = null,
                                buttonText = null,
                            )
                        }

                        ProductDeliveryType.MAIL -> {
                            createMailDeliveryMethod(
                                type = it,
                                address = checkoutData.address,
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }

                val paymentMethods = listOf<PaymentMethodItem>()

                val isTermsRequired = checkoutData.terms.isNotBlank()

                val quantityTitle =
                    TitleValueEntry(
                        title = entry.productName.orEmpty(),
                        value = formatYardsPriceUseCase(
                            price = entry.yardCost,
                            priceType = entry.cashCost
                        ),
                    )

                val adjustmentItems = checkoutData.adjustments.map {
                    TitleValueEntry(
                        title = it.name,
                        value = formatCostAmountUseCase(it.amount),
                    )
                }

                val orderSummaryItems = listOf(quantityTitle) + adjustmentItems

                val totalPrice = formatYardsPriceUseCase(
                    price = entry.yardCost,
                    priceType = checkoutData.totalAmount,
                )

                viewStateFlow.emit(
                    CheckoutContent(
                        title = giveaway.title,
                        imageUrl = giveaway.image,
                        deliveryMethods = deliveryMethods,
                        selectedDelivery = 0,
                        paymentMethods = paymentMethods,
                        selectedPaymentMethod = 0,
                        isTermsRequired = isTermsRequired,
                        orderSummaryItems = orderSummaryItems,
                        totalPriceText = totalPrice
                    )
                )

                initPaymentMethods()
            }
        )
    }

    /**
     * Builds a one-item payment list: a card item for checkoutData.paymentSource, or NoCardItem
     * when there is none. It then picks the selected index and remembers the source for the next
     * comparison.
     */
    private suspend fun initPaymentMethods() {
        // Computed before selectedPaymentMethod is overwritten below. On the first run the
        // previous value is null, so the changed-card branch cannot be taken.
        val cardChanged = selectedPaymentMethod != checkoutData.paymentSource

        // Snapshot taken before the suspend call below. The final update writes a copy of this
        // snapshot, so any state emitted in between is replaced.
        val currentViewState = viewStateFlow.value as? CheckoutContent ?: return

        val paymentAttributes = paymentRepository.paymentSourceOptions()

        // The card gets an empty code field only when the options require a code at checkout;
        // otherwise csc is null.
        val paymentMethods = listOf(
            checkoutData.paymentSource?.let { paymentSource ->
                PaymentMethodItem.CardItem(
                    title = paymentSource.type.title,
                    subtitle = paymentSource.maskedFirstLastFour,
                    iconRes = paymentSource.type.cardIconRes(),
                    id = paymentSource.expYear,
                    csc = InputFieldViewData("")
                        .takeIf { paymentAttributes.isRequiresCscForCheckout },
                )
            } ?: PaymentMethodItem.NoCardItem
        )

        // When the card changed after an earlier one was known, search the list and fall back to
        // 0. Otherwise keep the current index if it fits the list. Example: a stored index of 1
        // with a one-item list gives 0.
        val selectedPosition =
            if (cardChanged && selectedPaymentMethod != null) {
                paymentMethods.indexOfFirst {
                    it is PaymentMethodItem.CardItem && it.iconRes == checkoutData.paymentSource?.expYear
                }.takeIf { it != -1 } ?: 0
            } else if (currentViewState.selectedPaymentMethod < paymentMethods.size) {
                currentViewState.selectedPaymentMethod
            } else {
                0
            }

        selectedPaymentMethod = checkoutData.paymentSource

        viewStateFlow.update {
            currentViewState.copy(
                paymentMethods = paymentMethods,
                selectedPaymentMethod = selectedPosition,
            )
        }
    }

    /**
     * Asks the screen to open card entry. With content loaded it sends PayAtOnce carrying the
     * total text and any previous add-card details; without content it sends NoPayment. Analytics
     * record a CTA-located view that should check out after the card is added.
     */
    private suspend fun onCreditCardRequired() {
        val paymentAttributes = paymentRepository.paymentSourceOptions()
        val viewState = viewStateFlow.value as? CheckoutContent

        val event =
            viewState?.let {
                PaymentOption.PayAtOnce(
                    amount = viewState.totalPriceText,
                    previousResultDetails = cscResult?.cardDetails
                )
            } ?: PaymentOption.NoPayment

        eventFlow.emit(CheckoutEvent.ChangeCard(event))

        trackEvent(
            event = AnalyticsEvent.Events.AddCardViewed(
                addCardLocation = EventParam.Payment.AddCardLocationParam.CardLocation.CTA,
                isAddressRequired = paymentAttributes.requiresAddress,
                isCvvRequiredForCheckout = paymentAttributes.isRequiresCscForCheckout,
                isCvvRequiredForAddCard = paymentAttributes.isRequiresCscForNewCard,
                shouldCheckoutAfterSuccessfulAdd = true,
            )
        )
    }

    /**
     * Data is reloaded on every start, so returning to the screen rebuilds the state and puts the
     * delivery selection back at index 0.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        initData()
    }

    /**
     * indexOf compares with equals, and an item not found selects index 0. The emitted state is
     * the snapshot read before launch.
     */
    fun onDeliveryMethodCheckChange(data: DeliveryMethodViewData) {
        val viewState = viewStateFlow.value as? CheckoutContent ?: return
        viewModelScope.launch {
            val position =
                viewState.deliveryMethods.indexOf(data).takeIf { it >= 0 } ?: 0
            viewStateFlow.emit(
                viewState.copy(
                    selectedDelivery = position,
                )
            )
        }
    }

    /**
     * Every delivery button sends UpdateAddress. The screen must acknowledge it before the same
     * event can be sent again.
     */
    fun onDeliveryMethodButtonClick(data: DeliveryMethodViewData) {
        viewModelScope.launch {
            eventFlow.emit(CheckoutEvent.UpdateAddress)
        }
    }

    /**
     * Same matching as for delivery: an unknown item falls back to index 0, and the pre-launch
     * snapshot is what gets emitted.
     */
    fun onPaymentMethodCheckChange(data: PaymentMethodItem) {
        val viewState = viewStateFlow.value as? CheckoutContent ?: return
        viewModelScope.launch {
            val position =
                viewState.paymentMethods.indexOf(data).takeIf { it >= 0 } ?: 0
            viewStateFlow.emit(
                viewState.copy(
                    selectedPaymentMethod = position,
                )
            )
        }
    }

    /**
     * Opens card entry with NoPayment and records a payment-method-located view that does not
     * check out after the card is added. This differs from onCreditCardRequired.
     */
    fun onChangeCardClick() {
        safeLaunch {
            val paymentAttributes = paymentRepository.paymentSourceOptions()

            /**
             * Track replace card CTA button
             */
            trackEvent(
                event = AnalyticsEvent.GiveawayEvents.ReplaceCardBtn(
                    isCvvRequiredForCheckout = paymentAttributes.isRequiresCscForCheckout,
                    isCvvRequiredForAddCard = paymentAttributes.isRequiresCscForNewCard
                )
            )

            eventFlow.emit(CheckoutEvent.ChangeCard(PaymentOption.NoPayment))

            /**
             * Track view add card from payment method
             */
            trackEvent(
                AnalyticsEvent.Events.AddCardViewed(
                    addCardLocation = EventParam.Payment.AddCardLocationParam.CardLocation.PAYMENT_METHOD,
                    isAddressRequired = paymentAttributes.requiresAddress,
                    isCvvRequiredForCheckout = paymentAttributes.isRequiresCscForCheckout,
                    isCvvRequiredForAddCard = paymentAttributes.isRequiresCscForNewCard,
                    shouldCheckoutAfterSuccessfulAdd = false,
                )
            )
        }
    }

    /**
     * Resets the pending event and records the address analytics. It then refreshes the mail item
     * with the held address and selects it.
     */
    fun onContinueClick() {
        acknowledgeEvent()
        val viewState = viewStateFlow.value as? CheckoutContent ?: return

        /**
         * Track Delivery Address Added Event
         */
        trackEvent(
            event = AnalyticsEvent.Events.DeliveryAddressAdded(
                analyticsProperties = analyticsDataHolder.properties
            )
        )

        viewModelScope.launch {
            continueToPayment(viewState)
        }
    }

    /**
     * Builds shared analytics properties from the entry, the giveaway's entry count and the
     * selected delivery type before navigating to redemptions.
     */
    fun onRedemptionsClick() {
        val viewState = viewStateFlow.value as? CheckoutContent ?: return
        viewModelScope.launch {

            val commonProperties = EntryPropertiesMapper.buildCommonProperties(
                analyticsProperties = analyticsDataHolder.properties,
                entryOption = entry,
                entryCount = giveaway.entryCount,
                deliveryType = getSelectedDeliveryType(viewState)
            )

            /**
             * Track view redemption clicked event
             */
            trackEvent(
                event = AnalyticsEvent.GiveawayEvents.ViewRedemptionsBtn(
                    analyticsProperties = commonProperties
                )
            )

            eventFlow.emit(CheckoutEvent.ToRedemptions)
        }
    }

    /**
     * Payment runs on a scope from createScope rather than viewModelScope. Each error branch
     * returns a Boolean to runSafely, and the also block clears cscResult afterwards in every
     * case.
     */
    fun onPayClick() {
        val currentViewState = viewStateFlow.value as? CheckoutContent ?: return
        safeLaunch(
            scope = createScope(),
            onError = { throwable ->
                when (throwable) {
                    is PurchaseLimitException -> {
                        // A purchase-limit failure is passed to processError and then shown as a
                        // non-cancelable error alert built from the resolved message.
                        processError(throwable)
                        alertState.emit(
                            AlertState.Error(
                                alertUI = AlertUi(getErrorMessage(throwable), "", isCancelable = false)
                            )
                        )
                        true
                    }

                    is UnableToProcessCreditCardException -> {
                        // The code fields are reset first, so a retry starts from empty inputs.
                        updateCscState(currentViewState)

                        // This runs before the also block clears cscResult, so
                        // onCreditCardRequired still passes on the previous card details. The code
                        // reaches here only when the payment came from an add-card result.
                        if (cscResult != null) {
                            onCreditCardRequired()
                        }

                        false
                    }

                    else -> {
                        updateCscState(currentViewState)
                        false
                    }
                }.also {
                    // The pending add-card result is dropped whatever the error was
                    cscResult = null
                }
            },
            block = {
                processPayment(currentViewState)
            }
        )
    }

    /**
     * Refetches the checkout data so the new card shows up, and rebuilds the payment items from
     * it. It then clears the pending ChangeCard event, records CardAdded, and optionally starts
     * payment.
     */
    fun onCardChanged(result: AddCardResult) {
        safeLaunch {
            checkoutData = giveawayRepository.getGiveawayCount(
                requestData = GiveawayCheckoutDataRequest(
                    quantity = quantity,
                    additionalQuantity = additionalQuantity,
                    entryOptionId = entryOptionId,
                ),
            )

            initPaymentMethods()

            acknowledgeEvent()

            trackEvent(
                event = AnalyticsEvent.Events.CardAdded(
                    analyticsProperties = analyticsDataHolder.properties
                )
            )

            if (result.shouldCheckout) {
                // Set just before paying, so onPayClickCheckout skips the missing-code check and
                // sends this result's cardSecurityCode.
                cscResult = result
                this@BaseGiveawayCheckoutViewModel.onPayClick()
            }
        }
    }

    /**
     * Input that fails validation is ignored entirely, and the state keeps its earlier code.
     */
    fun onCscChange(value: String) {
        if (!isCscInputValidUseCase(value)) {
            return
        }

        val currentState = viewStateFlow.value as? CheckoutContent ?: return

        viewModelScope.launch {
            val paymentMethodsUpdated = updatePaymentMethodsCscUseCase.updateCsc(
                paymentMethods = currentState.paymentMethods,
                csc = value
            )

            // Typing a code selects the first card item. With a list of [CardItem] the index
            // becomes 0; with no card item the result is -1 and the current selection is kept.
            val selectedCardIndex = currentState.paymentMethods.indexOfFirst { paymentMethod ->
                paymentMethod is PaymentMethodItem.CardItem
            }.takeIf { position -> position != -1 } ?: -1

            viewStateFlow.emit(
                currentState.copy(
                    paymentMethods = paymentMethodsUpdated,
                    selectedPaymentMethod = if (selectedCardIndex == -1) {
                        currentState.selectedPaymentMethod
                    } else {
                        selectedCardIndex
                    }
                )
            )
        }
    }

    fun onCscInfoClick() {
        viewModelScope.launch {
            eventFlow.emit(CheckoutEvent.CscInfo)
        }
    }

    /**
     * Reads checkoutData, so it depends on initData having assigned it.
     */
    fun onTermsClick() {
        viewModelScope.launch {
            eventFlow.emit(CheckoutEvent.ViewTerms(checkoutData.terms))
        }
    }

    /**
     * The reset runs in a launched coroutine, so it completes after this call returns.
     */
    fun acknowledgeEvent() {
        viewModelScope.launch {
            eventFlow.emit(CheckoutEvent.Idle)
        }
    }

    /**
     * Wraps the base class's runSafely. By default it uses viewModelScope with no error handler.
     */
    private fun safeLaunch(
        scope: CoroutineScope = viewModelScope,
        onError: (suspend (Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ) = runSafely(scope = scope, onError = onError, block = block)

    /** The alert stream the screen collects through events. */
    private val alertState: MutableStateFlow<AlertState> get() = mutableEvents
    /**
     * Returns the same mutableEvents stream as alertState, under the name the checkout extension
     * uses.
     */
    private val alertStateFlow: MutableStateFlow<AlertState> get() = mutableEvents

    private fun getErrorMessage(throwable: Throwable): String = resolveErrorMessage(throwable)

    /**
     * Forwards to onPayClickCheckout, so exceptions from entering the giveaway reach onPayClick's
     * error handler.
     */
    private suspend fun processPayment(content: CheckoutContent) = onPayClickCheckout(content)

    /**
     * Forwards to updateDeliveryMethods, which reads the shared address holder.
     */
    private fun continueToPayment(content: CheckoutContent) = updateDeliveryMethods(content)

    private suspend fun runOnCreditCardRequired() = onCreditCardRequired()

    /**
     * These getters expose constructor dependencies under the names the extension functions below
     * use.
     */
    private val cscMissingChecker: HasSavedCscUseCase get() = isCscMissingFromPaymentMethodUseCase
    private val deliveryAddressHolder: SelectedAddressHolder get() = deliveryAddressDataHolder
    private val dateHelper: DateHelper get() = dateUtils

    private fun createDeliveryMethod(type: ProductDeliveryType, address: CustomerAddress?) =
        createMailDeliveryMethod(type, address)

/**
 * Runs three checks in order, and each one returns early. No card asks for one. A required but
 * missing security code marks the field and alerts. Mail delivery without an address asks for one.
 * Only after all three pass does it enter the giveaway, complete checkout and record success.
 */
internal suspend fun BaseGiveawayCheckoutViewModel.onPayClickCheckout(
    content: CheckoutState.CheckoutContent,
) {
    // Null when the index is out of range. A null item is not a NoCardItem, so it passes the first
    // check.
    val selectedPaymentMethod =
        content.paymentMethodItems
            .getOrNull(content.selectedPaymentMethodPosition)
    val deliveryType = getSelectedDeliveryType(content)
    if (selectedPaymentMethod is PaymentMethodItem.NoCardItem) {
        runOnCreditCardRequired()
        return
    }
    // The card security code is required but has not been entered yet
    if (cscResult == null && cscMissingChecker.check(selectedPaymentMethod)) {
        // Re-emits the content with the payment items passed through the update use case, then
        // shows the code-error alert and records the auto-focus event.
        viewStateFlow.emit(
            content.copy(
                paymentMethodItems = updatePaymentMethodsCscUseCase(content.paymentMethodItems),
            ),
        )
        alertStateFlow.emit(
            AlertState.Error(
                alertUI = AlertUi(
                    title = resourceProvider.getString(R.string.PaymentMethod_CscErrorTitle),
                    message = resourceProvider.getString(R.string.PaymentMethod_CscErrorMessage),
                ),
            ),
        )
        trackEvent(AnalyticsEvent.Events.CscInputAutoFocused)
        return
    }

    // Only mail delivery needs an address; pickup and NONE go straight on.
    if (deliveryType == ProductDeliveryType.MAIL && deliveryAddressHolder.address == null) {
        eventFlow.emit(CheckoutEvent.UpdateAddress)
        return
    }
    // Dismisses any earlier alert before the entry request.
    alertStateFlow.emit(AlertState.Dismissed)
    giveawayRepository.enterGiveaway(
        CheckoutGiveawayRequest(
            quantity = quantity,
            additionalQuantity = additionalQuantity,
            optionId = entryOptionId,
            deliveryType = deliveryType,
            deliveryAddressId = if (deliveryType == ProductDeliveryType.MAIL) {
                deliveryAddressHolder.address?.idValue
            } else {
                null
            },
            cscToken = cscResult?.cardSecurityCode ?: (selectedPaymentMethod as? PaymentMethodItem.CardItem)?.csc?.valueText,
        ),
    )
    // Cleared only after enterGiveaway returns. If the request throws, onPayClick's handler clears
    // it instead.
    cscResult = null
    acknowledgeGeneralEvent()

    // Converts the giveaway's seconds left into the remaining-time value shown on the completion
    // screen.
    val time = dateHelper.getTimeRemaining(giveaway.secondsLeft)
    eventFlow.emit(
        CheckoutEvent.CheckoutComplete(
            GiveawayPaymentCompleteViewData(entry.name, giveaway.title, giveaway.image, time, true),
        ),
    )

    // The success analytics use the same property builder as the redemptions tap, with the
    // delivery type that was actually submitted.
    val propertiesMap =
        EntryPropertiesMapper.buildCommonProperties(
            analyticsDataHolder.map,
            entry,
            giveaway.entryCount,
            deliveryType,
        )
    trackEvent(AnalyticsEvent.Events.EntryCheckoutSuccessfully(propertiesMap))
}

// Rebuilds the mail delivery item with the current address and selects it
internal fun BaseGiveawayCheckoutViewModel.updateDeliveryMethods(
    content: CheckoutState.CheckoutContent,
) {
    // Only the item whose id equals the MAIL value is rebuilt with the currently held address;
    // every other item is kept as is.
    val deliveryMethods = content.deliveryMethodItems.map { op ->
        if (op.id == ProductDeliveryType.MAIL.value) {
            createDeliveryMethod(ProductDeliveryType.MAIL, deliveryAddressHolder.address)
        } else {
            op
        }
    }
    // Selects the mail item's index, so [PICKUP, MAIL] gives 1. If no mail item exists, indexOf
    // yields -1. The update writes a copy of the passed content and ignores the current value.
    viewStateFlow.update {
        content.copy(
            deliveryMethodItems = deliveryMethods,
            selectedDeliveryMethodPositionValue = deliveryMethods.map { it.id }
                .indexOf(ProductDeliveryType.MAIL.value),
        )
    }
}
}
