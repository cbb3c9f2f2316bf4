/*
 * Converts customer account data between network DTOs and app models: shipping addresses in both
 * directions, linked facilities and member programs. Incoming mappers never fail on missing
 * optional text; absent strings become empty and a null list becomes an empty list. Date strings
 * go through the caller-supplied DateHelper.parseSystemDateTime, and a missing date becomes 0L,
 * except a membership end date, which stays null.
 */
package app.account.mappers

import app.facility.mappers.toAddressEntity
import app.models.member.CustomerAddress
import app.models.member.EntryType
import app.models.member.LinkedFacility
import app.models.member.Membership
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.networkservice.api.customer.dto.CustomerAddressDto
import com.evsara.shared.networkservice.api.customer.dto.GetOrSetShippingAddressDto
import com.evsara.shared.networkservice.api.customer.dto.LinkedFacilitiesDto
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto
import com.evsara.shared.networkservice.api.customer.dto.SaveShippingAddressRequestDto
import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import facility.Address

/**
 * Yields null both when the response carries no address and when toShippingAddress rejects the one
 * it carries.
 */
internal fun GetOrSetShippingAddressDto.toShippingAddressFromResponse(): CustomerAddress? =
    address?.toShippingAddress()

/**
 * APPLICATION maps to 1 and COURSE to 2; the when is exhaustive, so a new EntryType will not
 * compile until it gets a code here.
 */
internal fun EntryType.toCode(): Int = when (this) {
    EntryType.APPLICATION -> 1
    EntryType.COURSE -> 2
}

internal fun CustomerAddress.toSaveShippingAddressRequest(
    id: Int?,
): SaveShippingAddressRequestDto = SaveShippingAddressRequestDto(
    id = id,
    firstName = firstName,
    lastName = lastName,
    emailAddress = email,
    phone = phone,
    address = address.toAddressDto(),
)

internal fun Address.toAddressDto(): AddressDto = AddressDto(
    address1 = address1,
    address2 = address2,
    city = city,
    state = state,
    postalCode = postalCode,
    countryCode = countryCode,
)

/**
 * Id and address are both required; if either is missing the whole address is dropped as null
 * rather than built half empty, while name, email and phone just fall back to empty strings.
 */
internal fun CustomerAddressDto.toShippingAddress(): CustomerAddress? {
    val customerId = id ?: return null
    val addressDto = address ?: return null
    return CustomerAddress(
        id = customerId,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        email = emailAddress.orEmpty(),
        phone = phone.orEmpty(),
        address = addressDto.toAddressEntity(),
    )
}

/**
 * A facility without a creation date gets 0L instead of being skipped, so the result has one entry
 * per DTO item.
 */
internal fun LinkedFacilitiesDto.toLinkedFacilities(
    dateUtils: DateHelper,
): List<LinkedFacility> =
    facilities?.map { facilityDto ->
        LinkedFacility(
            name = facilityDto.facilityName.orEmpty(),
            creationDate = facilityDto.creationDate?.let { dateUtils.parseSystemDateTime(it) } ?: 0L,
        )
    } ?: emptyList()

/**
 * Unlike startDate, which falls back to 0L, a missing endDate stays null, so callers can tell an
 * open-ended membership apart.
 */
internal fun MemberProgramsDto.toMemberPrograms(
    dateUtils: DateHelper,
): List<Membership> =
    memberPrograms?.map { programDto ->
        Membership(
            id = programDto.id ?: 0,
            name = programDto.name.orEmpty(),
            memberNumber = programDto.memberNumber.orEmpty(),
            memberCode = programDto.memberCode.orEmpty(),
            startDate = programDto.startDate?.let { dateUtils.parseSystemDateTime(it) } ?: 0L,
            endDate = programDto.endDate?.let { dateUtils.parseSystemDateTime(it) },
        )
    } ?: emptyList()
