/*
 * Collects optional ad and analytics storage consent statuses and turns them into a map keyed by
 * ConsentType for setConsent.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
class ConsentSettingsBuilder {
    var adStorage: FirebaseAnalytics.ConsentStatus? = null
    var analyticsStorage: FirebaseAnalytics.ConsentStatus? = null

    internal fun toMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> {
        val consentMap = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        // A null status is left out of the map, so with neither status set toMap returns an empty
        // map.
        adStorage?.let { consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, it) }
        analyticsStorage?.let { consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, it) }
        return consentMap
    }
}
