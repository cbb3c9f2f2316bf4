/*
 * A balance is either the initial placeholder or preformatted total text plus a list of per-item
 * amount and expiry texts.
 */
package app.wallet

sealed interface BalanceState {

    object InitialBalance : BalanceState

    data class BalanceData(
        val balanceAmountText: String,
        val balanceList: List<BalanceItem>
    ) : BalanceState {

        data class BalanceItem(
            val amountText: String,
            val expiryText: String
        )
    }
}
