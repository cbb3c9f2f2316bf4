package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import n4.b_2
import n4.c_2

/**
 * Volatile so the unlocked fast-path read sees an instance published by another thread.
 */
@Volatile
internal var instance: FirebaseAnalytics? = null
internal val lock = Any()

val b_2.analytics: FirebaseAnalytics
    get() = instance ?: synchronized(lock) {
        // Re-checked under the lock so only one thread calls getInstance when several race past
        // the fast path.
        if (instance == null) {
            val application = c_2.c(b_2.a).n()
            instance = FirebaseAnalytics.getInstance(application)
        }

        // Non-null here because it was assigned above under the same lock.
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
