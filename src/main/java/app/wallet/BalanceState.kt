package app.wallet

sealed interface BalanceState {

    object InitialBalance : BalanceState

    /**
     * Both totals are preformatted strings, so no arithmetic is done here.
     */
    data class Data(
        val amount: String,
        val balances: List<BalanceItem>
    ) : BalanceState {

        data class BalanceItem(
            val amount: String,
            val expiringDate: String
        )
    }
}
