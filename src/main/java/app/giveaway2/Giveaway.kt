/*
 * Immutable giveaway record carrying its timing, host and winners, with hasTimeLeft derived from
 * secondsLeft when the object is built.
 */
package app.giveaway2

import hostentity.HostEntityType

data class Giveaway(
    val id: Int,
    val title: String,
    val description: String,
    val productValue: Double,
    val startDate: Long,
    val endDate: Long,
    val apiStartDate: String,
    val apiEndDate: String,
    val terms: String,
    val image: String,
    val secondsLeft: Long,
    val hostedBy: HostedBy,
    val entryCount: Int,
    val isWinner: Boolean,
    val winners: List<GiveawayWinner>,
) {
    /**
     * Evaluated once at construction (and again by copy), not on each read; a secondsLeft of 0 or
     * below gives false.
     */
    val hasTimeLeft: Boolean = secondsLeft > 0

    data class HostedBy(
        val id: Int,
        val type: HostEntityType,
        val name: String,
        val image: String,
    )
}
