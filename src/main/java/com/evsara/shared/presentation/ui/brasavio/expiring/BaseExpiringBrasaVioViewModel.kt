/*
 * Loads the expiring balance and its entries from the repository once, when the view model is
 * built, and publishes them as a formatted BalanceState through a read-only StateFlow. The state
 * starts as InitialBalance. initData then calls getBalance and getExpiringBalances, formats each
 * amount with a sign and each expiration date, and emits a single BalanceData.
 */
package com.evsara.shared.presentation.ui.brasavio.expiring

import app.wallet.BalanceState
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import currency.CurrencyFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseExpiringBrasaVioViewModel @Inject constructor(
    private val brasaVioRepository: BrasaVioRepository,
    private val formatCostAmountUseCase: CurrencyFormatter,
    private val dateUtils: DateHelper
) : BaseSharedViewModel() {

    /**
     * Only initData writes this flow, so it holds InitialBalance until the load succeeds, and it
     * keeps that value if the block throws before the emit.
     */
    private val uiState = MutableStateFlow<BalanceState>(BalanceState.InitialBalance)
    /**
     * The upcast hands out the same flow object typed as read-only, so callers can collect it but
     * cannot emit.
     */
    fun getUiState() = uiState as StateFlow<BalanceState>

    init {
        initData()
    }

    private fun initData() {
        runSafely(block = {
            brasaVioRepository.getBalance(fetch = true).apply {
                val brasaVioExpiringBalances =
                    brasaVioRepository.getExpiringBalances(true)
                // Inside apply, this is the getBalance result, so the headline amount is its
                // expiringBalance field rather than a sum of the list items below.
                val balance = formatCostAmountUseCase.formatWithSign(this.expiringBalance)
                val items = brasaVioExpiringBalances.map {
                    BalanceState.BalanceData.BalanceItem(
                        formatCostAmountUseCase.formatWithSign(it.balance),
                        dateUtils.formatSystemZonedDateTime(it.expirationDate, "h:mm a, MMMM dd")
                    )
                }
                uiState.emit(
                    BalanceState.BalanceData(
                        balanceAmountText = balance,
                        balanceList = items
                    )
                )
            }
        })
    }

}
