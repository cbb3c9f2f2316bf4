/*
 * There are only two states, and neither carries a customer id or token.
 */
package session

/**
 * Whether a customer is signed in: Ready when logged in, Empty when not.
 */
enum class SessionState {
    Ready,
    Empty,
}
