/*
 * Pairs a title with an ordered list of transaction entries.
 */
package com.evsara.shared.presentation.ui.common.views.custom.transactions

data class TransactionsViewData (
    val title: String,
    val items: List<TransactionViewData>
)
