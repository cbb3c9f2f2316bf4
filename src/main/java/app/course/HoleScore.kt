/*
 * Holds one hole's par and score; score is nullable, while projectedScore is always set.
 */
package app.course

data class HoleScore(
    val holeId: Int,
    val holeNumber: Int,
    val holePar: Int,
    val score: Int?,
    val projectedScore: Int
)
