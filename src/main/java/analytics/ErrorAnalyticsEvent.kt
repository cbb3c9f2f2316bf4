/*
 * Turns an error into an event named error_occurred with BASIC tracking. Its properties always
 * hold the message and the origin name, and add the code, endpoint and details only when they are
 * non-null.
 */
package analytics

import analytics.model.AnalyticsTrackingType

data class ErrorAnalyticsEvent(
    val message: String,
    val number: Int? = null,
    val endpointPath: String? = null,
    val details: String? = null,
    val type: ErrorOrigin = ErrorOrigin.LOCAL,
    override val hasFacilityContext: Boolean = false
) : AnalyticsEvent {

    /**
     * Indicates whether the error originated from an API call or from local logic.
     */
    enum class ErrorOrigin {
        API, LOCAL
    }

    override val name: String = "error_occurred"

    /**
     * Built once at construction, so copy() with new values rebuilds it; e.g. message "x" with no
     * optional values gives only message and type LOCAL.
     */
    override val properties: AnalyticsProperties =
        AnalyticsProperties()
            .put("message", message)
            .put("type", type.name)
            .also { props ->
                if (number != null) props.put("api_error_code", number)
                if (endpointPath != null) props.put("endpoint", endpointPath)
                if (details != null) props.put("details", details)
            }

    override val provider: AnalyticsTrackingType = AnalyticsTrackingType.BASIC
}
