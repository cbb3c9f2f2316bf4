/*
 * Immutable pair of an amount string and a description string.
 */
package app.viewdata

data class YardsRewardAlertViewData(
    val amount: String,
    val description: String
)
