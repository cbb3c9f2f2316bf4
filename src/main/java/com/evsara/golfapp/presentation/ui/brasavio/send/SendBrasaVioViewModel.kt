/*
 * Drives the screen for sending this currency to another customer, on top of the shared base view
 * model, which receives every injected dependency. The navigation argument "id" is parsed once and
 * passed to initData as the send type. Analytics go through trackEvent. The viewed event is
 * emitted into a replaying flow, and each start of the lifecycle owner launches a collector that
 * tracks one event from it. A successful send is tracked directly, with the old and new totals.
 */
package com.evsara.golfapp.presentation.ui.brasavio.send

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.buddy.models.BuddyStatus
import app.brasavio.ParseBrasaVioAmountUseCase
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.presentation.ui.common.viewmodel.requireSavedValue
import com.evsara.shared.presentation.ui.brasavio.send.BaseSendBrasaVioViewModel
import com.evsara.shared.presentation.usecase.buddies.search.GetSearchCustomerUseCase
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import currency.ProcessInputAmountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import briridex.BrasaVioBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class SendBrasaVioViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    brasaVioRepository: BrasaVioRepository,
    buddyRepository: BuddyRepository,
    formatCostAmountUseCase: CurrencyFormatter,
    processInputAmountUseCase: ProcessInputAmountUseCase,
    parseBrasaVioAmountUseCase: ParseBrasaVioAmountUseCase,
    getSearchCustomerUseCase: GetSearchCustomerUseCase,
    formatUtils: DistanceFormatter
) : BaseSendBrasaVioViewModel(
    brasaVioRepository,
    buddyRepository,
    formatCostAmountUseCase,
    processInputAmountUseCase,
    parseBrasaVioAmountUseCase,
    getSearchCustomerUseCase,
    formatUtils
) {

    /**
     * The argument is stored as a String, and toInt throws NumberFormatException for anything that
     * is not a decimal integer: "12" gives 12, while "abc" fails when the view model is built.
     */
    private val brasaVioId: Int = savedStateHandle.requireSavedValue<String>("id").toInt()

    // Keeps the latest event so that a collector started later in onStart still receives it
    private val eventFlow = MutableSharedFlow<AnalyticsEvent>(replay = 1)

    init {
        // Runs from init, so getSendType must only read brasaVioId, which is initialised above
        // this block.
        initData(getSendType())
    }

    /**
     * BUDDY is chosen only when the searched customer's status is BUDDIES, and every other status
     * maps to PAYEE. emit suspends, so it runs in viewModelScope.
     */
    override fun onDataLoaded() {
        viewModelScope.launch {
            eventFlow.emit(
                AnalyticsEvent.BrasaVio.SendMoneyViewed(
                    type = if (getSearchCustomer().statusValue == BuddyStatus.BUDDIES) AnalyticsEvent.BrasaVio.PayeeType.BUDDY else AnalyticsEvent.BrasaVio.PayeeType.PAYEE,
                    balance = getBrasaVioBalance().availableToGift
                )
            )
        }
    }

    /**
     * amount and totalAmount carry the same value because tip is null. oldBalance is read from
     * getBrasaVioBalance, while newBalance comes from the argument.
     */
    override fun onBalanceChanged(amount: Double, newBalance: BrasaVioBalance) {
        trackEvent(AnalyticsEvent.BrasaVio.SuccessfullySent(
            type = if (getSearchCustomer().statusValue == BuddyStatus.BUDDIES) AnalyticsEvent.BrasaVio.PayeeType.BUDDY else AnalyticsEvent.BrasaVio.PayeeType.PAYEE,
            oldBalance = getBrasaVioBalance().total,
            newBalance = newBalance.total,
            tip = null,
            amount = amount,
            totalAmount = amount
        ))
    }

    /**
     * The id from the navigation argument doubles as the send type.
     */
    override fun getSendType(): Int {
        return brasaVioId
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs in the owner's lifecycleScope, so it is cancelled with the owner. take(1) ends it
        // after one event.
        owner.lifecycleScope.launch {
            eventFlow.take(1).collect { event -> trackEvent(event) }
        }
    }

}
