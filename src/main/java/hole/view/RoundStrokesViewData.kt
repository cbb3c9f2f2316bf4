/*
 * Immutable stroke counter state with button, loading and set flags.
 */
package hole.view

data class RoundStrokesViewData(
    val score: Int,
    val label: String,
    val isMinusEnabled: Boolean,
    val isPlusEnabled: Boolean,
    val isLoading: Boolean,
    val isScoreSet: Boolean,
)
