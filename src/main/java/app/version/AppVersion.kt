/*
 * Pairs a version name with an integer build number; equality compares both.
 */
package app.version

data class AppVersion(
    val versionName: String,
    val buildNumber: Int,
)
