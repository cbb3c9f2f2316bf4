/*
 * Pairs a display string with a flag saying whether to highlight it.
 */
package giveaway

data class GiveawayTimeLeftViewData(
    val value: String,
    val isHighlighted: Boolean,
)
