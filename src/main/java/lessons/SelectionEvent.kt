/*
 * Reports picking a Course or SolriNo option by id, or dismissing without choosing.
 */
package lessons

sealed interface SelectionEvent {
    data class CourseSelected(val id: Int) : SelectionEvent
    data class SolriNoSelected(val id: Int) : SelectionEvent
    object Dismissed : SelectionEvent
}
