/*
 * Turns failed API responses into error analytics events and sends them to the tracker. trackError
 * branches on the response kind. API errors always produce an event, with details passed through
 * sanitizeBody. Network and unknown errors first go through shouldReport, which drops
 * cancellations and timeouts. A timeout counts only when the throwable is a SocketTimeoutException
 * and the injected timer shows more than 15000 ms elapsed. Every event records whether the current
 * host entity type is FACILITY.
 */
package callarex

import analytics.ErrorAnalyticsEvent
import app.timing.ElapsedTimer
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.networkservice.common.models.ApiResponse
import hostentity.HostEntityType
import host.HostEntityContextProvider
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class NetworkServiceAnalyticsUtils @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val appLifecycleObserver: ElapsedTimer,
    private val hostEntityContextProvider: HostEntityContextProvider
) {

    /**
     * Check if the error was due to user cancellation(OkHttp uses IOException for cancellations).
     */
    private fun isCancellation(throwable: Throwable?): Boolean {
        // A null message gives false, so an IOException without a message is never treated as a
        // cancellation.
        return throwable is IOException && throwable.message.equals("Canceled", ignoreCase = true)
    }

    private fun isFacilityHost(): Boolean =
        hostEntityContextProvider.getEntityType() == HostEntityType.FACILITY

    /**
     * Determines if this is a true network timeout.
     * It checks for both SocketTimeoutException AND that the observed elapsed time
     * is above 15 seconds.
     */
    private fun isTimeout(throwable: Throwable?): Boolean {
        val isSocketTimeout = throwable is SocketTimeoutException
        // The elapsed time comes from the injected timer, not from the throwable. A socket timeout
        // at exactly 15000 ms fails the strict comparison and is still reported.
        val appElapsed = appLifecycleObserver.elapsedMillis

        return isSocketTimeout && (appElapsed > 15000L)
    }

    private fun sanitizeBody(url: String, body: String?): String? {
        if (body == null) return null
        // Check if the URL contains any of the secret endpoints
        val isSensitive = SENSITIVE_ENDPOINTS.any { url.contains(it) }
        if (!isSensitive) return body
        return try {
            val json = JSONObject(body)
            // Only top-level keys are removed; a matching key nested inside another object stays
            // in the output.
            SENSITIVE_KEYS.forEach { key ->
                json.remove(key) // Safely removes if exists
            }
            json.toString()
        } catch (e: JSONException) {
            // A body that is not a JSON object, such as an array or plain text, is dropped rather
            // than sent unsanitized.
            null
        }
    }

    /**
     * A null throwable is neither a timeout nor a cancellation, so it is reported.
     */
    private fun shouldReport(throwable: Throwable?): Boolean {
        if (isTimeout(throwable)) {
            // Timeouts are not reported.
            return false
        }
        if (isCancellation(throwable)) {
            // Cancelled requests are not reported.
            return false
        }
        // Otherwise, it's a real error. Report it.
        return true
    }

    fun trackError(response: ApiResponse<*>, url: String, details: String?) {
        // ApiError skips shouldReport, so HTTP errors are reported even when they come from a
        // timeout or a cancellation.
        val event: ErrorAnalyticsEvent? = when (response) {
            is ApiResponse.ApiError -> {
                // HTTP error returned by the API
                ErrorAnalyticsEvent(
                    message = response.body.description ?: "",
                    number = response.body.number ?: response.code,
                    endpointPath = url,
                    details = sanitizeBody(url, details),
                    type = ErrorAnalyticsEvent.ErrorOrigin.API,
                    hasFacilityContext = isFacilityHost()
                )
            }

            is ApiResponse.NetworkError -> {
                // Network error
                if (shouldReport(response.error)) {
                    // Network errors carry no number and no details, so the request body is never
                    // attached to them.
                    ErrorAnalyticsEvent(
                        message = response.error.message ?: "Unknown Network Error",
                        endpointPath = url,
                        type = ErrorAnalyticsEvent.ErrorOrigin.API,
                        hasFacilityContext = isFacilityHost()
                    )
                } else null
            }

            is ApiResponse.UnknownError -> {
                // Unknown error
                if (shouldReport(response.error)) {
                    ErrorAnalyticsEvent(
                        message = response.error?.message ?: "Unknown Error",
                        endpointPath = url,
                        type = ErrorAnalyticsEvent.ErrorOrigin.API,
                        hasFacilityContext = isFacilityHost()
                    )
                } else null
            }

            else -> null
        }
        // A null event, from filtering or from another response type, means nothing is tracked.
        event?.let { analyticsTracker.track(it) }
    }
}
