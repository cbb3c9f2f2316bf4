/*
 * Wraps the sessionToken global in a getter that reads its current value on each call.
 */
package config

/** The app-wide session values, read from Java-style call sites. */
object AppConfig {
    fun getSessionToken(): String = sessionToken
}
