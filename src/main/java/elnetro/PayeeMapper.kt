/*
 * Maps payees from the buddy API DTO to the stored PayeeEntity, and from that entity to the domain
 * Payee. The entity holds no nulls, so nulls are flattened on the way in. On the way out, a blank
 * username or email becomes null again, while names and the picture url stay as possibly empty
 * strings.
 */
package elnetro

import app.buddy.models.BuddyStatus
import app.buddy.models.Payee
import app.entity.PayeeEntity
import briridex.Recipient
import com.evsara.shared.networkservice.api.brasavio.dto.SearchPayeesRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.PayeeDto
import customer.model.Customer

/**
 * Payees between the wire, the stored row and the domain model; missing fields become 0 or "",
 * and an unknown status NOT_BUDDIES.
 */
object PayeeMapper {
    /**
     * A missing id or status both become 0, and toPayee passes that status to
     * BuddyStatus.fromValue.
     */
    fun toEntity(dto: PayeeDto): PayeeEntity = PayeeEntity(
        id = dto.id ?: 0,
        firstName = dto.firstName.orEmpty(),
        lastName = dto.lastName.orEmpty(),
        guid = dto.guid.orEmpty(),
        username = dto.username.orEmpty(),
        profilePictureUrl = dto.profilePictureUrl.orEmpty(),
        status = dto.status ?: 0,
        email = dto.email.orEmpty(),
    )

    /**
     * The entity id serves as both the payee id and the customer id.
     */
    fun toPayee(entity: PayeeEntity): Payee = Payee(
        id = entity.id,
        customer = Customer(
            id = entity.id,
            firstName = entity.firstName,
            lastName = entity.lastName,
            guid = entity.guid,
            username = entity.username.takeIf { it.isNotBlank() },
            profilePictureUrl = entity.profilePictureUrl,
            email = entity.email.takeIf { it.isNotBlank() },
        ),
        status = BuddyStatus.fromValue(entity.status) ?: BuddyStatus.NOT_BUDDIES,
    )
}

/** A payee search by email, or by first and last name. */
fun Recipient.toSearchRequestDto(): SearchPayeesRequestDto = when (this) {
    is Recipient.Email -> SearchPayeesRequestDto(email = email)
    is Recipient.Name -> SearchPayeesRequestDto(firstName = firstName, lastName = lastName)
}
