/*
 * Holds one winner row's image, name and highlight flag for display.
 */
package app.ui.giveaway

data class GiveawayWinnerViewData(
    val image: String,
    val name: String,
    val isHighlighted: Boolean
)
