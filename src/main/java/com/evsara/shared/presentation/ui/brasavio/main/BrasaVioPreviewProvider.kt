/*
 * Supplies fixed BrasaVioBalanceState samples for Compose previews, one preview per element of the
 * sequence. The samples cover four cases. The first is Content with two dated transaction groups
 * that mix IN and OUT directions. The second is Content with no transactions and a description
 * text. The third is Content with no transactions, a null description and hasReloadOption set to
 * false. The last is Idle.
 */
package com.evsara.shared.presentation.ui.brasavio.main

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.checkout.model.CashFlowDirection
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData
import brasavio.BrasaVioBalanceState
import kotlin.sequences.Sequence

/**
 * In each Content sample, the trailing true and "Golf Cash" follow named arguments, so they bind
 * by position to the parameters after description; reordering that constructor would silently
 * shift them.
 */
class BrasaVioPreviewProvider : PreviewParameterProvider<BrasaVioBalanceState> {
    /**
     * A getter rather than a stored property, so each read builds a new sequence, and transaction
     * ids 1 to 5 stay unique across both groups.
     */
    override val values: Sequence<BrasaVioBalanceState>
        get() = sequenceOf(
            BrasaVioBalanceState.Content(
                balance = "$230.10",
                hasReloadOption = true,
                expiringBalance = "$12,342.19",
                transactions = listOf(
                    TransactionsViewData(
                        title = "Yesterday",
                        items = listOf(
                            TransactionViewData(1, "Reload", "11:52 AM, November 12", amount = "$100", type = CashFlowDirection.IN),
                            TransactionViewData(2, "Paid for booking", "8:52 PM, November 12", amount = "$80.5", type = CashFlowDirection.OUT),
                            TransactionViewData(3, "Golf Cart rental", "8:52 PM, November 13", amount = "$12", type = CashFlowDirection.OUT)
                        )
                    ),
                    TransactionsViewData(
                        title = "Nov 16",
                        items = listOf(
                            TransactionViewData(4, "Reload", "11:52 AM, November 15", amount = "$200", type = CashFlowDirection.IN),
                            TransactionViewData(5, "From John Doe", "6:30 AM, November 15", amount = "$35", type = CashFlowDirection.IN),
                        )
                    )
                ),
                description = null,
                true,
                "Golf Cash"
            ),
            BrasaVioBalanceState.Content(
                balance = "$230.10",
                hasReloadOption = true,
                expiringBalance = "$12,342.19",
                transactions = emptyList(),
                description = "No transactions yet",
                true,
                "Golf Cash"
            ),
            BrasaVioBalanceState.Content(
                balance = "$230.10",
                hasReloadOption = false,
                expiringBalance = "$12,342.19",
                transactions = emptyList(),
                description = null,
                true,
                "Golf Cash"
            ),
            BrasaVioBalanceState.Idle,
        )
}
