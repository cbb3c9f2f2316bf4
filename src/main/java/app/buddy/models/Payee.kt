/*
 * Pairs an integer id with a customer and their buddy status.
 */
package app.buddy.models

import customer.model.Customer

data class Payee(val id: Int, val customer: Customer, val status: BuddyStatus)
