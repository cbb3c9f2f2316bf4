/*
 * Merges a customer's buddies and pending buddy requests into one flat list of profile buddy
 * items, marking each item with whether it came from the request list.
 */
package com.evsara.shared.presentation.ui.buddies.profile.mappers

import analytics.model.Converter
import customer.model.Customer
import javax.inject.Inject
import profile.buddies.ProfileBuddyItemViewData

internal class ProfileBuddyViewDataMapper @Inject constructor() :
    Converter<ProfileBuddyViewDataMapper.Key, List<ProfileBuddyItemViewData>> {

    data class Key(val buddies: List<Customer>, val requests: List<Customer>)

    override fun convert(input: ProfileBuddyViewDataMapper.Key): List<ProfileBuddyItemViewData> {
        /**
         * Buddies always come before requests. Duplicates are kept, and if both lists are empty
         * the result is empty.
         */
        return mapBuddies(input.buddies, false) + mapBuddies(input.requests, true)
    }

    private fun mapBuddies(buddies: List<Customer>, isRequest: Boolean) =
        buddies.map {
            // The name joins given name and surname with a newline, so a given name "A" and a
            // surname "B" become "A\nB" and render on two lines.
            ProfileBuddyItemViewData(
                id = it.customerId,
                name = "${it.givenName}\n${it.surname}",
                pictureUrl = it.pictureUrl,
                isRequest = isRequest
            )
        }
}
