/*
 * Pairs a weekday number with a flag marking that day as claimed.
 */
package yards3

data class WeeklyStreak(
    val weekDayNumber: Int,
    val isClaimed: Boolean
)
