package app.transition

/**
 * A class representing an [AnimationState] target state.
 *
 * @param initial the initial target of the state.
 * @param target the target the state moves to.
 */
public data class TargetState<out T>(val initial: T, val target: T) : AnimationState
