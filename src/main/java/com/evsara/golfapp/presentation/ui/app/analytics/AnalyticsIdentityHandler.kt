/*
 * Pushes user, facility and app state into the analytics tracker as identity properties and
 * events. trackUserProfile collects the account's customer-info flow and, for each emission after
 * the first, refreshes the push-notification status, sets the user id and sends one batch of
 * profile properties. trackFacilityInfo sets the tracker's log level from the facility, sends
 * facility properties, then tracks an install event only when notification permission is held.
 * trackConfigChanges has the app repository report permission and update status, then forwards
 * Branch referral params, while trackBrasaVio and trackBuddies each send one derived value.
 */
package com.evsara.golfapp.presentation.ui.app.analytics

import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import data.DataService
import app.analytics.AnalyticsEvent
import app.analytics.EventProperty
import analytics.AnalyticsProperties
import analytics.EventParam
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import facility.Facility
import timber.log.Timber

class AnalyticsIdentityHandler @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val accountRepository: AccountRepository,
    private val notificationsSettingsService: DataService,
    private val appConfigRepository: AppRepository,
    private val brasaVioRepository: BrasaVioRepository,
    private val buddyRepository: BuddyRepository,
    private val serializerUtils: JsonConverter,
) {
    suspend fun trackUserProfile() {
        // Suspends for as long as the flow is collected. The first emission is dropped, so only
        // later customer-info emissions trigger updates. The catch sits after onEach, so it
        // handles failures from the source flow and from trackNotificationSetting, but not from
        // the collect block. After any caught error the flow ends and no further updates are sent.
        accountRepository.observeCustomerInfo()
            .drop(1)
            .onEach { trackNotificationSetting() }
            .catch { exception ->
                Timber.d("Failed to update analytics identity. Error: ${exception.message}")
            }
            .collect { profile ->
                val userId = accountRepository.getUsername().orEmpty()
                analyticsTracker.setUserId(userId)

                val analyticsProperties = AnalyticsProperties()
                    .putProperty(EventParam.UserProfile.IdParam(userId))
                    .putProperty(EventParam.UserProfile.UsernameParam(profile.username))
                    .putProperty(EventParam.UserProfile.NameParam(profile.fullName))
                    .putProperty(EventParam.UserProfile.FirstNameParam(profile.firstName))
                    .putProperty(EventParam.UserProfile.LastNameParam(profile.lastName))
                    .putProperty(EventParam.UserProfile.EmailParam(profile.email))
                    .putProperty(EventProperty.UserProperties.IsAdmin(profile.isAdmin))
                    .putProperty(EventProperty.UserProperties.Validated(profile.isValidated))
                    .putProperty(EventParam.UserProfile.HasCreditCardProfileParam(profile.hasCreditCard))
                    .putProperty(
                        EventParam.UserProfile.YardsBalanceParam(profile.yards),
                    )

                // One identify call per emission carries every profile property at once. The push
                // status was sent separately by onEach just before it.
                analyticsTracker.identify(analyticsProperties)
            }
    }

    suspend fun trackFacilityInfo(
        facility: Facility,
    ) {
        // The log level is set before any properties are sent, so it already applies to the
        // identify and track calls below.
        analyticsTracker.setLogLevel(facility.trackingType)
        val analyticsProperties = AnalyticsProperties()
            .putProperty(EventProperty.FacilityProperties.FacilityId(facility.id))
            .putProperty(EventProperty.FacilityProperties.FacilityName(facility.name))
            .putProperty(EventProperty.FacilityProperties.HasBrasaVio(facility.brasaVioEnabled))
            .putProperty(EventProperty.FacilityProperties.HasSolriNo(facility.drivingRanges.isNotEmpty()))
            .putProperty(EventProperty.FacilityProperties.CourseCount(facility.courses.size))
            .putProperty(EventProperty.FacilityProperties.CourseNames(facility.courses.map { it.name }))
            .putProperty(EventProperty.FacilityProperties.HasBrasaVioForReservations(facility.brasaVioEnabledForReservation))
            .putProperty(EventProperty.FacilityProperties.HasPromotions(facility.hasPromote))
            .putProperty(EventProperty.FacilityProperties.YardsEnabled(facility.yardsEnabled))

        analyticsTracker.identify(analyticsProperties)
        // The install event is checked on every call, so calling this more than once with
        // permission granted tracks it again each time.
        if (appConfigRepository.hasNotificationPermission()) {
            analyticsTracker.track(
                AnalyticsEvent.Onboarding.AppInstalled(
                    facilityId = facility.id,
                    facilityName = facility.name,
                ),
            )
        }
    }

    suspend fun trackConfigChanges() {
        appConfigRepository.trackNotificationPermissionStatus(false)
        appConfigRepository.trackLocationPermissionStatus(false)
        appConfigRepository.trackCameraPermissionStatus(false)
        appConfigRepository.trackAppUpdate()
        // Branch params are sent last, after each suspending repository call above has returned.
        trackBranchParams()
    }

    private fun trackNotificationSetting() {
        val pushNotificationStatusValue =
            if (notificationsSettingsService.isNotificationsEnabled()) {
                EventParam.Param.ToggleStatus.ENABLED
            } else {
                EventParam.Param.ToggleStatus.DISABLED
            }
        analyticsTracker.identify(
            EventParam.UserProfile.PushNotificationsStatusParam(
                pushNotificationStatusValue,
            ),
        )
    }

    suspend fun trackBrasaVio() {
        val balance = brasaVioRepository.getBalance(false)
        analyticsTracker.identify(
            EventParam.UserProfile.HasBrasaVioParam((balance?.totalBalance ?: 0.0) > 0),
        )
    }

    suspend fun trackBuddies() {
        // A null result becomes an empty list, which reports zero buddies.
        val buddies = buddyRepository.getBuddies(fetch = true).orEmpty()
        analyticsTracker.identify(
            EventParam.UserProfile.BuddiesNumberParam(buddies.size),
        )
    }

    /** Sends the Branch referral params as identity properties, one per key. */
    private fun trackBranchParams() {
        // The referral params are turned into JSON text and parsed back into a map. Each entry
        // then gets its own identify call, and an empty map sends nothing.
        Branch.getInstance().firstReferringParams.toString()
            .let { serializerUtils.fromJsonMap(it, String::class.java, Any::class.java) }
            .forEach { (key: String, value: Any) ->
                analyticsTracker.identify(
                    EventParam.Param.BranchInstallParam(key, value),
                )
            }
    }
}
