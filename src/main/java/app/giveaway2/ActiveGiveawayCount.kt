/*
 * Immutable value pairing an overall integer count with a count since the last visit.
 */
package app.giveaway2

data class ActiveGiveawayCount(
    val total: Int,
    val sinceLastVisit: Int,
)
