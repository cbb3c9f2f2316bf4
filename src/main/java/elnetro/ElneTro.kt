/*
 * Converts customer and profile DTOs into buddy entities or search results, and converts buddy
 * entities back into customers. Null DTO fields become defaults, while the two search mappers
 * handle a missing status differently.
 */
package elnetro

import app.buddy.models.BuddyStatus
import app.buddy.models.SearchCustomer
import app.entity.BuddyEntity
import com.evsara.shared.networkservice.api.buddy.dto.ProfileDataDto
import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import customer.model.Customer

/**
 * Null fields become 0 or an empty string; the DTO's status is not stored in the entity.
 */
fun CustomerDto.toCustomerProfile(): BuddyEntity {
    return BuddyEntity(
        id = id ?: 0,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        guid = guid ?: "",
        username = username ?: "",
        profilePictureUrl = profilePictureUrl ?: "",
        email = email ?: ""
    )
}

fun ProfileDataDto.toBuddyEntryFromProfile(): SearchCustomer? {
    // Returns null when profileData is missing. Otherwise a null or unrecognised status becomes
    // NOT_BUDDIES, and a null or blank email becomes null.
    val profile = profileData ?: return null
    return SearchCustomer(
        customer = Customer(
            id = profile.id ?: 0,
            firstName = profile.firstName ?: "",
            lastName = profile.lastName ?: "",
            guid = profile.guid ?: "",
            username = profile.username,
            profilePictureUrl = profile.profilePictureUrl ?: "",
            email = profile.email.takeIf { it?.isNotBlank() == true }
        ),
        status = profile.status?.let { BuddyStatus.fromValue(it.toInt()) } ?: BuddyStatus.NOT_BUDDIES
    )
}

/**
 * Blank username and email become null, which reverses the empty-string defaults written by
 * toCustomerProfile.
 */
fun BuddyEntity.toProfileData(): Customer {
    return Customer(
        id = id,
        firstName = firstName,
        lastName = lastName,
        guid = guid,
        username = username.takeIf { it.isNotBlank() },
        profilePictureUrl = profilePictureUrl,
        email = email.takeIf { it.isNotBlank() },
    )
}

/**
 * Unlike toBuddyEntryFromProfile, returns null when status is null or BuddyStatus.fromValue gives
 * null, instead of defaulting to NOT_BUDDIES; username may stay null.
 */
fun CustomerDto.toBuddyEntry(): SearchCustomer? {
    return SearchCustomer(
        customer = Customer(
            id = id ?: 0,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            guid = guid ?: "",
            username = username,
            profilePictureUrl = profilePictureUrl ?: "",
            email = email.takeIf { it?.isNotBlank() == true }

        ),
        status = status?.toInt()?.let { BuddyStatus.fromValue(it) } ?: return null
    )
}
