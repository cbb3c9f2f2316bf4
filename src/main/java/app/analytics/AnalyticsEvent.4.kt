package app.analytics

import analytics.AnalyticsProperties
import analytics.EventParam.BrasaVio.CardBrand
import analytics.EventParam.BrasaVio.ToggleStatus
import analytics.EventParam.BrasaVio.TypeParam
import analytics.EventParam.Profile.HasCreditCardProfileParam
import analytics.TrackableEvent
import analytics.model.AnalyticsTrackingType

// The AnalyticsEvent base class. The BrasaVio object holds a group of nested event types, each with its own tracking name and properties.
sealed class AnalyticsEvent(
    private val name: String,
    override val trackingType: AnalyticsTrackingType,
    private val properties: AnalyticsProperties = AnalyticsProperties(),
    override val hasFacilityContext: Boolean = false
) : TrackableEvent {
    object BrasaVio {

        enum class CodeEntryMethod(val value: String) {
            QR("qr"),
            MANUAL("manual")
        }

        enum class PayeeType(val value: String) {
            COURSE("course"),
            BUDDY("buddy"),
            PAYEE("payee")
        }

        /**
         * The type property is "qr" when paying by QR and "classic" otherwise; PayNowLoaded
         * reports the same flag the same way.
         */
        data class BrasaVioViewed(val paymentIsUsingQR: Boolean) : AnalyticsEvent(
            "golf_cash_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().putProperty(TypeParam(if (paymentIsUsingQR) "qr" else "classic"))
        )

        data class PayNowLoaded(val paymentIsUsingQR: Boolean, val hasRecentPayees: Boolean) : AnalyticsEvent(
            "golf_cash_pay_now_screen_loaded", AnalyticsTrackingType.BASIC, AnalyticsProperties()
                .putProperty(TypeParam(if (paymentIsUsingQR) "qr" else "classic"))
                .put("hasRecentPayees", hasRecentPayees)
        )

        /**
         * The source is sent by its code, for example SEARCH_BY_EMAIL becomes "search_by_email".
         */
        data class SelectedPayee(val source: PayeeSource) : AnalyticsEvent(
            "golf_cash_send_select_payee",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("source", source.code)
        ) {
            enum class PayeeSource(val code: String) {
                RECENT("recent"),
                SEARCH_BY_NAME("search_by_name"),
                SEARCH_BY_EMAIL("search_by_email")
            }
        }

        /**
         * Sends the payee type's string value, such as "course" or "buddy", as the type property
         * along with the current balance.
         */
        data class SendMoneyViewed(val type: PayeeType, val balance: Double, val codeType: CodeEntryMethod? = null) : AnalyticsEvent(
            "golf_cash_send_money_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(TypeParam(type.value))
                .put("balance", balance)
                .also {
                    /**
                     * The key is added only when a code type was given, so events for a payee
                     * reached without a code carry no code_type entry at all.
                     */
                    if (codeType != null) it.put("code_type", codeType)
                }
        )

        /**
         * A null card brand is sent as the string "none", so the card_type key is present on every
         * reload event.
         */
        data class SuccessfullyReloaded(
            val oldBalance: Double, val newBalance: Double,
            val cardType: CardBrand?,
            val totalBonus: Double, val totalPaid: Double, val totalReceived: Double
        ) : AnalyticsEvent(
            "golf_cash_successfully_reloaded",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("old_balance", oldBalance)
                .put("new_balance", newBalance)
                .put("card_type", cardType ?: "none")
                .put("total_bonus", totalBonus)
                .put("total_paid", totalPaid)
                .put("total_received", totalReceived)
        )

        data class BrasaVioReloadViewed(val hasCreditCard: Boolean) : AnalyticsEvent(
            "golf_cash_reload_screen",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().putProperty(HasCreditCardProfileParam(hasCreditCard))
        )

        data class BrasaVioCTABtn(val amountSelected: Double, val amountToGet: Double) : AnalyticsEvent(
            "golf_cash_cta_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("amount_selected", amountSelected).put("amount_to_get", amountToGet)
        )

        /**
         * Scan QR, enter code and the scan button from the enter code screen all report the camera
         * toggle under the same camera_status key.
         */
        data class ScanQRViewed(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.value)
        )

        data class EnterCodeViewed(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_enter_code_screen_viewed",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.value)
        )

        data class EnterCodeScanQRBtn(val status: ToggleStatus) : AnalyticsEvent(
            "golf_cash_scan_qr_enter_code_screen_scan_qr_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties().put("camera_status", status.value)
        )

        /**
         * Carries no properties and no state, so one shared instance stands for every invalid code
         * report.
         */
        object InvalidCodeError : AnalyticsEvent("golf_cash_scan_qr_enter_code_screen_invalid_code_error", AnalyticsTrackingType.BASIC)

    }
}
