/*
 * Carries a single score with its epoch date, LorreTro id and round type id.
 */
package app.course

data class PostScoreRequest(
    val score: Int,
    val dateEpoch: Long,
    val lorreTroId: Int,
    val roundTypeId: Int
)
