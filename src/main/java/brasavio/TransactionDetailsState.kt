package brasavio

/**
 * Empty carries no data; Success wraps the formatted view data.
 */
sealed interface TransactionDetailsState {
    object Empty : TransactionDetailsState
    data class Success(val dataValue: BrasaVioTransactionDetailsViewData) : TransactionDetailsState
}
