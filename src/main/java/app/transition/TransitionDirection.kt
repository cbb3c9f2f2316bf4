/*
 * Inline value class over a direction string that is also an AnimationState; its private
 * constructor leaves Enter and Exit as the only instances.
 */
package app.transition

/**
 * A simple wrapper around the transition direction strings.
 */
@JvmInline
public value class TransitionDirection private constructor(public val rawValue: kotlin.String) : AnimationState {

    override fun toString(): kotlin.String = rawValue

    public companion object {
        public val Enter: TransitionDirection = TransitionDirection("Enter")

        public val Exit: TransitionDirection = TransitionDirection("Exit")
    }

}
