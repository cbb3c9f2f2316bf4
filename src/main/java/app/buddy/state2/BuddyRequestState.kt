/*
 * Sealed set of buddy-request screen states, so a when over it must handle every case.
 */
package app.buddy.state2

sealed interface BuddyRequestState {
    data object Idle : BuddyRequestState
    data class DeclineRequestConfirmation(val id: Int, val name: String, val username: String, val isLoading: Boolean) : BuddyRequestState
    data object RequestCanceled : BuddyRequestState
    data object RequestDeclined : BuddyRequestState
    /**
     * Holds only an id, so loading applies to one item.
     */
    data class ItemActionLoading(val id: Int) : BuddyRequestState
    data class RequestAccepted(val name: String) : BuddyRequestState
    data class ToDetails(val guid: String) : BuddyRequestState
}
