/*
 * Holds hole navigation state: button enablement, current hole and par, and per-hole status
 * entries.
 */
package hole.view

data class HoleNavigationViewData(
    val isPreviousEnabled: Boolean,
    val isNextEnabled: Boolean,
    val holeNumber: Int,
    val par: Int?,
    val holes: List<Hole>
) {
    data class Hole(
        val id: Int,
        val number: Int,
        val isCompleted: Boolean,
        val isSelected: Boolean,
        val hasWarning: Boolean = false,
    )
}
