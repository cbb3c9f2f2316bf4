/*
 * Caches the buddies and combined requests on the view model, then converts both into list items
 * for the profile buddies section.
 */
package com.evsara.golfapp.presentation.ui.profile.tab

import app.buddy.models.BuddyRequests
import customer.model.Customer
import com.evsara.shared.presentation.ui.buddies.profile.mappers.ProfileBuddyViewDataMapper
import profile.buddies.ProfileBuddyItemViewData

internal fun ProfileViewModel.observeBuddiesMapper(
    buddies: List<Customer>,
    requests: BuddyRequests
) : List<ProfileBuddyItemViewData> {
    this@observeBuddiesMapper.buddies = buddies
    this@observeBuddiesMapper.invitedBuddies = requests.combined
    // The mapper key uses the same requests.combined list just cached, so the items shown match
    // invitedBuddies.
    return buddyViewDataMapper.convert(
        ProfileBuddyViewDataMapper.Key(
            buddies,
            requests.combined
        )
    )
}
