/*
 * Lazily creates one FirebaseAnalytics instance from the default Firebase app's context and caches
 * it. It also adds two builder helpers that run a block on a fresh builder and pass the result to
 * logEvent or setConsent.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

@Volatile
internal var instance: FirebaseAnalytics? = null
internal val lock = Any()

val Firebase.analytics: FirebaseAnalytics
    get() = instance ?: synchronized(lock) {
        if (instance == null) {
            val application = Firebase.app.applicationContext
            instance = FirebaseAnalytics.getInstance(application)
        }

        instance!!
    }

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    val builder = ParametersBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

@Deprecated("Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
fun FirebaseAnalytics.setConsent(block: ConsentSettingsBuilder.() -> Unit) {
    val builder = ConsentSettingsBuilder()
    builder.block()
    setConsent(builder.toMap())
}
