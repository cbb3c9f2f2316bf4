/*
 * Idle carries nothing, while ToDetails carries the target userGuid.
 */
package profile.navigation

interface DetailsNavigation {
    data object Idle : DetailsNavigation

    data class ToDetails(
        val userGuid: String,
    ) : DetailsNavigation

}
