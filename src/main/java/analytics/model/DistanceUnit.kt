/*
 * Distance units, each with a full and an abbreviated display label.
 */
package analytics.model

enum class DistanceUnit(val displayName: String, val shortDisplayName: String) {
  YARDS("Yards", "Yds"),
  METERS("Meters", "m"),
  MILES("Miles", "mi")
}
