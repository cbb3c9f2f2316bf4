/*
 * Pairs a distance label with its distance, both held as text.
 */
package hole.view

internal data class HoleDistanceViewData(
    val name: String,
    val distance: String
)
