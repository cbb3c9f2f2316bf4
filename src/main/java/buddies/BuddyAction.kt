/*
 * Sealed set of buddy-screen actions, each a singleton or a data class, so a when over BuddyAction
 * can be exhaustive.
 */
package buddies

sealed interface BuddyAction {
    data class BuddyRemoved(val name: String) : BuddyAction

    object Dismiss : BuddyAction

    data class RemoveBuddyConfirmation(
        val id: Int,
        val name: String,
        val username: String?,
        val isLoading: Boolean
    ) : BuddyAction

    data class ToDetails(val guid: String) : BuddyAction
}
