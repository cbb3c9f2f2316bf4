/*
 * Holds one customer's account details, with flags and a yards count, and builds display strings
 * from the two name fields.
 */
package customer.model

data class CustomerInfo(
    val guid: String,
    val email: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val postalCode: String,
    val phone: String,
    val profilePictureUrl: String,
    val isAdmin: Boolean,
    val isValidated: Boolean,
    val hasCreditCard: Boolean,
    val yards: Int,
    val cardRequiresAddress: Boolean,
) {
    val fullName: String get() = "$firstName $lastName"
    /**
     * Joins the first character of each name and skips an empty name, so "Ann" and "" give "A".
     */
    val initials: String get() = "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"

    /** [guid] under the name the chat screens use. */
    val customerGuid: String get() = guid
}
