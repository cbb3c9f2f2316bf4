package analytics

import analytics.model.AnalyticsTrackingType

// Chat, app lifecycle, permission, device registration and push notification event types,
// with the shared base constructor they all call.
sealed class AnalyticsEvent2(
    open val name: String,
    private val trackingType: AnalyticsTrackingType,
    private val properties: AnalyticsProperties = AnalyticsProperties(),
    private val hasFacilityContext: Boolean = false,
): AnalyticsEvent {

    /**
     * None of the chat events set facility context; each passes false, which is also the base
     * default.
     */
    object ChatEvent {

        /**
         * A null reason is recorded as "unknown reason", so the property is always present and the
         * event never carries a null reason.
         */
        data class ChatUnavailable(val reason: String?) : AnalyticsEvent2(
                    name = "chat_unavailable_error",
                    trackingType = AnalyticsTrackingType.BASIC,
                    properties = AnalyticsProperties().put("reason", reason ?: "unknown reason"),
                    hasFacilityContext = false
                ) {
                /**
                 * USER_NOT_CREATED is a known reason string for callers to pass as reason; the
                 * constructor does not check that reason matches it.
                 */
                companion object {
                    const val USER_NOT_CREATED = "user_not_created"
                }
            }

        data class Main(val hasNotifications: Boolean,
                        val noOfConversations: Int) : AnalyticsEvent2(


                    name = "chat_main_screen",
                    trackingType = AnalyticsTrackingType.BASIC,
                    properties = AnalyticsProperties()
                            .put("has_notifications", hasNotifications)
                            .put("no_of_conversations", noOfConversations),
                    hasFacilityContext = false

                )

        data class NewConversationStarted(val isGroup: Boolean, val isWithFacility: Boolean) : AnalyticsEvent2(
            name = "chat_new_conversation_started",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("is_group", isGroup)
                .put("is_with_facility", isWithFacility),
            hasFacilityContext = false
        )
    }

    object AppEvent {

        /**
         * The three permission events build identical properties from the same two params and
         * differ only in name, so a change to one property set should be made in all three.
         */
        data class CameraPermissionUpdated(val status: EventParam.Param.ToggleStatus,
                                           val isFromAlert: Boolean) : AnalyticsEvent2(
                name = "camera_permissions_status_update",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        data class LocationPermissionUpdated(val status: EventParam.Param.ToggleStatus,
                                             val isFromAlert: Boolean) : AnalyticsEvent2(
                name = "location_permission_status_updated",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        data class PushNotificationsStatusUpdated(val status: EventParam.Param.ToggleStatus,
                                                  val isFromAlert: Boolean) : AnalyticsEvent2(
                name = "push_notifications_status_update",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties()
                    .putProperty(EventParam.Param.PermissionStatusParam(status))
                    .putProperty(EventParam.Param.IsPermissionFromAlert(isFromAlert)))

        /**
         * Only type.type is sent, under the key "push_type".
         */
        data class PushNotificationOpenedApp(val type: EventParam.Param.ReminderType) : AnalyticsEvent2(
                name = "push_notification_opened_app",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("push_type", type.type))

        /**
         * The device id is sent as a plain event property, so any value passed here reaches the
         * analytics payload as given.
         */
        data class DeviceRegistered(val deviceId: String) : AnalyticsEvent2(
                name = "device_registered",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("device_id", deviceId))

        /**
         * The whole map becomes the event's properties, keys and values as given, so a null value
         * or an unexpected key goes into the event unchanged. toMap() takes a snapshot, so
         * changing the caller's map after construction does not alter this event.
         */
        data class BranchLinkClicked(
                val map: Map<String, Any?>
        ) : AnalyticsEvent2(
                name = "branch_link_clicked",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties(map.toMap())
        )

        data class AppUpdated(val fromVersion: String,
                              val toVersion: String) : AnalyticsEvent2(
                name = "app_updated",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties().put("from_version", fromVersion)
                        .put("to_version", toVersion))

        /**
         * This event has no parameters, so it is one shared instance and sends an empty property
         * set.
         */
        object SplashErrorRetry : AnalyticsEvent2(
                name = "splash_error_retry_cta_btn",
                trackingType = AnalyticsTrackingType.BASIC,
                properties = AnalyticsProperties())
    }

    /**
     * Giveaways does not extend AnalyticsEvent2, so it carries no name or tracking type and is not
     * one of the event cases.
     */
    data object Giveaways

}
