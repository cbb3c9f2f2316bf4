/*
 * Defines the closed set of actions on the profile screen, where data classes carry a payload such
 * as a buddy guid, chat channel id or navigation source.
 */
package profile

import analytics.EventParam

sealed interface ProfileAction {
    data class BuddyDetails(
        val guid: String
    ) : ProfileAction

    object Refresh : ProfileAction
    object Dismiss : ProfileAction
    data class InviteBuddy(val openLocation: EventParam.Navigation.Source) : ProfileAction
    data class ShowContactUsDialog(
        val contactEmail: String, val isChatAvailable: Boolean,
    ) : ProfileAction
    data class ToChat(val channelId: String) : ProfileAction
    object Back : ProfileAction
}
