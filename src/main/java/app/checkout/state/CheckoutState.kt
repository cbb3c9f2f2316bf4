/*
 * The checkout screen is either Loading or a full Data snapshot.
 */
package app.checkout.state

sealed interface CheckoutState {
    data object Loading: CheckoutState
    /**
     * Two Data values with equal fields compare equal.
     */
    data class Data(
        val productName: String,
        val productImage: String,
        val entries: List<CheckoutEntry>,
        val selectedEntryId: Int?,
        val displayTerms: Boolean,
        val buttonTitle: String,
        val isButtonEnabled: Boolean
    ): CheckoutState
}
