/*
 * Holds the buddy count, the view-all visibility flag and the buddy rows.
 */
package profile.buddies

data class ProfileBuddiesViewData(
    val count: Int,
    val isViewAllVisible: Boolean,
    val items: List<ProfileBuddyItemViewData>
)
