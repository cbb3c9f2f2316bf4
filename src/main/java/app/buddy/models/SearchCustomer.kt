package app.buddy.models

import customer.model.Customer

/**
 * A search hit, paired with its buddy status so results can show relationship state.
 */
data class SearchCustomer(
    val customer: Customer,
    val status: BuddyStatus
) {
    // The names that the send flow reads the search hit under.
    val customerEntry: Customer get() = customer
    val statusValue: BuddyStatus get() = status
}
