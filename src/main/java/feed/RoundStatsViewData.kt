/*
 * Holds average score and round count as already formatted strings.
 */
package feed

data class RoundStatsViewData(
	val avgScore: String,
	val rounds: String,
)
