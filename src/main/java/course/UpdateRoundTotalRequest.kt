package course

/**
 * The totals of a round: holes played and total score.
 */
data class UpdateRoundTotalRequest(
    val roundId: Int,
    val totalHolesPlayed: Int,
    val totalScore: Int,
)
