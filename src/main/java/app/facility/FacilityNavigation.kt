/*
 * Lists the navigation events a facility screen can emit; only ToChat carries data, the target
 * channel id.
 */
package app.facility

sealed interface FacilityNavigation {

    object Dismiss : FacilityNavigation

    object Back : FacilityNavigation

    data class ToChat(val channelId: String) : FacilityNavigation
}
