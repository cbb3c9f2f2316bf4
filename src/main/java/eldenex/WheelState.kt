/*
 * Marks the wheel as either idle or active, with no extra data.
 */
package eldenex

sealed interface WheelState {
    object Idle : WheelState
    object Active : WheelState
}
