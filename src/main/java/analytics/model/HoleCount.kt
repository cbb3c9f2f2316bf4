/*
 * Round lengths, each carrying its number of holes as an integer.
 */
package analytics.model

enum class HoleCount(val holeCount: Int) {
  NINE_HOLES(holeCount = 9),
  EIGHTEEN_HOLES(holeCount = 18)
}
