/*
 * Drives a pay screen that sends an amount plus an optional tip from a wallet balance, publishing
 * everything the screen shows as one SendMoneyState through getUiState. initData loads the balance
 * and options, builds the first SendMoneyData and starts observeBalance, which revalidates both
 * fields whenever the repository's balance changes. The amount and tip handlers run each keystroke
 * through processAmountInput, check the sum against the balance with buildBalanceError and
 * recompute the send button. payBrasaVio submits the request, refetches the balance and reports
 * success. Each public handler does nothing until initData has emitted SendMoneyData.
 */
package com.evsara.shared.presentation.ui.brasavio.pay

import androidx.lifecycle.viewModelScope
import app.alert.state.AlertState
import app.checkout.model.InputFieldViewData
import app.brasavio.ParseBrasaVioAmountUseCase
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
import facility.Facility
import briridex.BrasaVioBalance
import briridex.BrasaVioOption
import briridex.PayBrasaVioRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import sendmoney.SendMoneyState
import sendmoney.SendMoneyState.SendMoneyData

/**
 * Open so subclasses can call initData with the facility and override onBalanceUpdated.
 */
open class BasePayBrasaVioViewModel @Inject constructor(
    private val brasaVioRepository: BrasaVioRepository,
    private val parseBrasaVioAmountUseCase: ParseBrasaVioAmountUseCase,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val processInputAmountUseCase: ProcessInputAmountUseCase,
    private val formatUtils: DistanceFormatter,
    private val paymentDataHolder: BrasaVioStateHolder,
) : BaseSharedViewModel() {

    protected lateinit var brasaVioBalance: BrasaVioBalance

    /**
     * Starts as Empty, so every handler below returns early until initData replaces it with
     * SendMoneyData.
     */
    private val uiState: MutableStateFlow<SendMoneyState> =
        MutableStateFlow(SendMoneyState.Empty)
    /**
     * Raw total used by buildBalanceError, kept separately from the formatted balance text in
     * uiState.
     */
    protected var balance: MutableStateFlow<Double> = MutableStateFlow(0.0)

    /**
     * Two stages: the use case normalises the text, then formatUtils turns it into a number; null
     * if the first stage rejects the text.
     */
    private fun parseAmount(amount: String): Double? =
        parseBrasaVioAmountUseCase.parse(amount)?.let { formatUtils.parseDouble(it) }

    /**
     * Parses the new input against the previous one, then processes it. The -1.0 default plus
     * takeIf turns unparsable, zero or negative values into a null inputAmount, so "0" yields
     * numberAmount "0" but inputAmount null.
     */
    private fun processAmountInput(input: String, oldInput: String): AmountPayload {
        val numberAmount = parseBrasaVioAmountUseCase.parse(input, oldInput)
        val processedAmount = numberAmount?.let { processInputAmountUseCase.process(it, oldInput) }
        val inputAmount = processedAmount
            ?.let { formatUtils.parseDouble(it, -1.0) }
            ?.takeIf { it > 0.0 }
        return AmountPayload(numberAmount, processedAmount, inputAmount)
    }

    // An empty string keeps sending disabled without showing a message; null means the amounts are valid.
    private fun buildBalanceError(
        amount: Double?,
        tipAmount: Double?,
    ): String? {
        // Order matters: the balance check runs before the minimum check. With a balance of 50.0,
        // an amount of 40 and a tip of 15 give 55 > 50 and the low-balance message. An amount of
        // 0.005 within balance yields "".
        return when {
            amount == null && tipAmount == null -> ""
            (amount ?: 0.0) + (tipAmount ?: 0.0) > balance.value -> resourceProvider.getString(R.string.SendBrasaVio_LowBalanceError)
            (amount != null && amount < 0.01) ||
                (tipAmount != null && tipAmount < 0.01) -> ""

            else -> null
        }
    }

    /**
     * catch sits before collect, so an upstream error goes to processError and ends this
     * collection, and later balance changes are no longer observed.
     */
    private fun observeBalance() {
        viewModelScope.launch {
            brasaVioRepository
                .balanceFlow()
                .distinctUntilChanged()
                .onEach {
                    // Runs before collect, so buildBalanceError in the collector compares against
                    // the new total.
                    balance.emit(it.total)
                }
                .catch { throwable -> processError(throwable) }
                .collect { updatedBalance ->
                    val state = uiState.value as? SendMoneyData ?: return@collect

                    // A field's error is recomputed only when its text parses; otherwise the field
                    // keeps its previous error.
                    val amount = parseAmount(state.amount.valueText)
                    val tip = state.tipAmount
                    val tipAmount = tip?.let { parseAmount(it.valueText) }

                    val updatedAmount = amount?.let {
                        state.amount.copy(
                            error = buildBalanceError(it, tipAmount)
                        )
                    } ?: state.amount

                    val updatedTip = tipAmount?.let {
                        tip?.copy(
                            error = buildBalanceError(amount, it)
                        )
                    } ?: tip

                    // A "" error counts as present, so a below-minimum amount keeps sending
                    // disabled even though no message shows.
                    uiState.emit(
                        state.copy(
                            balance = formatCostAmountUseCase.formatWithSign(updatedBalance.total),
                            amountValue = updatedAmount,
                            tipAmountValue = updatedTip,
                            sendEnabled = updatedAmount.valueText.isNotBlank() &&
                                updatedAmount.errorMessage == null &&
                                updatedTip?.errorMessage == null
                        )
                    )
                }
        }
    }

    /**
     * Stored exactly as typed; it is trimmed only when the payment is built.
     */
    fun onMessageChange(message: String) {
        val current = uiState.value as? SendMoneyData ?: return
        viewModelScope.launch {
            uiState.emit(current.copy(messageText = message))
        }
    }

    // Called after a successful payment so subclasses can react to the new balance.
    @Suppress("EmptyFunctionBlock")
    protected open fun onBalanceUpdated(paymentAmount: Double, tipAmount: Double, newBalance: BrasaVioBalance) {

    }

    /**
     * When there is no tip field or its text does not parse, the previous tip input is "$". The
     * amount is reprocessed with its own text as the old input just to recover its number.
     */
    fun onTipAmountChange(amount: String) {
        val current = uiState.value as? SendMoneyData ?: return
        runSafely {
            val tip = current.tipAmount
            val oldInput = tip?.valueText?.let { parseBrasaVioAmountUseCase.parse(it) } ?: "$"
            val tipPayload = processAmountInput(amount, oldInput)

            val amountPayload = processAmountInput(
                current.amount.valueText,
                current.amount.valueText
            )
            val payAmount = amountPayload.inputAmount

            val tipAmount = tipPayload.inputAmount
            // For example, a tip of 2.5 and an amount of 10 give 12.5 on the send button. A
            // missing side counts as 0.
            val total = (tipAmount ?: 0.0) + (payAmount ?: 0.0)

            val tipValue = tipPayload.processedAmount.orEmpty().let(formatCostAmountUseCase::withSymbol)
            val balanceError = buildBalanceError(payAmount, tipPayload.inputAmount)
            // The amount field takes the shared error only when it holds a positive amount, so a
            // blank amount is not flagged for a tip change.
            val updatedAmount = payAmount?.let { current.amount.copy(error = balanceError) } ?: current.amount

            uiState.emit(
                current.copy(
                    amountValue = updatedAmount,
                    tipAmountValue = InputFieldViewData(
                        value = tipValue,
                        error = balanceError
                    ),
                    sendBtnAmount = formatCostAmountUseCase.withSymbol(
                        formatUtils.formatNumber(total)
                    ),
                    sendEnabled = balanceError == null &&
                        updatedAmount.errorMessage == null &&
                        tipPayload.numberAmount != null
                )
            )
        }
    }

    /**
     * Amounts are read from the current state before the coroutine starts; text that does not
     * parse is sent as 0.0.
     */
    fun payBrasaVio() {
        val state = uiState.value as? SendMoneyData ?: return
        val amount = parseAmount(state.amount.valueText) ?: 0.0
        val tipAmount = state.tipAmount?.valueText?.let(::parseAmount) ?: 0.0

        runSafely(createScope()) {
            // Any open alert is dismissed before the request is submitted.
            mutableEvents.emit(AlertState.Dismissed)
            val currentPayment = paymentDataHolder.state
            brasaVioRepository.submitWithdrawal(
                PayBrasaVioRequest(
                    paymentId = currentPayment?.setupId,
                    amount = amount,
                    tipAmount = tipAmount,
                    notes = state.messageText.trim()
                )
            )
            // The balance is fetched again after the withdrawal, and subclasses see it before
            // brasaVioBalance is replaced.
            val newBalance = brasaVioRepository.fetchBalance()
            onBalanceUpdated(amount, tipAmount, newBalance)
            brasaVioBalance = newBalance
            // Emitted only after submission and the balance refetch both return; if either throws,
            // this and the balance update are skipped.
            mutableEvents.emit(AlertState.Success())
        }
    }

    fun getUiState(): StateFlow<SendMoneyState> = uiState

    /**
     * Must run before the screen is usable; it fills brasaVioBalance, balance and the first
     * SendMoneyData.
     */
    protected fun initData(facilityInfo: Facility) {
        runSafely {
            // brasaVioBalance is lateinit; it is only set here and after a payment, so reading it
            // earlier throws.
            val balance = brasaVioRepository.getBalance(false)
            val options = brasaVioRepository.getOptions()
            // The tip field exists only when the options include a TIP entry; otherwise
            // tipAmountValue stays null for the screen's lifetime.
            val isTipAllowed = options.any { it.type == BrasaVioOption.Type2.TIP }

            brasaVioBalance = balance
            this@BasePayBrasaVioViewModel.balance.emit(balance.total)

            val paymentState = paymentDataHolder.state
            // Without holder state, the amount starts at 0.0, the field shows the "$" placeholder,
            // editing is allowed and sending is disabled.
            val paymentAmount = paymentState?.paymentAmount ?: 0.0
            val paymentAmountText = formatCostAmountUseCase.formatWithSign(paymentAmount)

            // With holder state, the amount is prefilled from paymentAmount and not editable, and
            // it is validated against the new balance right away.
            uiState.emit(
                SendMoneyData(
                    to = facilityInfo.name,
                    toLogo = facilityInfo.imageUrl,
                    balance = formatCostAmountUseCase.formatWithSign(balance.total),
                    amountValue = InputFieldViewData(
                        value = if (paymentDataHolder.state != null && paymentAmountText != null) {
                            paymentAmountText
                        } else {
                            "$"
                        },
                        error = if (paymentDataHolder.state != null) buildBalanceError(paymentAmount, null) else null
                    ),
                    tipAmountValue = if (isTipAllowed) {
                        InputFieldViewData(
                            value = "$"
                        )
                    } else {
                        null
                    },
                    messageText = "",
                    sendBtnAmount = paymentAmountText,
                    sendEnabled = paymentDataHolder.state != null && buildBalanceError(paymentAmount, null) == null,
                    isAmountEditing = paymentDataHolder.state == null,
                )
            )
        }
        // Balance observation begins only here, so later repository balance changes are reflected
        // only after initData.
        observeBalance()
    }

    /**
     * Mirrors onTipAmountChange with the roles of amount and tip swapped.
     */
    fun onAmountChange(amount: String) {
        val current = uiState.value as? SendMoneyData ?: return
        runSafely {
            val currentAmountRaw = current.amount.valueText
            val oldInput = parseBrasaVioAmountUseCase.parse(currentAmountRaw) ?: "$"
            val amountPayload = processAmountInput(amount, oldInput)

            // The tip is reprocessed with its own text as the old input to get its number; the
            // result is null when there is no tip field.
            val tipPayloadAmount = current.tipAmount?.valueText
                ?.let { processAmountInput(it, it).inputAmount }

            val payAmount = amountPayload.inputAmount
            val tipAmount = tipPayloadAmount

            val total = (payAmount ?: 0.0) + (tipAmount ?: 0.0)

            val amountValue = amountPayload.processedAmount.orEmpty().let(formatCostAmountUseCase::withSymbol)
            val balanceError = buildBalanceError(payAmount, tipAmount)
            // The tip field takes the shared error only when it holds a positive value; otherwise
            // it is left as it was.
            val updatedTip = tipAmount?.let { current.tipAmount?.copy(error = balanceError) } ?: current.tipAmount

            uiState.emit(
                current.copy(
                    tipAmountValue = updatedTip,
                    amountValue = InputFieldViewData(
                        value = amountValue,
                        error = balanceError
                    ),
                    sendBtnAmount = formatCostAmountUseCase.withSymbol(
                        formatUtils.formatNumber(total)
                    ),
                    sendEnabled = balanceError == null &&
                        updatedTip?.errorMessage == null &&
                        amountPayload.numberAmount != null,
                )
            )
        }
    }

    /**
     * The three stages of one input: the parsed text (null if rejected), the processed text for
     * display, and its positive numeric value or null.
     */
    private data class AmountPayload(
        val numberAmount: String?,
        val processedAmount: String?,
        val inputAmount: Double?,
    )
}
