package models

import analytics.AnalyticsProperties
import analytics.EventParam
import analytics.model.AnalyticsTrackingType

/**
 * Each event fixes its name string and tracking type in its constructor, and subclasses that take
 * no parameters are objects so the same instance is reused on every send.
 */
sealed class AnalyticsEvent : analytics.AnalyticsEvent {

    object BrasaVio {
        /**
         * The value strings, not the enum names, are what get sent, so renaming a constant is safe
         * but changing a value string changes the reported data.
         */
        enum class PayeeType(val value: String) {
            COURSE("course"),
            BUDDY("buddy"),
            PAYEE("payee")
        }

        enum class CodeEntryMethod(val value: String) {
            QR("qr"),
            MANUAL("manual")
        }

        object InvalidCodeError : AnalyticsEvent(
            name = "golf_cash_scan_qr_enter_code_screen_invalid_code_error",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * Amounts are sent as given: old_balance, new_balance, amount and total_amount_sent are
         * never derived from one another here, so the caller must supply consistent figures.
         */
        data class SuccessfullySent(
            val type: PayeeType,
            val oldBalance: Double,
            val newBalance: Double,
            val tip: Double?,
            val amount: Double,
            val totalAmount: Double,
            val codeType: CodeEntryMethod? = null
        ) : AnalyticsEvent(
            name = "golf_cash_successfully_sent",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.BrasaVio.TypeParam(type.value))
                .put("old_balance", oldBalance)
                .put("new_balance", newBalance)
                .put("amount", amount)
                .put("total_amount_sent", totalAmount)
                .also {
                    /**
                     * Null tip or codeType leaves the key out entirely rather than sending a null
                     * value, so downstream reports see the property only when it applies.
                     */
                    if (tip != null) it.put("tip", tip)
                    if (codeType != null) it.put("code_type", codeType.value)
                }
        )
    }

    object ScreenViewed {
        object HomeViewed : AnalyticsEvent(
            name = "home_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object FacilityDetailsViewed : AnalyticsEvent(
            name = "facility_details_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        /**
         * The unread count is passed through unchanged, including zero.
         */
        data class NotificationsViewed(
            val unreadCount: Int
        ) : AnalyticsEvent(
            name = "notification_center_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("unread_notifications", unreadCount)
        )
    }

    object Onboarding {
        /**
         * Unlike the other data classes, facilityId and facilityName are never added to
         * properties, so this event carries only its name and tracking type.
         */
        data class AppInstalled(
            val facilityId: Int,
            val facilityName: String
        ) : AnalyticsEvent(
            name = "app_installed",
            trackingType = AnalyticsTrackingType.BASIC
        )

        data class WelcomeViewed(
            val firstTime: Boolean,
            val afterLogout: Boolean
        ) : AnalyticsEvent(
            name = "welcome_screen_viewed",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("first_time", firstTime)
                .put("after_logout", afterLogout)
        )

        /**
         * The email is put into the event properties as given and leaves with the event under the
         * BASIC tracking type.
         */
        data class GetStartedBtn(
            val email: String
        ) : AnalyticsEvent(
            name = "get_started_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .put("email", email)
        )

        object ForgotPasswordBtn : AnalyticsEvent(
            name = "forgot_password_btn",
            trackingType = AnalyticsTrackingType.BASIC
        )

        data class UsePasswordBtn(
            val status: EventParam.Account.AccountStatusParam.AccountStep,
            val flow: EventParam.Account.FlowParam.AuthFlow
        ) : AnalyticsEvent(
            name = "used_password_btn",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Account.AccountStatusParam(status))
                .putProperty(EventParam.Account.FlowParam(flow))
        )

        data class AccountAccessed(
            val validated: Boolean?,
            val status: EventParam.Account.AccountStatusParam.AccountStep,
            val flow: EventParam.Account.FlowParam.AuthFlow
        ) : AnalyticsEvent(
            name = "account_accessed_successfully",
            trackingType = AnalyticsTrackingType.BASIC,
            properties = AnalyticsProperties()
                .putProperty(EventParam.Account.AccountStatusParam(status))
                .putProperty(EventParam.Account.FlowParam(flow))
                .also {
                    // When validated is null the account_validated key is omitted, so a missing
                    // key means unknown, which is distinct from false.
                    if (validated != null) it.put("account_validated", validated)
                }
        )

        object PasswordChangedFromReset : AnalyticsEvent(
            name = "password_changed_successfully_from_reset",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object ValidateAccountBannerBtn : AnalyticsEvent(
            name = "validate_account_banner_btn",
            trackingType = AnalyticsTrackingType.BASIC
        )

        object SetNewPasswordScreen : AnalyticsEvent(
            name = "set_new_password_screen",
            trackingType = AnalyticsTrackingType.BASIC
        )
    }
}
