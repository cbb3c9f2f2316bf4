/*
 * Defines exactly three reminder states, each a single shared object.
 */
package yards.reminder

sealed interface ReminderState {
    object Idle : ReminderState
    object Pending : ReminderState
    object Active : ReminderState
}
