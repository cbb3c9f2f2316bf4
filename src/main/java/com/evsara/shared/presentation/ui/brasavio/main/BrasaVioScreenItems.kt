/*
 * Supplies two item bodies for the golf cash list. The first is a description text that appears
 * only when the state has one. The second is a day's transaction group, drawn by
 * TransactionsItemLayout and followed by the shared per-item content from
 * BrasaVioScreenSingletons.
 */
package com.evsara.shared.presentation.ui.brasavio.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import brasavio.BrasaVioBalanceState
import com.evsara.shared.presentation.ui.common.styles.appColors
import com.evsara.shared.presentation.ui.common.styles.sharedTypography
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionViewData
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsItemLayout
import com.evsara.shared.presentation.ui.common.views.custom.transactions.TransactionsViewData

/**
 * The description and transaction-group items of the golf cash list (DataLayout in
 * BrasaVioScreenKt). The description shows only when the state carries one.
 */
@Composable
internal fun dataDescriptionItem(state: BrasaVioBalanceState.Content) {
    // A null description emits no element at all.
    state.description?.let {
        Text(text = it, color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.sharedTypography.body)
    }
}

/**
 * One day's group of transactions, followed by the shared item spacer.
 */
@Composable
internal fun LazyItemScope.transactionItem(
    transactions: TransactionsViewData,
    containerColor: Color,
    contentColor: Color,
    onTransactionClick: (TransactionViewData) -> Unit,
) {
    // containerColor becomes the group's colour and contentColor its divider colour.
    TransactionsItemLayout(
        data = transactions,
        color = containerColor,
        dividerColor = contentColor,
        onItemClick = onTransactionClick,
    )
    // This call takes the item's LazyItemScope, which is why transactionItem is an extension on
    // that scope.
    BrasaVioScreenSingletons.itemContent(this)
}
