/*
 * Holds display text for a booking's cost breakdown: green fees, other fees, totals.
 */
package app.booking2

import app.checkout.model.TitleValueEntry

data class BookingCostViewData(
    val greenFeesEntry: TitleValueEntry,
    val greenFeesByPlayerGroup: List<String>,
    val feeEntries: List<TitleValueEntry>,
    val totalEntries: List<TitleValueEntry>,
    val total: String
)
