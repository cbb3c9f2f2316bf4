package app.payto

/**
 * Either loading, or payees with a paying-availability flag and nullable view data.
 */
sealed interface WhoToPayState {
    object Loading : WhoToPayState
    data class PayeesState(
        val isPayingFacilityAvailable: Boolean,
        val payeesViewData: WhoToPayViewData?,
    ) : WhoToPayState
}
