package brasavio

import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData

/**
 * Idle holds no values, so a screen must handle it separately from Content.
 */
sealed interface BrasaVioBalanceState {

    object Idle : BrasaVioBalanceState

    /**
     * expiringBalance and description are nullable and may be absent even when a balance is
     * present.
     */
    data class Content(
        val balance: String,
        val hasReloadOption: Boolean,
        val expiringBalance: String?,
        val transactions: List<TransactionsViewData>,
        val description: String?,
        val requiresValidation: Boolean,
        val brasaVioName: String,
    ) : BrasaVioBalanceState
}
