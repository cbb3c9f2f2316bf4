/*
 * Bundles a customer with their buddy status and round statistics.
 */
package app.buddy.models

import customer.model.Customer

data class CustomerProfile(
    val customer: Customer,
    val status: BuddyStatus,
    val stats : CustomerRoundStats
)
