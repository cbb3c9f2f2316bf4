/*
 * One buddy row with id, name, picture URL and a request flag.
 */
package profile.buddies

data class ProfileBuddyItemViewData(
    val id: Int,
    val name: String,
    val pictureUrl: String,
    val isRequest: Boolean
)
