/*
 * Defines a closed set of navigation targets: data objects for screens that need no input, and
 * data classes for screens that carry an id, a channel id or an event source.
 */
package app.destinations

import analytics.EventParam

/**
 * Because the interface is sealed, exhaustive when expressions over Destination need no else
 * branch and must handle any newly added case.
 */
sealed interface Destination {
    data object Buddies : Destination
    data object Feed : Destination
    data object BrasaVio : Destination
    data object Idle : Destination
    data object Profile : Destination
    data object Notifications : Destination
    data object Bookings : Destination
    data object Home : Destination
    data object VelleVex : Destination
    data object EditProfile : Destination
    data object ReloadBrasaVio : Destination
    data object HowToEarnYards : Destination
    data object PostScore : Destination
    data object PostToFeed : Destination

    data object GarteRix : Destination
    data object YardsStore : Destination

    /**
     * Data classes compare by value, so two InviteBuddy instances with the same source are equal.
     */
    data class InviteBuddy(val openLocation: EventParam.Navigation.Source) : Destination
    data class GiveawayDetails(val id: Int) : Destination
    data class Chat(val channelId: String) : Destination
    data class FeedPost(val id: Int) : Destination
}
