/*
 * Daily claim calendar state: Idle, or Data holding per-day flags and whether a claim is possible.
 */
package app.yards.claim

sealed interface ClaimCalendarState {
    object Idle : ClaimCalendarState
    data class Data(val days: List<Day>, val claimable: Boolean): ClaimCalendarState {
        data class Day(
            val name: String,
            val isCompleted: Boolean,
            val isSelected: Boolean,
            val isHighlighted: Boolean
        )
    }
}
