/*
 * Converts buddy invite data between network DTOs, stored entities and customer models. DTOs
 * become entities with null fields replaced by defaults, and entity lists are split into sent and
 * received customer lists.
 */
package elnetro

import app.buddy.models.BuddyInviteRequest
import app.buddy.models.BuddyRequests
import app.entity.BuddyRequestEntity
import com.evsara.shared.networkservice.api.buddy.dto.AcceptBuddyInviteRequestDto
import com.evsara.shared.networkservice.common.models.dto.customer.CustomerDto
import customer.model.Customer

fun BuddyInviteRequest.toAcceptRequestDto(): AcceptBuddyInviteRequestDto {
    // The userDate field is always sent as an empty string, and the invite's id goes into buddyId.
    return AcceptBuddyInviteRequestDto(
        buddyId = id,
        guid = guid,
        isNewCustomer = isNewCustomer,
        userDate = ""
    )
}

/**
 * Null DTO fields become 0 or an empty string, so the entity never holds nulls; the caller's
 * isSent flag records the invite direction.
 */
fun CustomerDto.toBuddyInvite(isSent: Boolean): BuddyRequestEntity {
    return BuddyRequestEntity(
        id = id ?: 0,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        guid = guid ?: "",
        username = username ?: "",
        profilePictureUrl = profilePictureUrl ?: "",
        isSent = isSent,
        email = email ?: ""
    )
}

fun List<BuddyRequestEntity>.toBuddyLists(): BuddyRequests {
    // The partition puts isSent entities first, keeping their order; for example [A sent, B
    // received, C sent] gives sent [A, C] and received [B].
    val grouped = this.partition { it.isSent }
    return BuddyRequests(
        sent = grouped.first.map { it.inviteToProfileData() },
        received = grouped.second.map { it.inviteToProfileData() }
    )
}

/**
 * Blank username or email becomes null, so the empty strings written by toBuddyInvite come back as
 * null here.
 */
fun BuddyRequestEntity.inviteToProfileData(): Customer {
    return Customer(
            id = id,
        firstName = firstName,
        lastName = lastName,
        guid = guid,
        username = username.takeIf { it.isNotBlank() },
        profilePictureUrl = profilePictureUrl,
        email = email.takeIf { it.isNotBlank() }
    )
}
