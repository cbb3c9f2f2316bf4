package customer.model

data class Customer(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val guid: String,
    val username: String?,
    val profilePictureUrl: String,
    val email: String?,
) {
    // Username prefixed with "@", or null when missing or blank
    val atHandle: String? get() = username?.takeIf(String::isNotBlank)?.let { "@$it" }

    /**
     * Always joins with one space, even when either part is blank.
     */
    val fullName: String get() = "$firstName $lastName"

    // The names that the buddy and chat screens use for the fields above.
    val customerId: Int get() = id
    val identifier: String get() = guid
    val givenName: String get() = firstName
    val surname: String get() = lastName
    val userHandle: String? get() = username
    val pictureUrl: String get() = profilePictureUrl
}
