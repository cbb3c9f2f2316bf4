/*
 * Declares a closed set of singleton UI events, so a when over them can be exhaustive.
 */
package app.ui.event

sealed interface ActionEvent {

    object Refresh : ActionEvent
    object Dismiss : ActionEvent
    object Retry : ActionEvent
    object Back : ActionEvent
    object Close : ActionEvent
}
