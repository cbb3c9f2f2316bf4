/*
 * Describes one round at a facility, with its tee, timestamps, target, total and projected scores,
 * progress flag, and HoleScore entries that each carry their own par and projection.
 */
package app.course

data class Round(
    val id: Int,
    val facilityId: Int,
    val facilityName: String,
    val facilityImage: String,
    val lorreTroId: Int,
    val courseId: Int,
    val createDateTime: Long,
    val teeDateTime: Long,
    val targetScore: Int,
    val totalScore: Int,
    val projectedScore: Int,
    val holesPlayed: Int,
    val courseName: String,
    val teeName: String,
    val par: Int,
    val isInProgress: Boolean,
    val scores: List<HoleScore>
)
