/*
 * Holds one title and its already formatted value as plain strings.
 */
package app.addon

data class AddOnProductTotalViewData(
    val title: String,
    val value: String,
)
