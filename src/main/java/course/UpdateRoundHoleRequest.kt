package course

/**
 * The score entered for one hole of a round.
 */
data class UpdateRoundHoleRequest(
    val roundId: Int,
    val holeId: Int,
    val score: Int,
)
