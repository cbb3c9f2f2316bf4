/*
 * Wraps mapped buddy items in the buddies section data and emits them as part of a copied view
 * state.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import profile.buddies.ProfileBuddiesViewData
import profile.buddies.ProfileBuddyItemViewData

internal suspend fun ProfileViewModel.applyBuddies(
    items: List<ProfileBuddyItemViewData>
) {
    mutableState.emit(
        mutableState.value.copy(
            buddiesViewData = ProfileBuddiesViewData(
                count = items.size,
                isViewAllVisible = items.isNotEmpty(),
                items = items
            )
        )
    )
}
