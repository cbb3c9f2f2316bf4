/*
 * Exposes the Crashlytics singleton as an extension property on Firebase, and adds a deprecated
 * helper that runs a configuration block against a given instance.
 */
package crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/**
 * The entry point of the Firebase Crashlytics library.
 */
val Firebase.crashlytics: FirebaseCrashlytics
  get() = FirebaseCrashlytics.getInstance()

@Deprecated(
  "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith("")
)
inline fun FirebaseCrashlytics.configureCrashlytics(init: CrashlyticsConfig.() -> Unit) {
  // The block runs once, with a new CrashlyticsConfig wrapping this instance as its receiver.
  CrashlyticsConfig(this).init()
}
