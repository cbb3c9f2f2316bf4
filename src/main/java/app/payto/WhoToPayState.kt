package app.payto

sealed interface WhoToPayState {
    object Loading : WhoToPayState
    /**
     * A null payeesViewData is allowed alongside the paying-facility flag.
     */
    data class Data(
        val isPayingFacilityAvailable: Boolean,
        val payeesViewData: WhoToPayPayeesViewData?,
    ) : WhoToPayState
}
