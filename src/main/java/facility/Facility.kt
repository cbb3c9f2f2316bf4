/*
 * Holds one facility's details as immutable values: location, contact data, courses, driving
 * ranges, feature flags, display assets, hour and price bounds, and feeds. Nothing here changes or
 * derives them.
 */
package facility

import analytics.model.AnalyticsTrackingType
import app.chat2.HostChatLevel

/**
 * As a data class, equality, hashing and copy cover every constructor field, and the constructor
 * checks nothing, so callers keep rules such as minHour not exceeding maxHour.
 */
data class Facility(
    val id: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val phoneNumber: String,
    val address: Address,
    val assetsVersion: Int,
    val brasaVioEnabled: Boolean,
    val brasaVioEnabledForReservation: Boolean,
    val hasRewardsProgram: Boolean,
    val courses: List<Course>,
    val searchName: String,
    val mapUrl: String,
    val courseImageUrls: List<String>,
    val hasPromote: Boolean,
    val customerSupportEmail: String,
    val timezone: String,
    val drivingRanges: List<SolriNo>,
    val trackingType: AnalyticsTrackingType,
    val scoringAvailability: ScoringAvailabilityType,
    val brasaVioName: String,
    val color: String,
    val brasaVioDescription: String,
    val brasaVioDoesNotUsePaymentRequest: Boolean,
    val imageUrl: String,
    val chatLevel: HostChatLevel,
    val yardsEnabled: Boolean,
    val minHour: Int,
    val maxHour: Int,
    val minPrice: Double,
    val hasMembershipProgram: Boolean,
    val genericFeeds: List<GenericFeed>,
    val admobKey: String,
    val courseUrl: String,
)
