/*
 * A callback that does nothing with no arguments, used as the preview's refresh action.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

internal object EmptyAction: () -> Unit {
    override fun invoke() { }
}
