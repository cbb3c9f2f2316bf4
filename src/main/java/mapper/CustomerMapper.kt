/*
 * Converts the customer three ways: a network DTO into the stored row, the stored row into the
 * domain model, and a domain update into the update request DTO. The row never holds nulls, so the
 * domain mapping copies it without checks. The card check in mapToDomain works only if the
 * JsonConverter passed in can read back what mapToEntity wrote with it.
 */
package mapper

import app.customer.CustomerEntity
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.customer.dto.CustomerInfoDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateCustomerDto
import com.evsara.shared.networkservice.api.customer.dto.UpdateCustomerRequestDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentMetadataDto
import com.evsara.shared.networkservice.api.payment.dto.PaymentSourceDto
import customer.model.CustomerInfo
import customer.model.UpdateCustomerRequest

/**
 * The signed-in customer between the wire, the stored row and the domain model. The payment
 * source and processor metadata are stored as JSON; a stored payment source means a saved card.
 */
object CustomerMapper {

    /**
     * Every nullable field gets a default: strings become "", flags false and numbers 0, so a
     * missing yards count is stored as 0 and reads the same as a real zero. A null payment source
     * or metadata is stored as "", which mapToDomain treats as no card.
     */
    fun mapToEntity(customer: CustomerInfoDto, jsonConverter: JsonConverter): CustomerEntity =
        CustomerEntity(
            guid = customer.guid.orEmpty(),
            email = customer.email.orEmpty(),
            firstName = customer.firstName.orEmpty(),
            lastName = customer.lastName.orEmpty(),
            postalCode = customer.postalCode.orEmpty(),
            phone = customer.phone.orEmpty(),
            profilePictureUrl = customer.profilePictureUrl.orEmpty(),
            isAdmin = customer.isAdmin ?: false,
            isValidated = customer.isValidated ?: false,
            username = customer.username.orEmpty(),
            paymentSource = customer.paymentSource?.let { jsonConverter.toJson(it, PaymentSourceDto::class.java) }.orEmpty(),
            yards = customer.yards ?: 0,
            creditCardProcessorType = customer.creditCardProcessorType ?: 0,
            creditCardProcessorMetadata = customer.metadata?.let { jsonConverter.toJson(it, PaymentMetadataDto::class.java) }.orEmpty(),
            tokenBankId = customer.tokenBankId ?: 0,
            requiresAddress = customer.requiresAddress ?: false,
        )

    /**
     * hasCreditCard needs a stored payment source that is non-empty and also parses back into a
     * PaymentSourceDto; the empty check comes first, so "" never reaches the parser. Processor
     * type, processor metadata and tokenBankId stay on the row and are not carried into
     * CustomerInfo.
     */
    fun mapToDomain(customerEntity: CustomerEntity, jsonConverter: JsonConverter): CustomerInfo =
        CustomerInfo(
            guid = customerEntity.guid,
            email = customerEntity.email,
            username = customerEntity.username,
            firstName = customerEntity.firstName,
            lastName = customerEntity.lastName,
            postalCode = customerEntity.postalCode,
            phone = customerEntity.phone,
            profilePictureUrl = customerEntity.profilePictureUrl,
            isAdmin = customerEntity.isAdmin,
            isValidated = customerEntity.isValidated,
            hasCreditCard = customerEntity.paymentSource.isNotEmpty() &&
                jsonConverter.fromJson(customerEntity.paymentSource, PaymentSourceDto::class.java) != null,
            yards = customerEntity.yards,
            cardRequiresAddress = customerEntity.requiresAddress,
        )

    /**
     * Only first name, last name and phone are sent, wrapped in an UpdateCustomerDto; any other
     * field of the request is dropped here.
     */
    fun mapToUpdateRequest(request: UpdateCustomerRequest): UpdateCustomerRequestDto =
        UpdateCustomerRequestDto(
            UpdateCustomerDto(firstName = request.firstName, lastName = request.lastName, phone = request.phone),
        )
}
