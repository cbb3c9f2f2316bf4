/*
 * Runs a block while the given FirebaseAnalytics is installed in AnalyticsHolder under its lock,
 * then restores the previous instance even if the block throws.
 */
package app.analyticsutil

import analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics

public fun runWithAnalytics(analytics: FirebaseAnalytics, block: () -> Unit) {
    synchronized(AnalyticsHolder.lock) {
        val previousAnalytics = AnalyticsHolder.get()
        AnalyticsHolder.set(analytics)
        try {
            block()
        } finally {
            AnalyticsHolder.set(previousAnalytics)
        }
    }
}
