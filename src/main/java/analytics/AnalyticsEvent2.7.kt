package analytics

import analytics.model.AnalyticsTrackingType

/**
 * Sealed base for tracked events: each subclass fixes its event name and tracking type, and
 * properties default to an empty set with facility context off.
 */
sealed class AnalyticsEvent2(
    private val name: String,
    private val provider: AnalyticsTrackingType,
    private val properties: AnalyticsProperties = AnalyticsProperties(),
    private val hasFacilityContext: Boolean = false,
) : AnalyticsEvent {

    /* Onboarding Analytics */

    data object Onboarding {
        /**
         * Carries no properties beyond the name.
         */
        object EmailCodeSentEvent : AnalyticsEvent2("email_code_sent_successfully", AnalyticsTrackingType.BASIC)

        /**
         * tries goes out unchanged as a number under "tries"; no range is enforced here.
         */
        data class ResendEmailBtn(
            val tries: Int,
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent2(
            name = "resend_email_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("tries", tries)
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        /**
         * mode is "manual" when the code was typed in, otherwise "email"; no third value is sent.
         */
        data class CodeValidatedSuccessfully(
            val isManual: Boolean,
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent2(
            "code_validated_successfully",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .put("mode", if (isManual) "manual" else "email")
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        data class DidntReceiveEmailBtn(
            val status: AccountStep,
            val flow: AuthFlow,
        ) : AnalyticsEvent2(
            "didnt_receive_email_btn",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow)),
        )

        /**
         * The email is attached as a property, so this event carries the user's address.
         */
        data class AccountStatus(
            val status: AccountStep,
            val flow: AuthFlow,
            val email: String,
            val isFromFacility: Boolean? = null,
        ) : AnalyticsEvent2(
            name = "account_status",
            AnalyticsTrackingType.BASIC,
            AnalyticsProperties()
                .putProperty(AccountStatusParam(status))
                .putProperty(FlowParam(flow))
                .putProperty(EmailParam(email))
                .apply {
                    // A null isFromFacility leaves "source" out of the event entirely, which
                    // differs from sending "existing_account".
                    if (isFromFacility != null) {
                        put("source", if (isFromFacility) "existing_account_from_facility" else "existing_account")
                    }
                },
        )
    }

    object CreditCardEvents {
        data object CreditCardAdded : AnalyticsEvent2(
            name = "credit_card_added_successfully",
            AnalyticsTrackingType.BASIC,
        )

        /**
         * The event name says "account_card", unlike its siblings; dashboards keyed on
         * "credit_card_" prefixes will miss it.
         */
        data object CreditCardChanged : AnalyticsEvent2(
            name = "account_card_changed_successfully",
            AnalyticsTrackingType.BASIC,
        )

        data object CreditCardRemoved : AnalyticsEvent2(
            name = "credit_card_removed_successfully",
            AnalyticsTrackingType.BASIC,
        )
    }

    object EmptyEvents
}
