/*
 * Pairs the share description text with its button label, both plain strings.
 */
package app.booking.ui2

data class ShareBookingViewData(
    val description: String,
    val button: String
)
