/*
 * Groups received and sent customers, precomputing one list with received entries first.
 */
package app.buddy.models

import customer.model.Customer

data class BuddyRequests(val received: List<Customer>, val sent : List<Customer>) {
    val combined : List<Customer> = received + sent
}
