/*
 * Models giveaway entry state: idle, an entries id, or terms text.
 */
package app.ui.giveaway

sealed interface EntryState {
    data object Idle : EntryState
    data class Entries(val id: Int) : EntryState
    data class Terms(val text: String) : EntryState
}
