/*
 * Converts facility data between three forms: the network DTO, a flat stored FacilityEntity, and
 * the domain Facility. On the way in, toFacilityEntity swaps each missing scalar for a default and
 * writes nested values (address, courses, image URLs, driving ranges, feeds) to JSON text through
 * the JsonConverter. On the way out, toFacility parses that text back into the same DTO classes
 * and maps them to domain types. Both directions must name the same DTO class for each field, or
 * stored rows will not read back.
 */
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
 * Used by toFacility when the stored address text yields no AddressDto, so a Facility always has
 * an address object.
 */
internal fun emptyAddress(): Address = Address("", "", "", "", "", "")

internal fun FacilityDto.toFacilityEntity(serializerUtils: JsonConverter): FacilityEntity? {
    // A DTO without an id gives null and is not stored; every other missing field gets a default
    // instead.
    val facilityId = id ?: return null
    // Most defaults are 0, false or empty, but hasGPS falls back to -1 and hasMembershipProgram to
    // true. A missing nested value is stored as an empty string rather than as JSON.
    return FacilityEntity(
        id = facilityId,
        name = name ?: "",
        latitude = latitude ?: 0.0,
        longitude = longitude ?: 0.0,
        phoneNumber = phoneNumber ?: "",
        address = address?.let { serializerUtils.toJson(it, AddressDto::class.java) }
            ?: "",
        assetsVersion = assetsVersion ?: 0,
        brasaVioEnabled = brasaVioEnabled ?: false,
        brasaVioEnabledForReservation = brasaVioEnabledForReservation ?: false,
        hasRewardsProgram = hasRewardsProgram ?: false,
        courses = courses?.let { serializerUtils.toJsonList(it, CourseDto::class.java) } ?: "",
        searchName = searchName ?: "",
        mapUrl = mapUrl ?: "",
        courseImageUrls = courseImageUrls?.let {
            // The URLs are stored as a JSON list of strings, which toFacility reads back as a
            // List<String>.
            serializerUtils.toJsonList(
                it,
                String::class.java
            )
        } ?: "",
        hasPromote = hasPromote ?: false,
        customerSupportEmail = customerSupportEmail ?: "",
        timezone = timezone ?: "",
        drivingRanges = drivingRanges?.let {
            // Driving ranges are kept in DTO form and only mapped to SolriNo when the entity
            // is read.
            serializerUtils.toJsonList(
                it,
                SolriNoDto::class.java
            )
        } ?: "",
        appTrackingType = appTrackingType ?: 0,
        hasGPS = hasGPS ?: -1,
        brasaVioName = brasaVioName ?: "",
        color = color ?: "",
        brasaVioDescription = brasaVioDescription ?: "",
        brasaVioDoesNotUsePaymentRequest = brasaVioDoesNotUsePaymentRequest ?: false,
        image = image ?: "",
        chatLevel = chatLevel ?: 0,
        disableYards = disableYards ?: false,
        minHour = minHour ?: 0,
        maxHour = maxHour ?: 0,
        minPrice = minPrice ?: 0.0,
        hasMembershipProgram = hasMembershipProgram ?: true,
        genericFeeds = genericFeeds
            ?.let { serializerUtils.toJsonList(it, GenericFeedDto::class.java) } ?: "",
        adMobKey = adMobKey ?: "",
        courseUrl = courseUrl ?: ""
    )
}

/**
 * Only id, name, image and chat level carry over, and the host is always tagged as a course.
 */
internal fun Facility.toCourseModel(): HostInfo {
    return HostInfo(
        id = id,
        name = name,
        image = imageUrl,
        chatLevel = chatLevel,
        hostType = HostType.COURSE
    )
}

// Null unless both coordinates are present.
internal fun toLatLng(latitude: Double?, longitude: Double?): LocationCoordinates? {
    val lat = latitude ?: return null
    val lng = longitude ?: return null
    return LocationCoordinates(latitude = lat, longitude = lng)
}

/**
 * Each missing part becomes an empty string, so the Address never holds null.
 */
internal fun AddressDto.toAddressEntity(): Address {
    return Address(
        address1 = address1 ?: "",
        address2 = address2 ?: "",
        city = city ?: "",
        state = state ?: "",
        postalCode = postalCode ?: "",
        countryCode = countryCode ?: ""
    )
}

/**
 * When fromCode gives no type for the course's hasGPS code, the course gets NONE.
 */
private fun CourseDto.toCourseInfo(): Course {
    return Course(
        id = id ?: 0,
        name = name ?: "",
        maxReservationPerGroup = maxReservationPerGroup ?: 0,
        par = par ?: 0,
        yards = yards ?: 0,
        slope = slope ?: 0.0,
        rating = rating ?: 0.0,
        scoringAvailabilityType = ScoringAvailabilityType.fromCode(hasGPS) ?: ScoringAvailabilityType.NONE
    )
}

/**
 * A GPS point missing either latitude or longitude gets the coordinates (0.0, 0.0), because
 * toLatLng returns null unless both are present.
 */
internal fun SolriNoDto.toSolriNo(): SolriNo {
    return SolriNo(
        id = id ?: 0,
        name = name ?: "",
        gps = gps?.map { gpsDto ->
            SolriNoGps(
                id = id ?: 0,
                name = gpsDto.name ?: "",
                color = gpsDto.color ?: "",
                coordinates = toLatLng(gpsDto.latitude, gpsDto.longitude)
                    ?: LocationCoordinates(latitude = 0.0, longitude = 0.0)
            )
        } ?: emptyList()
    )
}

/**
 * Each JSON column is parsed with the same DTO class that toFacilityEntity used to write it. The
 * address parse may give null, while the list parses are used without a null check.
 */
internal fun FacilityEntity.toFacility(serializerUtils: JsonConverter): Facility {
    val addressDto = serializerUtils.fromJson(address, AddressDto::class.java)
    val courseList = serializerUtils.fromJsonList(courses, CourseDto::class.java)
    val imageUrlList = serializerUtils.fromJsonList(courseImageUrls, String::class.java)
    val rangeList = serializerUtils.fromJsonList(drivingRanges, SolriNoDto::class.java)
    val feedList = serializerUtils.fromJsonList(genericFeeds, GenericFeedDto::class.java)

    // Codes with no matching enum fall back to NONE for chat level and scoring. yardsEnabled is
    // the negation of the stored disableYards, so a missing flag (stored as false) shows yards.
    return Facility(
        id = id,
        name = name,
        latitude = latitude,
        longitude = longitude,
        phoneNumber = phoneNumber,
        address = addressDto?.toAddressEntity() ?: emptyAddress(),
        assetsVersion = assetsVersion,
        brasaVioEnabled = brasaVioEnabled,
        brasaVioEnabledForReservation = brasaVioEnabledForReservation,
        hasRewardsProgram = hasRewardsProgram,
        courses = courseList.toCourseInfos(),
        searchName = searchName,
        mapUrl = mapUrl,
        courseImageUrls = imageUrlList,
        hasPromote = hasPromote,
        customerSupportEmail = customerSupportEmail,
        timezone = timezone,
        drivingRanges = rangeList.map { it.toSolriNo() },
        trackingType = AnalyticsTrackingType.fromValue(value = appTrackingType),
        scoringAvailability = ScoringAvailabilityType.fromCode(hasGPS) ?: ScoringAvailabilityType.NONE,
        brasaVioName = brasaVioName,
        color = color,
        brasaVioDescription = brasaVioDescription,
        brasaVioDoesNotUsePaymentRequest = brasaVioDoesNotUsePaymentRequest,
        imageUrl = image,
        chatLevel = HostChatLevel.fromValue(chatLevel) ?: HostChatLevel.NONE,
        yardsEnabled = !disableYards,
        minHour = minHour,
        maxHour = maxHour,
        minPrice = minPrice,
        hasMembershipProgram = hasMembershipProgram,
        genericFeeds = feedList.map { it.toGenericFeed() },
        admobKey = adMobKey,
        courseUrl = courseUrl
    )
}

/**
 * Missing feed fields become 0 or empty strings.
 */
internal fun GenericFeedDto.toGenericFeed(): GenericFeed {
    return GenericFeed(
        id = id ?: 0,
        name = name ?: "",
        image = image ?: "",
        timezone = timezone ?: ""
    )
}

/**
 * Keeps the list order and maps each course with toCourseInfo.
 */
internal fun List<CourseDto>.toCourseInfos(): List<Course> {
    return map { it.toCourseInfo() }
}
