/*
 * Holds one entry's display text, its cash flow direction and optional status.
 */
package solbezo

import app.checkout.model.CashFlowDirection

data class SolbeZoItemViewData(
    val title: String,
    val item: String,
    val date: String,
    val amount: String,
    val type: CashFlowDirection,
    val status: String?,
)
