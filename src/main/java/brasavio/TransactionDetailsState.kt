package brasavio

/**
 * Empty carries no data; TransactionDetails wraps the formatted view data.
 */
sealed interface TransactionDetailsState {
    object Empty : TransactionDetailsState
    data class TransactionDetails(val data: BrasaVioTransactionDetailsViewData) : TransactionDetailsState
}
