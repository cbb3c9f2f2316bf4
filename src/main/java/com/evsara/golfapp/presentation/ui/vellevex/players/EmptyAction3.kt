/*
 * A callback that does nothing with no arguments, used as the preview's share action.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

internal object EmptyAction3: () -> Unit {
    override fun invoke() { }
}
