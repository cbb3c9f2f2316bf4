/*
 * Claim success values, already formatted as strings; reminderTime is optional.
 */
package app.yards.claim

data class YardsClaimSuccessViewData(
    val yardsClaimed: String,
    val balance: String,
    val animate: Boolean,
    val reminderTime: String?
)
