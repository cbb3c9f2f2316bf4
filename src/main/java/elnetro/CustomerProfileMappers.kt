/*
 * Maps profile DTOs into stored entities with defaults, then maps entities into profile or search
 * models. The status integer is resolved through BuddyStatus.fromValue, and stats are kept only in
 * the profile model.
 */
package elnetro

import app.buddy.models.BuddyStatus
import app.buddy.models.CustomerProfile
import app.buddy.models.CustomerRoundStats
import app.buddy.models.SearchCustomer
import app.customer.CustomerProfileEntity
import com.evsara.shared.networkservice.api.buddy.dto.ProfileDataDto
import customer.model.Customer

// data -> entity
fun ProfileDataDto.toCustomerProfileStats(): CustomerProfileEntity {
    // If profileData is null, every customer field takes its default (0 or empty string); if
    // roundStats is null, avgScore is 0.0 and roundsPlayed is 0.
    val cd = profileData
    return CustomerProfileEntity(
        id = cd?.id ?: 0,
        firstName = cd?.firstName ?: "",
        lastName = cd?.lastName ?: "",
        guid = cd?.guid ?: "",
        username = cd?.username ?: "",
        profilePictureUrl = cd?.profilePictureUrl ?: "",
        status = cd?.status ?: 0,
        email = cd?.email ?: "",
        avgScore = roundStats?.avgScore ?: 0.0,
        roundsPlayed = roundStats?.roundsPlayed ?: 0
    )
}

// entity -> model
fun CustomerProfileEntity.toBuddyProfileEntry(): CustomerProfile {
    // An unrecognised status value falls back to NOT_BUDDIES. Only email is turned into null when
    // blank; username is passed through unchanged, even when empty.
    return CustomerProfile(
        customer = Customer(
            id = this.id,
            firstName = this.firstName,
            lastName = this.lastName,
            guid = this.guid,
            username = this.username,
            profilePictureUrl = this.profilePictureUrl,
            email = this.email.takeIf { it.isNotBlank() }
        ),
        status = BuddyStatus.fromValue(this.status) ?: BuddyStatus.NOT_BUDDIES,
        stats = CustomerRoundStats(
            avgScore = avgScore,
            roundsPlayed = roundsPlayed
        )
    )
}

/**
 * This mapping matches toBuddyProfileEntry without round stats: blank email becomes null, and an
 * unknown status becomes NOT_BUDDIES.
 */
fun CustomerProfileEntity.toSearchCustomer(): SearchCustomer {
    return SearchCustomer(
        customer = Customer(
            id = this.id,
            firstName = this.firstName,
            lastName = this.lastName,
            guid = this.guid,
            username = this.username,
            profilePictureUrl = this.profilePictureUrl,
            email = this.email.takeIf { it.isNotBlank() }

        ),
        status = BuddyStatus.fromValue(this.status) ?: BuddyStatus.NOT_BUDDIES
    )
}
