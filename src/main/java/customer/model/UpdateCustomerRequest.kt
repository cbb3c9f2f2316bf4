/*
 * Carries a first name, last name and phone, each of which may be null.
 */
package customer.model

data class UpdateCustomerRequest(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
)
