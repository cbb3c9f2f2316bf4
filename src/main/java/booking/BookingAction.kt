/*
 * Closed set of booking actions; only ToDetails carries data, a booking id.
 */
package booking

sealed interface BookingAction {
    object Initial : BookingAction
    data object Refreshing : BookingAction
    data class ToDetails(val id: Int) : BookingAction
}
