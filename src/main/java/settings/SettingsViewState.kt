/*
 * View state holding an optional time string that defaults to null.
 */
package settings

data class SettingsViewState(

    val time: String? = null,
)
