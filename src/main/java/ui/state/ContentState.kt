/*
 * Marks content as idle, empty or successful; sealed, so matches can be exhaustive.
 */
package ui.state

sealed interface ContentState {
    data object Idle : ContentState
    data object Empty : ContentState
    data object Success : ContentState
}
