/*
 * Closed set of two stateless settings actions: reload and logout.
 */
package settings

sealed interface SettingsAction {

    object Reload : SettingsAction
    object Logout : SettingsAction
}
