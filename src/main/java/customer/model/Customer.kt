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
}
