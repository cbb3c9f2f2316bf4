/*
 * Holds one transaction's display fields, with the amount kept as text rather than a number.
 */
package com.evsara.shared.presentation.ui.common.views.custom.transactions

import app.checkout.model.CashFlowDirection

/**
 * Only message is optional, defaulting to null.
 */
data class TransactionViewData (
    val id: Int,
    val title: String,
    val description: String,
    val message: String? = null,
    val amount: String,
    val type: CashFlowDirection
)
