/*
 * Holds one title and its value as two display strings.
 */
package app.checkout.model

data class TitleValueEntry(val title: String, val value: String)
