/*
 * Holds a customer's id, name, email, phone and postal address.
 */
package app.models.member

import facility.Address

data class CustomerAddress(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val address: Address,
)
