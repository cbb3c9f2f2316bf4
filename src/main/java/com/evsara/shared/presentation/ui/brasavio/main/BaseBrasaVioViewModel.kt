/*
 * Keeps the balance screen's state for a stored-value account by building content from the
 * repository's transaction stream and the current balance. It also publishes one-shot transaction
 * detail events. initData must run first: it reads facility info, fills refreshSignal, and starts
 * the stream collection that caches the raw transactions. onStart refreshes balance, transactions
 * and options, and re-applies the refresh flag to any content already shown. A row click then
 * finds its raw transaction in that cache by index.
 */
package com.evsara.shared.presentation.ui.brasavio.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.checkout.model.CashFlowDirection
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData
import com.evsara.shared.presentation.ui.common.views.texts.AnnotatedTextViewData
import com.evsara.shared.presentation.usecase.common.CommonUseCase
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import facility.Facility
import brasavio.BrasaVioBalanceState
import brasavio.BrasaVioTransactionDetailsViewData
import brasavio.TransactionDetailsState
import briridex.BrasaVioOption
import briridex.BrasaVioTransaction
import briridex.BrasaVioTransactionType
import currency.CurrencyFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

open class BaseBrasaVioViewModel @Inject constructor(
    private val brasaVioRepository: BrasaVioRepository,
    private val getTransactionSignUseCase: CommonUseCase,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val formatTitleDateUseCase: FormatTitleDateUseCase,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {
    /**
     * Stays Idle until the first list from observeData has been mapped into Content.
     */
    private val uiStateFlow = MutableStateFlow<BrasaVioBalanceState>(BrasaVioBalanceState.Idle)
    private val actionEventFlow = MutableStateFlow<TransactionDetailsState>(TransactionDetailsState.Empty)
    /**
     * Holds the latest list from the repository stream, so row ids from toContent can be turned
     * back into transactions on click.
     */
    private var transactions = listOf<BrasaVioTransaction>()
    /**
     * Starts true and is set by fetchData; a new value only shows in the next Content that
     * toContent builds.
     */
    private var hasPayTransaction = true
    /**
     * Has a replay of 1, so the value emitted in initData is kept for collectors that subscribe
     * later.
     */
    protected var refreshSignal = MutableSharedFlow<Boolean>(1)
    private var fetchJob: Job? = null

    private fun invalidateAccount() {
        runSafely {
            // Only existing Content is updated; in the Idle state or any other state this does
            // nothing.
            val curState = (uiStateFlow.value as? BrasaVioBalanceState.Content) ?: return@runSafely
            val shouldReload = awaitRefreshFlag()
            uiStateFlow.emit(curState.copy(requiresValidation = shouldReload))
        }
    }

    /**
     * Each call starts its own collector. After catch hands an error to processError the flow
     * completes, so no further states are emitted.
     */
    private fun observeData(description: String, requiresValidation: Boolean, brasaVioName: String) {
        viewModelScope.launch {
            brasaVioRepository.transactionsFlow()
                .onEach { transactions = it }
                .map { it.toContent(description, requiresValidation, brasaVioName) }
                .catch { processError(it) }
                .collect { uiStateFlow.emit(it) }
        }
    }

    private fun BrasaVioTransaction.toTransactionItem(): BrasaVioTransactionDetailsViewData =
        BrasaVioTransactionDetailsViewData(
            title = "$giftFirstName $giftLastName".trimMargin().let {
                AnnotatedTextViewData(resolveTitle(it), it)
            },
            amount = amount.format(),
            date = dateUtils.formatSystemZonedDateTime(dateTime, TIME_DATE_YEAR),
            message = message,
            description = description,
            notes = notes
        )

    /**
     * The index is expected to be the position in the full cached list, which onTransactionClick
     * looks up again.
     */
    private fun BrasaVioTransaction.toTransactionRow(index: Int): TransactionViewData =
        TransactionViewData(
            id = index,
            title = resolveTitle(giftFirstName),
            description = dateUtils.formatSystemZonedDateTime(dateTime, TIME_PICKER),
            message = message.takeUnless { it.isBlank() },
            amount = amount.format(),
            type = CashFlowDirection.fromAmount(amount)
        )

    private suspend fun List<BrasaVioTransaction>.toContent(
        description: String,
        requiresValidation: Boolean,
        brasaVioName: String
    ): BrasaVioBalanceState.Content {
        // Passes false here, while fetchData passes true for the same call.
        val balance = brasaVioRepository.getBalance(false)
        // Zero or negative amounts give null, so a balance of 0.0 shows no expiring amount.
        val expiringBalance = balance.expiringBalance.takeIf { it > 0.0 }?.let { formatCostAmountUseCase.formatWithSign(it) }
        return BrasaVioBalanceState.Content(
            balance = formatCostAmountUseCase.formatWithSign(balance.totalBalance),
            hasReloadOption = hasPayTransaction,
            expiringBalance = expiringBalance,
            transactions = groupBy { dateUtils.getStartOfDay(it.dateTime) }.map { (date, content) ->
                TransactionsViewData(
                    title = formatTitleDateUseCase.format(date),
                    items = content.map { item ->
                        item.toTransactionRow(indexOf(item))
                    }
                )
            },
            description = description.takeIf { isEmpty() },
            requiresValidation = requiresValidation,
            brasaVioName = brasaVioName
        )
    }

    private fun BrasaVioTransaction.resolveTitle(name: String) =
        when (BrasaVioTransactionType.fromValue(type)) {
            BrasaVioTransactionType.SENT -> resourceProvider.getFormattedString(R.string.BrasaVio_TransactionSentTitle, name)
            BrasaVioTransactionType.RECEIVED -> resourceProvider.getFormattedString(R.string.BrasaVio_TransactionReceivedTitle, name)
            else -> type
        }

    /**
     * The sign comes from the signed value and the digits from the absolute value. For -12.5,
     * getSign(-12.5) and formatUnsigned(12.5) are joined with a space.
     */
    private fun Double.format(): String {
        val sign = getTransactionSignUseCase.getSign(this)
        val unsigned = formatCostAmountUseCase.formatUnsigned(abs(this))
        return "$sign $unsigned"
    }

    /**
     * Defaults to no validation; subclasses may override it.
     */
    protected open suspend fun awaitRefreshFlag() = false

    protected fun initData(getFacilityInfo: suspend () -> Facility, defaultBrasaVioName: String) {
        runSafely(
            onError = {
                observeData("", false, defaultBrasaVioName)
                false
            }
        ) {
            val facilityInfo = getFacilityInfo()
            val description = facilityInfo.brasaVioDescription
            refreshSignal.emit(facilityInfo.brasaVioDoesNotUsePaymentRequest)
            // Runs after the emit, so an override can see the value just placed in refreshSignal.
            val shouldReload = awaitRefreshFlag()
            observeData(description, shouldReload, facilityInfo.brasaVioName)
        }
    }

    fun onTransactionClick(data: TransactionViewData) {
        // An id outside the cached list is ignored.
        val transaction = transactions.getOrNull(data.id) ?: return
        viewModelScope.launch {
            actionEventFlow.emit(TransactionDetailsState.Success(transaction.toTransactionItem()))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Both calls only start their work, so their order decides which work is started first,
        // not which one finishes first.
        invalidateAccount()
        fetchData()
    }

    // Resets the transaction details event back to its empty state
    fun acknowledgeEvent() {
        viewModelScope.launch { actionEventFlow.emit(TransactionDetailsState.Empty) }
    }

    val transactionDetailsState: StateFlow<TransactionDetailsState> get() = actionEventFlow

    val uiState: StateFlow<BrasaVioBalanceState> get() = uiStateFlow

    private fun fetchData() {
        // Cancelling the previous job leaves only one refresh running when onStart repeats.
        fetchJob?.cancel()
        fetchJob = runSafely(scope = createScope()) {
            brasaVioRepository.getBalance(true)
            brasaVioRepository.getTransactions(true)
            val options = brasaVioRepository.getOptions(true)
            hasPayTransaction = options.any { it.type == BrasaVioOption.Type2.PAY }
        }
    }

    companion object {
        /**
         * Gives a time only, such as 3:05 PM, for list rows; the detail view adds the full date.
         */
        private const val TIME_PICKER = "h:mm a"
        private const val TIME_DATE_YEAR = "h:mm a, MMMM dd, yyyy"
    }
}
