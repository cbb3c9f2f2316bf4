/*
 * Maps each customer id to one lowercase key joining first name, last name and username with no
 * separators.
 */
package com.evsara.shared.presentation.usecase.buddies

import customer.model.Customer
import javax.inject.Inject

class GetBuddySearchKeysUseCase @Inject constructor() {
    fun toSearchKeys(buddies: List<Customer>): Map<Int, String> {
        return buddies.associate {
            it.id to (it.firstName + it.lastName + it.username.orEmpty()).lowercase()
        }
    }
}
