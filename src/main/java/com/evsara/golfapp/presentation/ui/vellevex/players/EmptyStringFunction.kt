/*
 * A callback that takes a String and does nothing, used as the preview's query-change action.
 */
package com.evsara.golfapp.presentation.ui.vellevex.players

internal object EmptyStringFunction: (String) -> Unit {
    override fun invoke(p1: String) { }
}
