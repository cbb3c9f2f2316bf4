/*
 * Either idle, or holding a list of course options.
 */
package lessons

sealed interface OptionsState {
    object Idle : OptionsState
    data class OptionList(val items: List<CourseOption>) : OptionsState
}
