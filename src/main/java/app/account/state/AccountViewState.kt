/*
 * Immutable view data for the account screen, carrying a version string.
 */
package app.account.state

data class AccountViewState(
    val version: String = ""
)
