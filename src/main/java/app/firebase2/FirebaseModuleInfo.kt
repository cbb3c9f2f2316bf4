/*
 * Holds the compile-time name string for this Firebase messaging module.
 */
package app.firebase2

object FirebaseModuleInfo {
    const val MODULE_NAME = "fire-fcm-ktx"
}
