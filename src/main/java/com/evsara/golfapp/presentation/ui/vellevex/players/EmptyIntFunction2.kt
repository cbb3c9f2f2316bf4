/*
 * A callback that takes an Int and does nothing, used as the preview's remove-player action.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

internal object EmptyIntFunction2: (Int) -> Unit {
    override fun invoke(p1: Int) { }
}
