/*
 * Carries one course's name, group reservation limit, par, yardage, slope, rating and scoring
 * availability.
 */
package facility

data class Course(
    val id: Int,
    val name: String,
    val maxReservationPerGroup: Int,
    val par: Int,
    val yards: Int,
    val slope: Double,
    val rating: Double,
    val scoringAvailabilityType: ScoringAvailabilityType
)
