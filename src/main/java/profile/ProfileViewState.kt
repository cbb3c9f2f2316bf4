/*
 * Holds the profile screen's UI state, where every field but menuItems defaults to null or false,
 * so a new instance shows nothing loaded yet.
 */
package profile

import profile.buddies.ProfileBuddiesViewData

data class ProfileViewState(
    val name: String? = null,
    val initials: String? = null,
    val profilePictureUrl: String? = null,
    val buddiesViewData: ProfileBuddiesViewData? = null,
    val yardsBalance: String? = null,
    val menuItems: List<ProfileMenuItem> = listOf(
        ProfileMenuItem.AccountItem,
        ProfileMenuItem.MembershipItem,
        ProfileMenuItem.BookingsItem,
        ProfileMenuItem.RewardsItem,
        ProfileMenuItem.SettingsItem,
        ProfileMenuItem.ContactUsItem,
    ),
    val requiresValidation: Boolean = false,
    val inviteBuddyYardsAmount: String? = null
)
