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

internal fun GetOrSetShippingAddressDto.toShippingAddressFromResponse(): CustomerAddress? =
    address?.toShippingAddress()

/**
 * Numeric codes sent for each entry type; keep them stable, since the code is the wire value.
 */
internal fun EntryType.toCode(): Int = when (this) {
    EntryType.APPLICATION -> 1
    EntryType.COURSE -> 2
}

internal fun CustomerAddress.toSaveShippingAddressRequest(
    id: Int?,
): SaveShippingAddressRequestDto = SaveShippingAddressRequestDto(
    customerId = id,
    firstName = firstName,
    lastName = lastName,
    emailAddress = emailAddress,
    phoneNumber = phoneNumber,
    address = addressInfo.toAddressDto(),
)

internal fun Address.toAddressDto(): AddressDto = AddressDto(
    address1 = addressLine1,
    address2 = addressLine2,
    city = cityName,
    state = stateName,
    postalCode = zipCode,
    countryCode = countryCodeValue,
)

internal fun CustomerAddressDto.toShippingAddress(): CustomerAddress? {
    // A dto without an id or an address yields null rather than a partial address.
    val customerId = id ?: return null
    val addressDto = address ?: return null
    return CustomerAddress(
        customerId = customerId,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        emailAddress = emailAddress.orEmpty(),
        phoneNumber = phone.orEmpty(),
        addressInfo = addressDto.toAddressEntity() ?: return null,
    )
}

internal fun LinkedFacilitiesDto.toLinkedFacilities(
    dateUtils: DateHelper,
): List<LinkedFacility> =
    facilities?.map { facilityDto ->
        LinkedFacility(
            facilityName = facilityDto.facilityName.orEmpty(),
            createdAt = facilityDto.createdAt?.let(dateUtils::parseSystemDateTime) ?: 0L,
        )
    } ?: emptyList()

internal fun MemberProgramsDto.toMemberPrograms(
    dateUtils: DateHelper,
): List<Membership> =
    programs?.map { programDto ->
        Membership(
            id = programDto.id ?: 0,
            name = programDto.name.orEmpty(),
            memberNumber = programDto.memberNumber.orEmpty(),
            memberCode = programDto.memberCode.orEmpty(),
            startDate = programDto.startDate?.let(dateUtils::parseSystemDateTime) ?: 0L,
            endDate = programDto.endDate?.let(dateUtils::parseSystemDateTime),
        )
    } ?: emptyList()
