package app.facility.mappers

import analytics.model.AnalyticsTrackingType
import analytics.model.LocationCoordinates
import app.chat2.HostChatLevel
import app.facility2.FacilityEntity
import app.host.HostInfo
import app.host.HostType
import com.evsara.shared.common.facility.dto.CourseDto
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.networkservice.api.facility.dto.AddressDto
import com.evsara.shared.networkservice.api.facility.dto.SolriNoDto
import com.evsara.shared.networkservice.api.facility.dto.FacilityDto
import com.evsara.shared.networkservice.api.facility.dto.GenericFeedDto
import facility.Address
import facility.Course
import facility.SolriNo
import facility.SolriNoGps
import facility.Facility
import facility.GenericFeed
import facility.ScoringAvailabilityType

/**
 * Used when no address was stored, giving the Facility a non-null address with every field blank.
 */
internal fun emptyAddress(): Address = Address("", "", "", "", "", "")

/**
 * Missing scalars get fixed defaults; hasGPS falls back to -1 and hasMembershipProgram to true,
 * unlike the zero or false used elsewhere.
 */
internal fun FacilityDto.toFacilityEntity(serializerUtils: JsonConverter): FacilityEntity? {
    // A DTO without a facility id cannot be stored, so the whole record is dropped rather than
    // saved under a placeholder key.
    val facilityId = facilityIdAlt ?: return null
    // Nested lists and the address are stored as JSON strings and absent ones as "", so toFacility
    // must parse them back with the same DTO classes used here.
    return FacilityEntity(
        facilityId = facilityId,
        facilityName = nameAlt ?: "",
        latitude = latitudeAlt ?: 0.0,
        longitude = longitudeAlt ?: 0.0,
        phoneNumber = phoneNumberAlt ?: "",
        addressValue = addressAlt?.let { serializerUtils.toJson2(it, AddressDto::class.java) }
            ?: "",
        assetsVersionValue = assetsVersionAlt ?: 0,
        brasaVioEnabledValue = brasaVioEnabledAlt ?: false,
        brasaVioEnabledForReservationValue = brasaVioEnabledForReservationAlt ?: false,
        hasRewardsProgramValue = hasRewardsProgramAlt ?: false,
        courses = coursesAlt?.let { serializerUtils.toJsonList(it, CourseDto::class.java) } ?: "",
        searchNameValue = searchNameAlt ?: "",
        mapUrlValue = mapUrlAlt ?: "",
        courseImageUrls = courseImageUrlsAlt?.let {
            // Image URLs are serialized as a plain string list, read back with String::class.java
            // in toFacility.
            serializerUtils.toJsonList(
                it,
                String::class.java
            )
        } ?: "",
        hasPromoteValue = hasPromoteAlt ?: false,
        customerSupportEmailValue = customerSupportEmailAlt ?: "",
        timezoneValue = timezoneAlt ?: "",
        drivingRanges = drivingRangesAlt?.let {
            // Driving ranges are kept in DTO form and only mapped to SolriNo when the entity
            // is read.
            serializerUtils.toJsonList(
                it,
                SolriNoDto::class.java
            )
        } ?: "",
        appTrackingTypeValue = appTrackingTypeAlt ?: 0,
        hasGPSValue = hasGpsAlt ?: -1,
        brasaVioNameValue = brasaVioNameAlt ?: "",
        colorValue = colorAlt ?: "",
        brasaVioDescriptionValue = brasaVioDescriptionAlt ?: "",
        brasaVioDoesNotUsePaymentRequestValue = brasaVioDoesNotUsePaymentRequestAlt ?: false,
        image = imageAlt ?: "",
        chatLevelValue = chatLevelAlt ?: 0,
        disableYardsValue = disableYardsAlt ?: false,
        minHour = minHourAlt ?: 0,
        maxHour = maxHourAlt ?: 0,
        minPriceValue = minPriceAlt ?: 0.0,
        hasMembershipProgramValue = hasMembershipProgramAlt ?: true,
        genericFeeds = genericFeedsAlt
            ?.let { serializerUtils.toJsonList(it, GenericFeedDto::class.java) } ?: "",
        adMobKeyValue = adMobKeyAlt ?: "",
        taglineValue = taglineAlt ?: ""
    )
}

/**
 * Every facility becomes a COURSE host, keyed by its facility id.
 */
internal fun Facility.toCourseModel(): HostInfo {
    return HostInfo(
        id = id,
        hostName = nameAlias,
        hostImage = imageUrl,
        chatLevel = chatLevel,
        hostType = HostType.COURSE
    )
}

// Null unless both coordinates are present.
internal fun toLatLng(latitude: Double?, longitude: Double?): LocationCoordinates? {
    // Either missing coordinate yields null, so callers never receive a half-filled location.
    val lat = latitude ?: return null
    val lng = longitude ?: return null
    return LocationCoordinates(latitude = lat, longitude = lng)
}

/**
 * Every missing address part becomes "", so the Address never holds nulls.
 */
internal fun AddressDto.toAddressEntity(): Address {
    return Address(
        addressLine1 = addressLine1 ?: "",
        addressLine2 = addressLine2 ?: "",
        cityValue = cityName ?: "",
        stateProvinceValue = stateProvince ?: "",
        postalCodeValue = postalCodeValue ?: "",
        countryCodeValue = countryCodeValue ?: ""
    )
}

/**
 * An unknown or missing GPS code maps to ScoringAvailabilityType.NONE instead of failing the
 * course.
 */
private fun CourseDto.toCourseInfo(): Course {
    return Course(
        id = idValue ?: 0,
        name = nameValue ?: "",
        maxReservationsPerGroup = maxReservationsPerGroupValue ?: 0,
        parValue = parValue ?: 0,
        yardsValue = yardsValue ?: 0,
        slopeValue = slopeValue ?: 0.0,
        ratingValue = ratingValue ?: 0.0,
        hasGPSValue = ScoringAvailabilityType.fromCode(code = hasGPSValue) ?: ScoringAvailabilityType.NONE
    )
}

/**
 * The driving range id is copied into every GPS entry, so all entries of one range share that id.
 */
internal fun SolriNoDto.toSolriNo(): SolriNo {
    return SolriNo(
        id = solriNoId ?: 0,
        name = rangeName ?: "",
        gps = gpsList?.map { gpsDto ->
            SolriNoGps(
                id = solriNoId ?: 0,
                name = gpsDto.nameValue ?: "",
                color = gpsDto.colorValue ?: "",
                location = toLatLng(gpsDto.latitudeValue, gpsDto.longitudeValue)
                    ?: LocationCoordinates(latitude = 0.0, longitude = 0.0)
            )
        } ?: emptyList()
    )
}

internal fun FacilityEntity.toFacility(serializerUtils: JsonConverter): Facility {
    // A blank or malformed address string is handled by the null fallback to emptyAddress() below,
    // so toFacility returns a Facility even when the stored address is unusable.
    val addressDto = serializerUtils.fromJson2(addressValue, AddressDto::class.java)
    val courseList = serializerUtils.fromJsonList(courses, CourseDto::class.java)
    val imageUrlList = serializerUtils.fromJsonList(courseImageUrls, String::class.java)
    val rangeList = serializerUtils.fromJsonList(drivingRanges, SolriNoDto::class.java)
    val feedList = serializerUtils.fromJsonList(genericFeeds, GenericFeedDto::class.java)

    // chatLevel and hasGPS fall back to NONE when the stored code is not recognised; showYards is
    // the negation of the stored disable flag.
    return Facility(
        id = facilityId,
        nameAlias = facilityName,
        latitude = latitude,
        longitude = longitude,
        phoneNumber = phoneNumber,
        address = addressDto?.toAddressEntity() ?: emptyAddress(),
        assetsVersion = assetsVersionValue,
        brasaVioEnabled = brasaVioEnabledValue,
        brasaVioEnabledForReservation = brasaVioEnabledForReservationValue,
        hasRewardsProgram = hasRewardsProgramValue,
        coursesAlt = courseList.toCourseInfos(),
        searchName = searchNameValue,
        mapUrl = mapUrlValue,
        courseImageUrls = imageUrlList,
        hasPromote = hasPromoteValue,
        customerSupportEmail = customerSupportEmailValue,
        timezone = timezoneValue,
        drivingRanges = rangeList.map { it.toSolriNo() },
        appTrackingType = AnalyticsTrackingType.fromValue(value = appTrackingTypeValue),
        hasGPSValue = ScoringAvailabilityType.fromCode(code = hasGPSValue) ?: ScoringAvailabilityType.NONE,
        brasaVioName = brasaVioNameValue,
        color = colorValue,
        brasaVioDescription = brasaVioDescriptionValue,
        brasaVioDoesNotUsePaymentRequest = brasaVioDoesNotUsePaymentRequestValue,
        imageUrl = image,
        chatLevel = HostChatLevel.fromValue(chatLevelValue) ?: HostChatLevel.NONE,
        showYards = !disableYardsValue,
        minHour = minHour,
        maxHour = maxHour,
        minPriceAlt = minPriceValue,
        hasMembershipProgramValue = hasMembershipProgramValue,
        genericFeeds = feedList.map { it.toGenericFeed() },
        adMobKeyValue = adMobKeyValue,
        taglineValue = taglineValue
    )
}

/**
 * Absent feed fields default to 0 or "" so a partial feed still maps.
 */
internal fun GenericFeedDto.toGenericFeed(): GenericFeed {
    return GenericFeed(
        id = id ?: 0,
        name = name ?: "",
        image = image ?: "",
        timezone = timezone ?: ""
    )
}

internal fun List<CourseDto>.toCourseInfos(): List<Course> {
    return map { it.toCourseInfo() }
}
