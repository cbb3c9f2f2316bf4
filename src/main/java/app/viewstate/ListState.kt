/*
 * Sealed list-screen states: idle, refreshing, or navigating to details for an id.
 */
package app.viewstate

sealed interface ListState {

    data object Idle : ListState

    data object Refreshing : ListState

    data class ToDetails(
        val id: Int
    ) : ListState

}
