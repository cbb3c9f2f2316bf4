/*
 * Player record with helpers that format a handle and a full name.
 */
package app.booking

data class AddedPlayer(
    val firstName: String,
    val lastName: String,
    val username: String?,
    val profilePictureUrl: String
) {

    fun getUsernameHandle(): String? = username
        ?.takeIf { it.isNotBlank() }
        ?.let { "@$it" }

    fun getFullName(): String = "$firstName $lastName"
}
